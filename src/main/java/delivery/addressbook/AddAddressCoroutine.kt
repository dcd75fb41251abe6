/*
 * Fetches the add-address link and either opens it or shows an error dialog chosen by the kind of
 * failure. On success it logs a link-out analytics event before emitting OpenUrlEffect. The class
 * is itself a suspend function of CoroutineScope, so it can be passed straight to launch, and both
 * invoke overloads run the same steps. The order is fixed: pending dialog handling first, then the
 * fetch, then a refresh of the delivery addresses whatever the outcome, and only then the branch
 * on the result.
 */
package delivery.addressbook

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_ui.dialog.GenericNoNetworkDialogType
import com.dorredor.android.core_ui.dialog.GenericServerIssueDialogType
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AddAddressCoroutine(
    private val viewModel: DeliveryAddressBookViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes a continuation, which is ignored, and builds the same instance as the primary
     * constructor.
     */
    constructor(viewModel: DeliveryAddressBookViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.handleDialogAction()
        val fetchResult =
            (viewModel.deliveryUseCase).fetchAddressId()
        viewModel.refreshDeliveryAddresses()
        // Despite its name, url holds the failure, not a link; null means the fetch succeeded.
        val url = fetchResult.exceptionOrNull()
        if (url == null) {
            // The failure was already found to be null, so getOrThrow returns the fetched link
            // here.
            val addUrl = fetchResult.getOrThrow()
            viewModel.analytics.tracker.trackEvent(
                AnalyticsData(
                    AnalyticsKind.STATE,
                    "colesapp:home-delivery:add-address",
                    mapOf(
                        Pair("colesapp.event.selectLinkOut", "1"),
                        Pair("colesapp.dim.LinkOutURL", addUrl),
                        Pair("colesapp.dim.LinkOutText", "Add Address"),
                        Pair("colesapp.dim.webViewType", "in-app-browser")
                    )
                )
            )
            viewModel.actionSubject.emit(OpenUrlEffect(addUrl))
        } else if (url is NetworkIOException) {
            // A NetworkIOException gets the no-network dialog, which has only a negative action;
            // any other failure gets the server-issue dialog with both buttons.
            viewModel.dismissSource.value =
                MessageDialogConfig(
                    GenericNoNetworkDialogType,
                    onNegativeButtonClicked = AddressBookActionReference(
                        21,
                        viewModel,

                        )
                )
        } else {
            viewModel.dismissSource.value =
                MessageDialogConfig(
                    GenericServerIssueDialogType,
                    onPositiveButtonClicked = AddressBookActionReference(
                        22,

                        viewModel,
                    ),
                    onNegativeButtonClicked = AddressBookActionReference(
                        23,

                        viewModel,
                    )
                )
        }
    }
}
