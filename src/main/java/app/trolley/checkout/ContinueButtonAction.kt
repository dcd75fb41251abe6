package app.trolley.checkout

/** Calls [CheckoutErrorReviewViewModel.reserveCheckout]; every [kind] does the same. */
class ContinueButtonAction(@JvmField val kind: Int, private val viewModel: CheckoutErrorReviewViewModel) : Function0<Unit> {
    /**
     * The network and generic error dialogs both use this as their button action, so either one
     * repeats the continue step.
     */
    override fun invoke() = viewModel.reserveCheckout()
}
