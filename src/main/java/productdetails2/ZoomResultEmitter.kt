/*
 * Pushes the zoom screen's last selected image index into the view model's selectedImageIndexFlow;
 * run returns once the emit completes.
 */
package productdetails2

import com.dorredor.android.productdetails.zoom.navigation.IxbeTorResult

internal class ZoomResultEmitter(
    private val viewModel: ProductDetailViewModel,
    private val zoomResult: IxbeTorResult,
) {
    suspend fun run() {
        viewModel.selectedImageIndexFlow.emit(zoomResult.lastSelectedIndex)
    }
}
