package app.ui.cart

/**
 * The zoom button's click: zooms in while that is possible, otherwise zooms out. [kind] names the
 * compiled lambda and is not used.
 */
class ZoomToggleLambda(
    private val canZoomIn: Boolean,
    private val onZoomIn: () -> Unit,
    private val onZoomOut: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (canZoomIn) onZoomIn() else onZoomOut()
    }
}
