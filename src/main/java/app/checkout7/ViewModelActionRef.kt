/*
 * A no-argument callback that runs a view model action chosen by index: 2 clears
 * collapseSlotsIfSelected, 3 and 4 trigger the summary click, and any other index emits Unit.
 */
package app.checkout7

import app.checkout.CheckoutUserSelection

// index picks which view model action this reference runs
class ViewModelActionRef(private val index: Int, private val viewModel: CheckoutViewModel) : () -> Unit {
    override fun invoke() {
        when (index) {
            2 -> {
                val flow = viewModel.checkoutState
                // The loop retries if another writer changes the state between the read and the
                // compare-and-set. The cast throws if the state is not a CheckoutUserSelection.
                while (true) {
                    val current = flow.value
                    val it = current as CheckoutUserSelection
                    if (flow.compareAndSet(current, it.copy(collapseSlotsIfSelected = false))) break
                }
            }

            3 -> viewModel.onCheckoutSummaryClicked()
            4 -> viewModel.onCheckoutSummaryClicked()
            else -> viewModel.uiState.tryEmit(Unit)
        }
    }
}
