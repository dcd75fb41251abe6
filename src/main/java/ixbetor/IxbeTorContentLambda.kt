/*
 * Adapts the fragment's ZoomControls composable into a (Composer, Int) function, so the fragment,
 * flags and callbacks stored here are replayed whenever Compose invokes it with a composer.
 */
package ixbetor

import androidx.compose.runtime.Composer
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment

class IxbeTorContentLambda(
    private val fragment: IxbeTorFragment,
    private val isAvailable: Boolean,
    private val isEnabled: Boolean,
    private val onAddToTrolley: () -> Unit,
    private val onAddToList: () -> Unit,
    private val onBack: () -> Unit,
    private val onZoomIn: () -> Unit,
    private val onZoomOut: () -> Unit,
    private val onReset: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Forwards every stored value in order; the final flags argument comes from the stored
        // changed value with its lowest bit set.
        fragment.ZoomControls(
            isAvailable,
            isEnabled,
            onAddToTrolley,
            onAddToList,
            onBack,
            onZoomIn,
            onZoomOut,
            onReset,
            composer,
            com.google.crypto.tink.internal.w_2.E1(changed or 1),
        )
    }
}
