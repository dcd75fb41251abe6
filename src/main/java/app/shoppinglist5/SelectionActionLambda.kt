/*
 * A no-argument callback that opens a bottom sheet in scope with state, picking its content by
 * index. Index 0 uses what IndexedFactory.factory2 returns and every other index uses factory3.
 * The inner when repeats the outer test, so the outcome depends only on whether index is 0. The
 * factory call sits inside the lambda handed to openBottomSheet rather than running here.
 */
package app.shoppinglist5

import app.ui.compose2.SheetState
import kotlinx.coroutines.CoroutineScope

internal class SelectionActionLambda(
    private val index: Int,
    private val state: SheetState,
    private val scope: CoroutineScope,
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                when (index) {
                    0 -> {
                        scope.openBottomSheet(state) {
                            IndexedFactory.factory2.invoke()
                        }
                    }

                    else -> {
                        scope.openBottomSheet(state) {
                            IndexedFactory.factory3.invoke()
                        }
                    }
                }
            }

            else -> {
                when (index) {
                    0 -> {
                        scope.openBottomSheet(state) {
                            IndexedFactory.factory2.invoke()
                        }
                    }

                    else -> {
                        scope.openBottomSheet(state) {
                            IndexedFactory.factory3.invoke()
                        }
                    }
                }
            }
        }
    }
}
