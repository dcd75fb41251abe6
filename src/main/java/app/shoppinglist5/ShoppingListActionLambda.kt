/*
 * A no-argument callback that turns an index into a sheet action. Index 0 launches showActionSheet
 * in scope. Indexes 1 to 4 open a bottom sheet whose callback is a ShoppingListViewActionLambda.
 * Index 5 and all other indexes launch a bulk-add sheet when devBulkAddEnabled is set, and
 * otherwise call observeSync.
 */
package app.shoppinglist5

import app.ui.compose2.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShoppingListActionLambda(
    private val scope: CoroutineScope,
    private val state: SheetState,
    private val viewModel: ShoppingListDetailsViewModel,
    private val index: Int,
) : () -> Unit {

    /**
     * Takes the view model first and only reorders the arguments into the primary constructor.
     */
    constructor(
        viewModel: ShoppingListDetailsViewModel,
        scope: CoroutineScope,
        state: SheetState,
        index: Int,
    ) : this(scope, state, viewModel, index)

    override fun invoke() {
        when (index) {
            0 -> {
                scope.launch {
                    showActionSheet(state, viewModel)
                }
            }

            // Each of indexes 1 to 4 passes an index one lower to ShoppingListViewActionLambda, so
            // 1 maps to 0 and 4 maps to 3.
            1 -> {
                scope.openBottomSheet(state, ShoppingListViewActionLambda(viewModel, 0))
            }

            2 -> {
                scope.openBottomSheet(state, ShoppingListViewActionLambda(viewModel, 1))
            }

            3 -> {
                scope.openBottomSheet(state, ShoppingListViewActionLambda(viewModel, 2))
            }

            4 -> {
                scope.openBottomSheet(state, ShoppingListViewActionLambda(viewModel, 3))
            }

            // Index 5 and the else branch differ only in which sheet opens when devBulkAddEnabled
            // is set. Without that flag, both call observeSync.
            5 -> {
                if (viewModel.devBulkAddEnabled) {
                    scope.launch {
                        showBulkAddSheet(state)
                    }
                } else {
                    viewModel.observeSync()
                }
            }

            else -> {
                if (viewModel.devBulkAddEnabled) {
                    scope.launch {
                        showBulkAddOptionsSheet(state)
                    }
                } else {
                    viewModel.observeSync()
                }
            }
        }
    }
}
