/*
 * List item identified by its name whose content is the class name, so any two keys share content;
 * computing a change passes the other item to requireOther and then always reports unchanged.
 */
package app.screen.tag

import app.checkout.review.ItemChangeKind
import app.adapter.DiffItem
import app.adapter.DiffResult
import app.compose.helpers.requireOther

class ScreenKey(val name: String): DiffItem {
    override fun getItemId() = name
    override fun getContent() = ScreenKey::class.toString()
    override fun computeChange(other: Any): DiffResult {
        other.requireOther()
        return ItemChangeKind.UNCHANGED
    }
}
