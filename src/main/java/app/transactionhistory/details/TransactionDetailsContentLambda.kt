package app.transactionhistory.details

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import n4.r_2
import app.ui.compose3.n3_2

/**
 * Holds the screen's state and callbacks so contentScaffold can be called from a composable later.
 */
class TransactionDetailsContentLambda(
    private val tabState: n3_2,
    private val header: r_2,
    private val onBack: () -> Unit,
    private val onTabClick: () -> Unit,
    private val onRefresh: () -> Unit,
    private val rowContent: (Int) -> Unit,
    private val itemContent: (Int) -> Unit,
    private val summaryContent: (Int) -> Unit,
    private val detailsContent: (Int) -> Unit,
    private val footerContent: (Int) -> Unit,
    private val onAction: () -> Unit,
    private val actionContent: (Int) -> Unit,
    private val scaffoldState: SnackbarHostState,
) {
    @Composable
    fun invoke() {
        // contentScaffold takes positional arguments, so this order must match its parameters.
        contentScaffold(
            tabState,
            header,
            onBack,
            onTabClick,
            onRefresh,
            rowContent,
            itemContent,
            summaryContent,
            detailsContent,
            footerContent,
            onAction,
            actionContent,
            scaffoldState
        )
    }
}
