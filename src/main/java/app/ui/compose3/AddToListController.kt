/*
 * Replays a list of children onto an Applier from an offset taken from count: kind 1 inserts each
 * child as a node, any other kind runs each child as a change function in list order. The
 * Function3 invoke casts its arguments and forwards them.
 */
package app.ui.compose3

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier

class AddToListController(
    val count: kotlin.jvm.internal.v_2,
    children: ArrayList<Any?>,
    val kind: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    val children: List<Any?> = children

    fun applyChanges(applier: Applier, slots: SlotWriter, rememberManager: RememberManager) {
        var nodeIndex: Int = this.count.a
        when (this.kind) {
            1 -> {
                // Inserts every node at the offset index, top-down and then bottom-up.
                for (i in children.indices) {
                    val node = children[i]
                    // Offset 3 with two children inserts at 3 and 4.
                    val insertIndex = nodeIndex + i
                    applier.insertTopDown(insertIndex, node)
                    applier.insertBottomUp(insertIndex, node)
                }
            }
            else -> {
                // A positive offset wraps the applier in RequestType; zero or negative uses it as
                // is.
                var nodeApplier: Applier = if (nodeIndex > 0) {
                    RequestType(applier, nodeIndex)
                } else {
                    applier
                }
                for (i in children.indices) {
                    @Suppress("UNCHECKED_CAST")
                    val change = children[i] as Function3<Applier, SlotWriter, RememberManager, Any?>
                    change.invoke(nodeApplier, slots, rememberManager)
                }
            }
        }
    }

    public override fun invoke(applier: Any?, slots: Any?, rememberManager: Any?) {
        applyChanges(applier as Applier, slots as SlotWriter, rememberManager as RememberManager)
    }
}
