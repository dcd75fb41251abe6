package barcode

import android.content.Context
import com.dorredor.android.barcode.ui.BarcodeScannerFragment
import com.google.android.play.core.assetpacks.p0_2

/**
 * The camera permission's outcome for the scanner: granted starts the camera, denied tells the
 * hosting screen.
 */
class CameraPermissionHandler(private val fragment: BarcodeScannerFragment) : p0_2() {
    override fun W(granted: Boolean) {
        fragment.startScanner()
    }

    override fun V(context: Context, deniedPermissions: java.util.ArrayList<*>) {
        fragment.resultListener?.onCameraPermissionDenied()
    }
}
