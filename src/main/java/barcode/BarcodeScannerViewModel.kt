package barcode

import android.content.Context
import androidx.lifecycle.ViewModel
import camera.BarcodeFrameProcessor
import camera.CameraSource
import scanner.ScannerResultCallback

/**
 * Builds the camera source of the barcode scanner.
 */
class BarcodeScannerViewModel(val app: Context) : ViewModel() {
    fun createCameraSource(callback: ScannerResultCallback) = CameraSource(BarcodeFrameProcessor(callback))
}
