package tobacco.quitline

// Reference to a QuitlineViewModel callback: kinds 1 and 3 point at onShowTobaccoProducts,
// all others at onQuitlineDismissed.
class QuitlineCallbackRef(
    private val kind: Int,
    private val receiver: QuitlineViewModel
) : () -> Any {
    fun invokeShowTobaccoProducts(): Boolean {
        return receiver.onShowTobaccoProducts()
    }

    /**
     * The Boolean from onShowTobaccoProducts is returned boxed as Any; kind 2 reaches
     * onQuitlineDismissed.
     */
    override fun invoke(): Any {
        return when (kind) {
            1, 3 -> invokeShowTobaccoProducts()
            else -> receiver.onQuitlineDismissed()
        }
    }
}
