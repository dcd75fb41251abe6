/*
 * Lays out the shopping lists screen in a Scaffold whose snackbar host is the caller's
 * SnackbarHostState. It also starts two coroutine effects: one turns events from stateFlow into
 * snackbar messages, and the other runs ListSizeEffect while loaded lists are present.
 */
package app.shoppinglists

import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.Flow
import app.screen.FloatingButtonContent
import androidx.compose.material3.windowsizeclass.WindowSizeClass

@Composable
fun ScreenContent(
    messenger: SnackbarHostState,
    stateFlow: Flow<SnackbarEvent>,
    showFlag: Boolean,
    onDismiss: () -> Unit,
    flags: Int,
    content: @Composable () -> Unit,
    stateValue: State<ListsUiState>,
    onRetry: () -> Unit,
    onItem: (String) -> Unit,
    onEvent: (String, Long, Int) -> Unit,
    itemCount: Int,
    uiState: WindowSizeClass,
    onAction: () -> Unit,
    counter: Int,
    countState: State<Int>,
    onPageChange: (Int) -> Unit
)
{
    // Passing messenger here ties the Scaffold's snackbar slot to the same host state that
    // EventMessageCollector shows messages through.
    val scaffoldState = rememberScaffoldState(snackbarHostState = messenger)

    Scaffold(
        scaffoldState = scaffoldState,
        floatingActionButton = FloatingButtonContent(showFlag, onDismiss, flags, 2),
        content = ShoppingListsScaffoldContent(
            content,
            showFlag,
            stateValue,
            onRetry,
            onItem,
            onEvent,
            itemCount,
            flags,
            uiState,
            onAction,
            counter
        )
    )

    val context = LocalContext.current
    // stateFlow is the only key, so collection restarts only when a different flow is passed in.
    // The collector object is the effect's block, not a key.
    LaunchedEffect(stateFlow, EventMessageCollector(stateFlow, messenger, context))

    (stateValue.value as? ListsLoaded)?.lists?.let()
    {
        // This effect exists only while the state is ListsLoaded. It restarts when countState's
        // value or the list size changes, and it is cancelled once the state becomes anything
        // else.
        LaunchedEffect(countState.value, it.size, ListSizeEffect(it, onPageChange, countState))
    }
}
