/*
 * Fills a semantics node from the values captured at construction. It runs
 * SemanticsActions.configure on the receiver and stores mapping. It then writes selection into
 * either the selected or the unselected range property, adds the click and value-change actions
 * only when they are present, and finally sets the role. Each invocation returns Unit.
 */
package app.dispatch

import androidx.compose.foundation.lazy.layout.p0_2
import app.ui.action.OneArgActionLambda
import app.ui.semantics.SemanticsActionKeys
import app.ui.semantics.SemanticsActionValue
import app.ui.semantics.SemanticsActions
import app.ui.semantics.SemanticsNodeWriter
import app.ui.semantics.SemanticsProperties
import app.ui.semantics.SemanticsPropertyReceiver
import app.ui.semantics.SemanticsRoleValue
import app.ui.semantics.SemanticsSelection
import kotlin.jvm.internal.Lambda

class SemanticsConfigLambda(
    val mapping: p0_2,
    val selected: Boolean,
    val selection: SemanticsSelection,
    val onClick: TwoArgActionLambda?,
    val onValueChange: OneArgActionLambda?,
    val role: SemanticsRoleValue
) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * p1 must be a SemanticsPropertyReceiver that is also a SemanticsNodeWriter; otherwise either
     * cast fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        val receiver = p1 as SemanticsPropertyReceiver
        SemanticsActions.configure(receiver)
        val bounds = mapping as Function1<*, *>
        val writer = receiver as SemanticsNodeWriter
        writer.set(SemanticsProperties.mapping, bounds)
        // Each call writes selection to exactly one of the two range properties, chosen by
        // selected.
        if (selected) {
            SemanticsProperties.selectedRange.setValue(
                receiver,
                SemanticsActions.properties[9],
                selection
            )
        } else {
            SemanticsProperties.unselectedRange.setValue(
                receiver,
                SemanticsActions.properties[8],
                selection
            )
        }
        // A null callback leaves its action key unset instead of writing a value that holds null.
        val replacement = onClick as Function2<*, *, *>?
        if (replacement != null) {
            writer.set(SemanticsActionKeys.twoArgAction, SemanticsActionValue(null, replacement))
        }
        val callback = onValueChange as Function1<*, *>?
        if (callback != null) {
            writer.set(SemanticsActionKeys.oneArgAction, SemanticsActionValue(null, callback))
        }
        SemanticsProperties.role.setValue(
            receiver,
            SemanticsActions.properties[16],
            role
        )
        return Unit
    }
}
