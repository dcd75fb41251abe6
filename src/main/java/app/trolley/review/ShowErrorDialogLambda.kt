package app.trolley.review

import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_ui.dialog.GenericErrorDialogType
import com.dorredor.android.core_ui.dialog.GenericNoNetworkTryAgainDialogType
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import kotlinx.coroutines.CoroutineScope

class ShowErrorDialogLambda(
    private val viewModel: TrolleyReviewViewModel,
    private val error: Throwable,
) {
    suspend fun run(scope: CoroutineScope) {
        // Network failures get the no-network dialog and all others the generic one; the primary
        // action of both continues, via TrolleyReviewActionRef kinds 1 and 2, and the secondary
        // action only closes the dialog.
        val messageDialogConfig = if (error is NetworkIOException) {
            MessageDialogConfig(GenericNoNetworkTryAgainDialogType, TrolleyReviewActionRef(kind = 1, viewModel), {})
        } else {
            MessageDialogConfig(GenericErrorDialogType, TrolleyReviewActionRef(kind = 2, viewModel), {})
        }
        viewModel.eventChannel.send(ShowMessageEvent(messageDialogConfig))
    }
}
