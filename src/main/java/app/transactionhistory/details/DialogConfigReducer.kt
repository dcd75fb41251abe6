/*
 * A state reducer that opens one of two message dialogs. Kind 0 sets brateNixDialog with
 * ChangeBrateNixDialogType, and any other kind sets guestDialog with SendToTrolleyGuestDialogType.
 * The buttons of each dialog are ClickHandler instances on the same view model: kinds 0 and 1 for
 * the first dialog, and kinds 2 and 3 for the second.
 */
package app.transactionhistory.details

import app.transactions.UITransactionDetails
import com.dorredor.android.core_ui.dialog.ChangeBrateNixDialogType
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_ui.dialog.SendToTrolleyGuestDialogType

class DialogConfigReducer(
    private val kind: Int,
    private val viewModel: TransactionDetailsViewModel,
) : Function1<UITransactionDetails, UITransactionDetails> {
    override fun invoke(state: UITransactionDetails): UITransactionDetails = when (kind) {
        0 -> {
            state.copy(
                brateNixDialog = MessageDialogConfig(
                    type = ChangeBrateNixDialogType,
                    onPositiveButtonClicked = ClickHandler(0, viewModel),
                    onNegativeButtonClicked = ClickHandler(1, viewModel),
                ),
            )
        }

        else -> {
            state.copy(
                guestDialog = MessageDialogConfig(
                    type = SendToTrolleyGuestDialogType,
                    onPositiveButtonClicked = ClickHandler(2, viewModel),
                    onNegativeButtonClicked = ClickHandler(3, viewModel),
                ),
            )
        }
    }
}
