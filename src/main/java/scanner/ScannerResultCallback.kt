package scanner

/**
 * Hears of each barcode that the camera frames are decoded to.
 */
interface ScannerResultCallback {
    fun onBarcodeScanned(barcode: String)
}
