package app.transactionhistory.details

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavController
import com.dorredor.android.transactionHistory.details.TransactionHistoryDetailsFragment
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.SnackbarHostState as MessageHostState

// Collects the view model's events and hands each one to the event collector.
internal fun transactionHistoryEventsEffect(
    fragment: TransactionHistoryDetailsFragment,
    scope: CoroutineScope,
    navigator: NavController,
    stateHolder: MessageHostState,
    view: ComposeView,
): suspend CoroutineScope.() -> Unit =
    {
        fragment.viewModel.eventFlow.collect(
            TransactionHistoryEventCollector(
                fragment,
                scope,
                navigator,
                stateHolder,
                view,
            ),
        )
    }
