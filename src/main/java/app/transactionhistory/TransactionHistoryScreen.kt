/*
 * Draws the transaction history from two sources. The transactions StateFlow supplies a UiState
 * holding the login flag and the paging flow. The paging flow is collected into LazyPagingItems,
 * whose refresh and append load states pick what the body and the list footer show. Retry
 * callbacks pass the caller a lambda that retries the paging items, together with the error.
 * Actually retrying is left to the caller.
 */
package app.transactionhistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The transaction history list: month headers between the paged transactions, a full-screen error
 * when the first page fails, a retry row when a later page fails, and a log-in prompt while no
 * loyalty profile is linked. Back pops this screen when the back stack holds another entry, else
 * onClose runs.
 */
@Composable
fun TransactionHistoryScreen(
    transactions: StateFlow<*>,
    hasMultipleEntries: Boolean,
    onNavigateUp: () -> Unit,
    onTransactionClicked: (String) -> Unit,
    onTransactionsDisplayed: () -> Unit,
    onRetryClicked: (() -> Unit, Throwable) -> Unit,
    onFullErrorDisplayed: (Throwable) -> Unit,
    onClose: () -> Unit,
    onSydarexLogin: () -> Unit,
) {
    val uiState by transactions.collectAsState()
    // The cast fails if the StateFlow holds anything other than UiState.
    val state = uiState as UiState
    @Suppress("UNCHECKED_CAST")
    val items = (state.listItemsFlow as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    val context = LocalContext.current

    // Keyed on Unit, this runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { onTransactionsDisplayed() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.title_transaction_history_list)) },
                navigationIcon = {
                    IconButton(onClick = { if (hasMultipleEntries) onNavigateUp() else onClose() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        val refresh = items.loadState.refresh
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Branch order matters. A logged-out user sees only the login button, even while pages
            // are failing or loading.
            when {
                !state.isSydarexLoggedIn -> Column(
                    modifier = Modifier.align(Alignment.Center).padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Button(onClick = onSydarexLogin) { Text(stringResource(R.string.login_signup_button)) }
                }
                refresh is LoadState.Error -> {
                    // Keyed on the error, this reports each distinct refresh failure once, not on
                    // every recomposition.
                    LaunchedEffect(refresh.error) { onFullErrorDisplayed(refresh.error) }
                    Column(
                        modifier = Modifier.align(Alignment.Center).padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(stringResource(R.string.generic_error_title), style = MaterialTheme.typography.h6)
                        Text(stringResource(R.string.generic_error_message))
                        // The caller receives items.retry as a lambda, so it can log the error and
                        // decide when to retry.
                        Button(onClick = { onRetryClicked({ items.retry() }, refresh.error) }) {
                            Text(stringResource(R.string.try_again))
                        }
                    }
                }
                // The spinner replaces the list only when nothing is loaded. A refresh over
                // existing items keeps the list on screen.
                refresh is LoadState.Loading && items.itemCount == 0 ->
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // peek reads an item without making the pager fetch. An item that is not a
                    // TransactionsListItem, or a null placeholder, is keyed by its index instead.
                    items(items.itemCount, key = { index -> (items.peek(index) as? TransactionsListItem)?.id ?: index }) { index ->
                        when (val item = items[index]) {
                            is MonthHeader -> Text(
                                item.date,
                                style = MaterialTheme.typography.subtitle1,
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                            )
                            is Transaction -> {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable { onTransactionClicked(item.transactionId) }
                                        .padding(16.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    Column {
                                        // The location text is resolved against the current
                                        // context when the row is drawn.
                                        Text(item.location.resolve(context), style = MaterialTheme.typography.body1)
                                        Text(item.transactionDateTimeFormatted, style = MaterialTheme.typography.body2)
                                    }
                                    Text(item.totalCost, style = MaterialTheme.typography.body1)
                                }
                                Divider()
                            }
                        }
                    }
                    // The append state only adds a footer row after the loaded items: a spinner
                    // while the next page loads, or a retry button if it failed.
                    val append = items.loadState.append
                    if (append is LoadState.Loading) {
                        item {
                            Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator()
                            }
                        }
                    } else if (append is LoadState.Error) {
                        item {
                            TextButton(
                                onClick = { onRetryClicked({ items.retry() }, append.error) },
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                Text(stringResource(R.string.try_again))
                            }
                        }
                    }
                }
            }
        }
    }
}
