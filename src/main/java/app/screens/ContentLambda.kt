/*
 * Holds every argument of one composable call, so that call can be run again later as a
 * (`Composer`, `Int`) function. `invoke` passes all the stored values, in order, to `dx.a_2.v`
 * along with the composer it receives, and returns `Unit`.
 */
package app.screens

import app.ui.lambda.v0_2
import androidx.compose.foundation.layout.PaddingValues

@Suppress("UNCHECKED_CAST")
class ContentLambda(
    val parent: androidx.compose.ui.Modifier,
    val state: LazyListScrollState,
    val childContent: Function2<*, *, *>,
    val contentPadding: PaddingValues,
    val enabled: Boolean,
    val active: Boolean,
    val behavior: v0_2,
    val selected: Boolean,
    val itemArrangement: y.i_2,
    val lineArrangement: y.g_2,
    val callback: Function1<*, *>,
    val changedFlags: Int,
    val extraChangedFlags: Int,
    val defaultFlags: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p: Any?, p1: Any?): Any? {
        val composer = p as androidx.compose.runtime.Composer
        (p1 as Number).toInt()
        // `changedFlags` is OR-ed with 1 before conversion, so 4 becomes 5. `extraChangedFlags`
        // and `defaultFlags` are sent without that bit.
        dx.a_2.v(
            this.parent,
            this.state,
            this.childContent as (Any?, Any?) -> Unit,
            this.contentPadding,
            this.enabled,
            this.active,
            this.behavior,
            this.selected,
            this.itemArrangement,
            this.lineArrangement,
            this.callback as (Any?) -> Unit,
            composer,
            com.google.crypto.tink.internal.w_2.E1(1 or this.changedFlags),
            com.google.crypto.tink.internal.w_2.E1(this.extraChangedFlags),
            this.defaultFlags
        )
        return Unit
    }
}
