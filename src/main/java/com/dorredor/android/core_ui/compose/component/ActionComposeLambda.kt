/*
 * Stores the arguments of an action control and replays them as a composable body: invoke hands
 * the modifier, text, label, click handler and the enabled and loading values to
 * ActionItems.ActionItem or ActionLinks.ActionLink. The choice comes from mode, which only the two
 * public constructors set because the primary constructor is private.
 */
package com.dorredor.android.core_ui.compose.component

import actionitems.ActionItems
import actionlinks.ActionLinks
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.crypto.tink.internal.w_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.Unit

class ActionComposeLambda private constructor(
    val mode: Int,
    val modifier: Modifier,
    val enabled: Boolean,
    val loading: Boolean,
    val text: String,
    val label: String,
    val onClick: Function0<Unit>,
    val changedFlags: Int,
    val changedFlags2: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Putting text before the two booleans selects this overload, which sets mode 0 and renders as
     * ActionItem.
     */
    constructor(
        modifier: Modifier,
        text: String,
        enabled: Boolean,
        loading: Boolean,
        label: String,
        onClick: Function0<Unit>,
        changedFlags: Int,
        changedFlags2: Int
    ) : this(0, modifier, enabled, loading, text, label, onClick, changedFlags, changedFlags2)

    /**
     * Putting the booleans before text selects this overload, which sets mode 1 and renders as
     * ActionLink. Call sites differ only in argument order, so reordering the arguments swaps the
     * control.
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        loading: Boolean,
        text: String,
        label: String,
        onClick: Function0<Unit>,
        changedFlags: Int,
        changedFlags2: Int
    ) : this(1, modifier, enabled, loading, text, label, onClick, changedFlags, changedFlags2)

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is unused. Both targets get the stored changedFlags with its lowest
        // bit set, plus changedFlags2 unchanged.
        val flags = changedFlags or 1
        if (mode == 0) {
            ActionItems.ActionItem(
                w_2.E1(flags),
                changedFlags2, composer,
                modifier, text, label, onClick, enabled, loading
            )
        } else {
            ActionLinks.ActionLink(
                w_2.E1(flags),
                changedFlags2, composer,
                modifier, text, label, onClick, enabled, loading
            )
        }
    }
}
