/*
 * Turns a failed reserve call into a retry dialog sent on reserveChannel. A NetworkIOException,
 * including any subclass, yields the no-network dialog, and every other Throwable yields the
 * generic error dialog.
 */
package app.trolley.checkout

import app.checkout.dialog.DialogActions
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_ui.dialog.GenericErrorDialogType
import com.dorredor.android.core_ui.dialog.GenericNoNetworkTryAgainDialogType
import com.dorredor.android.core_ui.dialog.MessageDialogConfig

class NetworkErrorDialogCoroutine(@JvmField val error: Throwable, @JvmField val viewModel: CheckoutErrorReviewViewModel) {
    suspend fun run() {
        // Both dialogs retry the same way, because ContinueButtonAction ignores its kind and calls
        // reserveCheckout; only the dialog type and the dismiss action differ.
        if (error is NetworkIOException) {
            viewModel.reserveChannel.send(
                CheckoutErrorReviewMessageDialogNavigate(
                    MessageDialogConfig(
                        GenericNoNetworkTryAgainDialogType,
                        ContinueButtonAction(0, viewModel),
                        onDismiss = DialogActions.noNetworkDialogAction,
                    )
                )
            )
        } else {
            viewModel.reserveChannel.send(
                CheckoutErrorReviewMessageDialogNavigate(
                    MessageDialogConfig(
                        GenericErrorDialogType,
                        ContinueButtonAction(1, viewModel),
                        onDismiss = DialogActions.genericErrorDialogAction,
                    )
                )
            )
        }
    }
}
