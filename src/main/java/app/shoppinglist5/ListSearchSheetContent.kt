/*
 * Composes the list details screen inside a modal bottom sheet that hosts the add-item sheet. It
 * collects the view model's screen state and keeps the laid-out bounds of the two tabs in
 * remembered state, updated through a callback passed to the content. Back presses either hide the
 * sheet or go to the view model. When the state is idle, it notifies the view model once for each
 * shopping list shown.
 */
package app.shoppinglist5

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
internal fun ListSearchSheetContent(
    screenWidth: Int,
    viewModel: ShoppingListDetailsViewModel,
    navController: NavHostController,
) {
    val context = LocalContext.current
    val uiState by viewModel.screenState.collectAsState()
    // Null for any state other than idle, and both the content and the shown-list effect depend on
    // it.
    val idleState = uiState.state as? IdleScreenState
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scope = rememberCoroutineScope()
    val pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = { viewModel.onRefresh() })
    val searchProductsDescription = stringResource(R.string.list_search_products_sheet_accessibility)
    val writeOwnDescription = stringResource(R.string.list_write_own_sheet_accessibility)

    // Bounds of the two sheet tabs, updated once they are laid out
    val tabBounds = remember {
        // Entries start as empty rectangles, listed as index 1 then 0, and lookups go by index,
        // not position.
        mutableStateOf(
            listOf(
                TabBounds(1, Rect(Offset.Zero, Size.Zero)),
                TabBounds(0, Rect(Offset.Zero, Size.Zero)),
            ),
        )
    }
    // Replaces only the entry whose index matches, so an unknown index leaves the list unchanged.
    // It is remembered against tabBounds, so the same lambda is kept across recompositions.
    val onTabPositioned: (Int, Rect) -> Unit = remember(tabBounds) {
        { index: Int, bounds: Rect ->
            tabBounds.value = tabBounds.value.map { if (it.index == index) TabBounds(index, bounds) else it }
        }
    }

    // Back is intercepted while the sheet is not hidden or the state says it consumes back, and
    // otherwise the system handles it.
    BackHandler(sheetState.currentValue != ModalBottomSheetValue.Hidden || uiState.consumesBack) {
        if (sheetState.isVisible) {
            scope.launch { sheetState.hide() }
        } else {
            viewModel.onBackPressed()
        }
    }

    if (idleState != null) {
        // Keyed on the shopping list, so the call reruns only when a different list is shown, not
        // on every recomposition.
        LaunchedEffect(idleState.shoppingList) {
            viewModel.onListShown(idleState, context)
        }
    }

    // Sheet gestures are disabled, so the sheet closes only through sheetState calls such as the
    // back handler's hide.
    ModalBottomSheetLayout(
        sheetContent = {
            ListAddItemSheet(searchProductsDescription, writeOwnDescription, scope, sheetState, viewModel)
        },
        modifier = Modifier.semantics(mergeDescendants = true) { testTagsAsResourceId = true },
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    ) {
        ShoppingListDetailsContent(
            pullRefreshState,
            uiState,
            tabBounds.value,
            viewModel,
            navController,
            scope,
            sheetState,
            idleState,
            screenWidth,
            onTabPositioned,
        )
    }
}
