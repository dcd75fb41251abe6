/*
 * A function object that returns a copy of ContentState with one dialog config set, chosen by
 * mode. Mode 0 sets showBrateNixChangeDialog, and any other mode sets
 * showSendToTrolleyGuestDialog. Each dialog's positive and negative buttons are DialogActionLambda
 * instances with indexes 0 and 1 for the first dialog and 2 and 3 for the second, so each button
 * reaches its own branch there. invoke only delegates to buildDialogState, so the mapper can be
 * handed on as a (ContentState) -> ContentState function.
 */
package app.addtolist

import com.dorredor.android.core_ui.dialog.ChangeBrateNixDialogType
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_ui.dialog.SendToTrolleyGuestDialogType

class DialogStateMapper(
    private val mode: Int,
    private val viewModel: TransactionDetailsViewModel,
) : (ContentState) -> ContentState {
    fun buildDialogState(state: ContentState): ContentState =
        when (mode) {
            0 ->
                state.copy(
                    showBrateNixChangeDialog =
                        MessageDialogConfig(
                            type = ChangeBrateNixDialogType,
                            onPositiveButtonClicked = DialogActionLambda(0, viewModel),
                            onNegativeButtonClicked = DialogActionLambda(1, viewModel),
                        ),
                )

            else ->
                state.copy(
                    showSendToTrolleyGuestDialog =
                        MessageDialogConfig(
                            type = SendToTrolleyGuestDialogType,
                            onPositiveButtonClicked = DialogActionLambda(2, viewModel),
                            onNegativeButtonClicked = DialogActionLambda(3, viewModel),
                        ),
                )
        }

    override fun invoke(state: ContentState): ContentState = buildDialogState(state)
}
