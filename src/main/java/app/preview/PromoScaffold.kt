/*
 * Lays out a promo screen as a pull-to-refresh Box around a Material Scaffold. The top bar, bottom
 * bar, floating button and body are delegated to other composables that share the screen state,
 * view model, coroutine scope and sheet state. In fullscreen mode the Box also detects item
 * gestures and forwards them to the view model. The list scroll state and the menu flag are
 * created here so that several slots share one instance across recompositions.
 */
package app.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import screen.FabConfig
import screen.ScreenItem
import screen.ScreenUiState
import screen.ScreenViewModel

@OptIn(ExperimentalMaterialApi::class)
internal class PromoScaffold(
    private val pullRefreshState: PullRefreshState,
    private val screenState: State<ScreenUiState>,
    private val items: MutableState<List<ScreenItem>?>,
    private val viewModel: ScreenViewModel,
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val fabConfig: FabConfig,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Reading these State values during composition makes this scaffold recompose whenever the
        // screen state or the item list changes.
        val isFullscreen = screenState.value.isFullscreen
        val currentItems = items.value
        val onItemGesture: (ScreenItem) -> Unit = { viewModel.onItemGesture(it) }
        val modifier = if (isFullscreen) {
            // The gesture handler restarts whenever the first item's target changes
            val target = currentItems?.firstOrNull()?.target
            // Unit is used as a constant key when there is no first item or no target. This way a
            // missing target does not keep restarting the handler.
            val key: Any? = if (target != null) target.key else Unit
            // The items list is also a key, so a new list restarts the block with that list.
            Modifier.pointerInput(key, currentItems) { detectItemGestures(currentItems, onItemGesture) }
        } else {
            // Outside fullscreen no pointer input is added, so item gestures are not detected at
            // this level.
            Modifier
        }
        Box(modifier.pullRefresh(pullRefreshState)) {
            // The floating button and the body both receive this one list state, so they see the
            // same scroll position.
            val listState = rememberLazyListState()
            // The flag starts false and is passed to the top bar as a MutableState, so the top bar
            // can open and close its menu itself.
            val menuExpanded = remember { mutableStateOf(false) }
            Scaffold(
                topBar = { PromoTopBar(screenState, navController, menuExpanded, viewModel, scope, sheetState) },
                bottomBar = { PromoBottomBar(screenState) },
                floatingActionButton = { PromoFloatingActionButton(fabConfig, screenState, listState, viewModel) },
            ) { padding ->
                PromoScreenBody(padding, screenState, listState, viewModel, content, scope, sheetState)
            }
            // Refreshing is fixed at false, so the indicator only follows the pull gesture's
            // progress and never stays in a refreshing state. It is drawn after the Scaffold, so
            // it appears on top.
            PullRefreshIndicator(false, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}
