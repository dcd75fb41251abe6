/*
 * Shows the message of a DisplaySnack event in the given snackbar host, first dismissing whatever
 * snackbar is visible.
 */
package app.transactionhistory.details

import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.ComposeView
import app.transactions.TransactionHistoryDetailsEvent

class LoadScreenTitleCoroutine(
    private val scaffoldState: SnackbarHostState,
    private val presenter: TransactionHistoryDetailsEvent,
    private val composeView: ComposeView,
) {
    suspend operator fun invoke() {
        val snackbarHostState = scaffoldState
        val it = snackbarHostState.currentSnackbarData
        // showSnackbar waits behind a visible snackbar, so dismissing it first lets the new
        // message appear at once.
        it?.dismiss()

        val message = (presenter as TransactionHistoryDetailsEvent.DisplaySnack).message
        snackbarHostState.showSnackbar(
            message = message.resolve(composeView.context),
        )
    }
}
