package app.checkout.dialog

/**
 * Dialog buttons of the checkout that only close their dialog.
 */
object DialogActions {
    @JvmField val noNetworkDialogAction: () -> Unit = {}
    @JvmField val genericErrorDialogAction: () -> Unit = {}
    @JvmField val reserveErrorDialogAction: () -> Unit = {}
    @JvmField val minimumOrderDialogAction: () -> Unit = {}
}
