/*
 * Diff item identified by its key string; its content is the class name, and computeChange always
 * reports UNCHANGED.
 */
package app.config.values

import app.adapter.DiffItem
import app.adapter.DiffResult
import app.checkout.review.ItemChangeKind

class TextKeyTask(
    @JvmField
    val key: String
) : DiffItem {
    override fun getContent() = TextKeyTask::class.toString()

    override fun getItemId() = key

    override fun computeChange(other: Any): DiffResult {
        return ItemChangeKind.UNCHANGED
    }
}
