/*
 * Diff item identified by its text; its content is the class name, and computeChange always
 * reports UNCHANGED whatever it is compared with.
 */
package app.config.values

import app.adapter.DiffItem
import app.adapter.DiffResult
import app.checkout.review.ItemChangeKind

class TextValueTask(
    @JvmField
    val text: String
) : DiffItem {
    override fun getContent() = TextValueTask::class.toString()

    override fun getItemId() = text

    override fun computeChange(other: Any): DiffResult {
        return ItemChangeKind.UNCHANGED
    }
}
