package app.checkout4

/**
 * The buttons of the order summary's error dialogs: try again, back to the payment method, contact
 * us, or close the dialog.
 */
class PartnerSdkCallback(private val kind: Int, private val viewModel: OrderSummaryViewModel) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13, 16 -> viewModel.confirmOrder()
            19, 21, 22 -> viewModel.onReturnToPaymentFromDialog()
            20, 23 -> viewModel.onContactUsFromDialog()
            else -> viewModel.onDialogDismiss()
        }
    }
}
