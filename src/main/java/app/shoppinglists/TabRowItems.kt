/*
 * Draws one TabItem per title in itemTemplate and marks as selected the tab whose index equals
 * value.value. Each tab gets a TabClickLambda built from the coroutine scope, the page state and
 * its index. Its title comes from a TabTitleLambda built from the same page state and index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shoppinglists

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import lambdas.TabTitleLambda
import material.TabItem
import modifier.EmptyModifier
import pager.PageState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import tabs.TabClickLambda

class TabRowItems(
    val itemTemplate: List<*>,
    val onEvent: Float,
    val value: State<*>,
    val imagePlugin: CoroutineScope,
    val image: PageState,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // p2 = 2 skips while composer.skipping is true, and p2 = 0 always recomposes.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            var index = 0
            for (item in itemTemplate) {
                val nextIndex = index + 1
                // index is checked before use and advanced only after the tab is emitted. Past
                // Int.MAX_VALUE it wraps negative and throwIndexOverflow is called.
                if (index < 0) {
                    throwIndexOverflow()
                }
                // Every element must be a String; any other element throws ClassCastException
                // during drawing.
                val title = item as String
                val tabModifier = androidx.compose.foundation.layout.c_2.g(EmptyModifier.INSTANCE, onEvent)
                val pageState = this.image
                TabItem.tab(
                    (value.value as Number).toInt() == index, TabClickLambda(imagePlugin, pageState, index, 4), tabModifier, false,
                    com.google.android.play.core.oblanex.p0_2.C(composer, 1382683601, TabTitleLambda(title, pageState, index, 25)), null,
                    null, 0L, 0L, composer, 24960, 488
                )
                index = nextIndex
            }
        }
        return Unit
    }
}
