/*
 * Diff item whose id is always Unit and content the class name, so every instance matches and
 * never changes.
 */
package app.config.values

import app.adapter.DiffItem
import app.adapter.DiffResult
import app.checkout.review.ItemChangeKind

class UnitValueTask : DiffItem {
    override fun getContent() = UnitValueTask::class.toString()

    override fun getItemId() = Unit

    override fun computeChange(other: Any): DiffResult {
        return ItemChangeKind.UNCHANGED
    }
}
