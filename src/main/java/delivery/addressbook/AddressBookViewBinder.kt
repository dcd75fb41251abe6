/*
 * Applies one DeliveryAddressViewState to the view-based address book fragment. It shows any
 * message dialog, sets the toolbar title and switches the visible layout by screen state. It then
 * feeds items to the list adapter and fills the error view. Finally it picks empty-state copy from
 * view model and fragment flags and renders it in the compose view.
 */
package delivery.addressbook

import app.adapter.DelegateAdapter
import app.ui.helpers.setVisible
import com.dorredor.android.core_ui.compose.component.AddressBookContent
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookFragment
import com.dorredor.android.dortatia.R
import dialogs.showMessageDialog

class AddressBookViewBinder(
    private val fragment: DeliveryAddressBookFragment
) : Function1<DeliveryAddressViewState, Unit> {

    override fun invoke(state: DeliveryAddressViewState) {
        // A dialog is shown for every state that carries a config, so delivering the same state
        // again shows it again.
        state.messageDialogConfig?.let { config ->
            fragment.showMessageDialog(config)
        }
        // A null title leaves the toolbar title empty.
        fragment.toolbar.title = state.deliveryAddressTitle?.resolve(fragment.resources).orEmpty()
        val isSuccessState = state.screenState == ScreenState.Success
        val isLoadingState = state.screenState == ScreenState.Loading
        val isFailureState = state.screenState == ScreenState.Failure
        val isEmptyState = state.screenState == ScreenState.Empty
        val isEmptyAndEligibleForHomeDeliveryState = state.screenState == ScreenState.HomeEmpty
        fragment.viewBinding.apply {
            successLayout.setVisible(isSuccessState)
            frameLayout.setVisible(isLoadingState)
            constraintLayout.setVisible(isFailureState)
            // One compose view serves both Empty and HomeEmpty. The add menu item below shows for
            // Success and Empty but stays hidden for HomeEmpty.
            composeView.setVisible(isEmptyState || isEmptyAndEligibleForHomeDeliveryState)
            fragment.toolbar.menu.findItem(R.id.menu_address_book_add)?.isVisible =
                isSuccessState || isEmptyState
            containerLayout.setVisible(state.checkedAddressId != null)
            (addressRecyclerView.adapter as? DelegateAdapter)?.submitList(state.recyclerViewItems)
            // The error texts are written only when errorState is present; otherwise the error
            // view keeps the text set last.
            state.errorState?.let { errorState ->
                errorView.setTitle(errorState.title.resolve(errorView.resources))
                errorView.setMessage(errorState.message.resolve(errorView.resources))
                errorView.setPrimaryButtonText(
                    errorState.primaryButtonText.resolve(errorView.resources)
                )
                errorView.setSecondaryButtonText(
                    errorState.secondaryButtonText?.resolve(errorView.resources)
                )
            }
            // A home delivery change is checked first, so it wins even when selection is allowed.
            // The default case reuses the add-address menu label as its button text.
            val (title, message, buttonText) = when {
                fragment.viewModel.isHomeDeliveryChange() ->
                    Triple(
                        R.string.home_delivery_addresses_empty_title,
                        R.string.home_delivery_addresses_empty_message,
                        R.string.home_delivery_addresses_empty_button
                    )
                fragment.isSelectionAllowed ->
                    Triple(
                        R.string.nam_delivery_addresses_empty_title,
                        R.string.nam_delivery_addresses_empty_message,
                        R.string.nam_delivery_addresses_empty_button
                    )
                else ->
                    Triple(
                        R.string.delivery_addresses_empty_title,
                        R.string.delivery_addresses_empty_message,
                        R.string.delivery_address_menu_add
                    )
            }
            // The content is set again on every state, even while composeView is hidden.
            composeView.setContent { AddressBookContent(title, message, buttonText, fragment) }
        }
    }
}
