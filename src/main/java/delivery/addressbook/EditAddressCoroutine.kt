/*
 * Resolves the link for one stored address and either opens it or shows an error dialog chosen by
 * the kind of failure. On success it logs an edit-address link-out analytics event before emitting
 * OpenUrlEffect. The class is a suspend function of CoroutineScope, so it can be given to launch,
 * as its own retry button does. Steps run in a fixed order: pending dialog handling, the resolve
 * call, a refresh of the delivery addresses whatever the outcome, then the branch on the result.
 */
package delivery.addressbook

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_ui.dialog.GenericNoNetworkDialogType
import com.dorredor.android.core_ui.dialog.GenericServerIssueDialogType
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class EditAddressCoroutine(
    private val address: String,
    private val viewModel: DeliveryAddressBookViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes the view model first and an ignored continuation, and forwards to the primary
     * constructor with the arguments swapped.
     */
    constructor(viewModel: DeliveryAddressBookViewModel, address: String, continuation: Continuation<*>?) : this(address, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.handleDialogAction()
        val fetchResult =
            (viewModel.deliveryUseCase).resolveAddressId(address)
        viewModel.refreshDeliveryAddresses()
        // Despite its name, url holds the failure; null means the resolve call succeeded.
        val url = fetchResult.exceptionOrNull()
        if (url == null) {
            // The failure was already found to be null, so getOrThrow returns the resolved link
            // here.
            val resolvedAddress = fetchResult.getOrThrow()
            viewModel.analytics.tracker.trackEvent(
                AnalyticsData(
                    AnalyticsKind.STATE,
                    "colesapp:home-delivery:edit-address",
                    mapOf(
                        Pair("colesapp.event.selectLinkOut", "1"),
                        Pair("colesapp.dim.LinkOutURL", resolvedAddress),
                        Pair("colesapp.dim.LinkOutText", "Edit Address"),
                        Pair("colesapp.dim.webViewType", "in-app-browser")
                    )
                )
            )
            viewModel.actionSubject.emit(OpenUrlEffect(resolvedAddress))
        } else if (url is NetworkIOException) {
            // A NetworkIOException gets the no-network dialog, which has only a negative action.
            viewModel.dismissSource.value =
                MessageDialogConfig(
                    GenericNoNetworkDialogType,
                    onNegativeButtonClicked = AddressBookActionReference(
                        24,

                        viewModel,

                        )
                )
        } else {
            // Other failures get a retry button that launches a new EditAddressCoroutine for the
            // same address in viewModelScope, repeating the whole sequence, including dialog
            // handling and the refresh.
            viewModel.dismissSource.value =
                MessageDialogConfig(
                    GenericServerIssueDialogType,
                    onPositiveButtonClicked = {
                        viewModel.viewModelScope.launch(block = EditAddressCoroutine(viewModel, address, null))
                    },
                    onNegativeButtonClicked = AddressBookActionReference(
                        25,

                        viewModel,
                    )
                )
        }
    }
}
