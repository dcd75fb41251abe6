/*
 * Adapts a five-argument item composable to the four-argument item callback of a lazy list. It
 * uses change bits to decide whether the item body can be skipped.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.Lambda

/** Item content of a paged lazy list: loads the item at the index and hands it to [content]. */
class LazyItemContentLambda(
    val content: Function5<LazyItemScope, Int, Any?, Composer, Int, Unit>,
    val lazyItems: LazyPagingItems<*>,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Bits 1-3 describe scope. If the caller left them 0, the composer is asked: 4 marks scope
        // changed, 2 unchanged. Bits 4-6 do the same for index with 32 or 16.
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs bits 1, 4 and 7 set and bits 0, 3, 6 and 9 clear. Changed 128 with scope
        // and index unchanged gives 2|16|128 = 146. With changed 0 the result is 18, so the item
        // runs.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the scope and index bits are forwarded, so a dirty value of 146 passes 18.
            content.invoke(scope, index, lazyItems[index], composer, (dirty and 0xe) or (dirty and 0x70))
        }
        return Unit
    }
}
