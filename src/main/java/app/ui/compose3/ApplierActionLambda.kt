/*
 * Runs one of three applier-time actions chosen by branch, with payload as its data: branch 0
 * queues payload as a side effect, branch 1 moves the applier down through each node of the
 * payload array in order, and any other branch starts the slot group that payload's anchor
 * resolves to.
 */
package app.ui.compose3

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier

class ApplierActionLambda(val branch: Int, val payload: Any?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    fun invoke(applier: Applier<Any?>, slots: SlotWriter, rememberManager: RememberManager) {
        when (branch) {
            0 -> {
                val effect = payload as () -> Unit
                rememberManager.sideEffects.add(effect)
            }
            1 -> {
                val nodes = payload as Array<Any?>
                for (node in nodes) {
                    applier.down(node)
                }
            }
            else -> {
                val anchor = payload as Anchor
                slots.ensureStarted(slots.anchorIndex(anchor))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every branch forwards to the same typed invoke, which switches on branch again, so
        // arguments must arrive as an Applier, a SlotWriter and a RememberManager, in that order.
        when (branch) {
            0 -> {
                invoke(p1 as Applier<Any?>, p2 as SlotWriter, p3 as RememberManager)
                return Unit
            }
            1 -> {
                invoke(p1 as Applier<Any?>, p2 as SlotWriter, p3 as RememberManager)
                return Unit
            }
            else -> {
                invoke(p1 as Applier<Any?>, p2 as SlotWriter, p3 as RememberManager)
                return Unit
            }
        }
    }
}
