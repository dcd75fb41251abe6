/*
 * Wraps a type code and view model as a no-argument function whose call forwards to one view-model
 * click action.
 */
package app.welvozo

// Handles user clicks for slot selection, including shopping method and slot reservation
class SlotSelectionClickHandler(
    private val type: Int,
    private val viewModel: SlotSelectionViewModel
) : () -> Unit {
    override fun invoke() {
        // Codes 0 to 7 each pick a fixed action; any other code, negatives included, updates the
        // delivery address.
        when (type) {
            0 -> viewModel.onChangeBrateNixClicked()
            1 -> viewModel.onPrimaryButtonClicked()
            2 -> viewModel.onAddDeliveryAddressClicked()
            3 -> viewModel.onCloseErrorMessageBox()
            4 -> viewModel.onVelraLixShoppingClick()
            5 -> viewModel.onDeliveryShoppingClick()
            6 -> viewModel.onBrateNixEditClicked()
            7 -> viewModel.onLoadSlotsRetry()
            else -> viewModel.onUpdateDeliveryAddressClicked()
        }
    }
}
