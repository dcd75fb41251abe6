/*
 * Hands a PollLatestLocationTask, built from the items and the completion callback, to x40.i0_2.p0
 * with the held scope.
 */
package app.shoppinglist5

import com.dorredor.android.core_models.list.ShoppingListItem

class ScheduledWork(
    private val scope: p1.x_2,
    private val items: List<ShoppingListItem>,
    private val onComplete: ((Any?) -> Unit)?
) {
    suspend operator fun invoke() {
        // Without a callback, nothing is scheduled.
        if (onComplete == null) return
        x40.i0_2.p0(scope, PollLatestLocationTask(items, onComplete))
    }
}
