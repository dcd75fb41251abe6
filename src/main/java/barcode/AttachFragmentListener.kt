package barcode

/**
 * The screen that hosts the barcode scanner: told of each scanned barcode and of the camera
 * permission's outcome.
 */
interface AttachFragmentListener {
    fun onBarcodeScanned(barcode: String)

    fun onCameraPermissionGranted()

    fun onCameraPermissionDenied()
}

typealias BarcodeResultListener = AttachFragmentListener
