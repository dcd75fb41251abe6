/*
 * Holds the screen's tab state, NavController, callbacks and per-index content builders. When
 * invoked, it passes all of them unchanged to contentScaffold in the same order the constructor
 * received them. Order is the only thing that pairs them up: several parameters share the types ()
 * -> Unit and (Int) -> Unit, so swapping two would still compile but wire the wrong callback.
 */
package app.transactionhistory.details

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.compose.runtime.State
class TransactionDetailsContentLambda(
    private val tabState: State<*>,
    private val header: NavController,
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
