/*
 * Packs several single-argument callbacks into one class whose source and handler fields mean
 * different things per variant. Variant 0 builds a key for a paged list item, 1 adds semantics
 * text, 2 and 3 handle clicks on annotated text, and any other variant sets layout constraints.
 * Clicks pass through the generic invoke to the Int overload, which looks for a url annotation at
 * the offset.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.Lambda

/** Single-argument callbacks capturing two values; [variant] selects the behaviour. */
class PagingItemLambda(
    val source: Any?,
    val variant: Int,
    val handler: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val index = (p1 as Number).toInt()
                // itemSnapshotList reads the current snapshot, where positions not yet loaded are
                // null.
                val item = (source as LazyPagingItems<*>).itemSnapshotList[index]
                // A null item is keyed as PagingPlaceholderKey(index), e.g.
                // PagingPlaceholderKey(7) for index 7. A loaded item gets whatever handler returns
                // for (index, item).
                return if (item == null) {
                    PagingPlaceholderKey(index)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (handler as Function2<Any?, Any?, Any?>).invoke(index, item)
                }
            }
            1 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val text = source as String?
                if (text != null) {
                    y1.t_2.f(receiver, text + (handler as AnnotatedString))
                }
            }
            2 -> invoke((p1 as Number).toInt())
            3 -> invoke((p1 as Number).toInt())
            else -> {
                // Places the node after source's end and before handler's start with a 12 dp start
                // gap, and 8 dp below the parent top.
                val scope = p1 as ConstrainScope
                scope.linkTo(
                    start = (source as ConstrainedLayoutReference).end,
                    end = (handler as ConstrainedLayoutReference).start,
                    startMargin = 12.dp,
                )
                scope.top.linkTo(scope.parent.top, 8.dp)
                scope.g(r2.u_2(a2.w_2.D))
            }
        }
        return Unit
    }

    // Opens the "url" annotation found at the clicked offset, if any.
    fun invoke(offset: Int) {
        when (variant) {
            2 -> {
                // Looks up annotations at the offset itself and examines only the first one
                // returned.
                val range = (source as AnnotatedString).getStringAnnotations(offset, offset).firstOrNull()
                if (range != null) {
                    val uriHandler = handler as UriHandler
                    // Variant 2 opens the annotation item through the UriHandler; any tag other
                    // than "url" is ignored.
                    if (range.tag == "url") {
                        val url = range.item
                        uriHandler.openUri(url)
                    }
                }
            }
            else -> {
                // Same lookup as variant 2, but a url item is handed to the callback in handler
                // instead of being opened.
                val range = (source as AnnotatedString).getStringAnnotations(offset, offset).firstOrNull()
                if (range != null) {
                    @Suppress("UNCHECKED_CAST")
                    val onUrl = handler as Function1<Any?, Any?>
                    if (range.tag == "url") {
                        onUrl.invoke(range.item)
                    }
                }
            }
        }
    }
}
