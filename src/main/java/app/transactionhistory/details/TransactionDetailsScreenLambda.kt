/*
 * Builds the details screen as a Material Scaffold. The given SnackbarHostState is wrapped in a
 * remembered scaffold state, so snackbars shown through it appear on this screen. The top bar
 * comes from TransactionHistoryDetailsLambda with the back callback, count and tab state, and the
 * bottom bar comes from ContentLambda with the NavController. The body receives the remaining
 * callbacks, the content builders, flags and count.
 */
package app.transactionhistory.details

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.paging.ContentLambda
import androidx.navigation.NavController
import androidx.compose.runtime.State
class TransactionDetailsScreenLambda(
    private val flags: Int,
    private val count: Int,
    private val scaffoldState: SnackbarHostState,
    private val tabState: State<*>,
    private val header: NavController,
    private val onBack: () -> Unit,
    private val onTabClick: () -> Unit,
    private val onPageChange: () -> Unit,
    private val onRefresh: () -> Unit,
    private val rowContent: (Int) -> Unit,
    private val itemContent: (Int) -> Unit,
    private val summaryContent: (Int) -> Unit,
    private val detailsContent: (Int) -> Unit,
    private val footerContent: (Int) -> Unit,
    private val actionContent: (Int) -> Unit,
) {
    @Composable
    fun invoke() {
        val background = MaterialTheme.colors.background
        Scaffold(
            scaffoldState = rememberScaffoldState(snackbarHostState = scaffoldState),
            topBar = { TransactionHistoryDetailsLambda(onBack, count, tabState, 0).invoke(currentComposer, 0) },
            bottomBar = { ContentLambda(header, 7).invoke() },
            backgroundColor = background,
        ) {
            // it is the PaddingValues that Scaffold supplies; passing it on lets the body stay
            // clear of the top and bottom bars.
            ScaffoldContent(
                onTabClick, onPageChange, onRefresh, rowContent, count, flags, itemContent, summaryContent,
                detailsContent, tabState, footerContent, actionContent
            ).invoke(it)
        }
    }
}
