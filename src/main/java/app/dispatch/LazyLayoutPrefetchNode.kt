/*
 * Keeps one handle taken from a pinned-item read while active is true. On each observed-read
 * change it passes a PinnedItemReader holding ref to p0_2.U and reads the result from ref.a. It
 * then calls c() on the held handle and b() on the new one, and stores the new one. Detaching
 * calls c() and clears the handle.
 */
package app.dispatch

import app.navigation.delegates.LocalConsumerNode
import app.navigation.delegates.ObserverNode
import app.ui.modifier.ModifierNode

class LazyLayoutPrefetchNode : ModifierNode(), LocalConsumerNode, ObserverNode {
    var handle: androidx.compose.foundation.lazy.layout.g0_2? = null
    var active: Boolean = false

    override fun onDetach() {
        val handle = this.handle
        if (handle != null) {
            handle.c()
        }
        this.handle = null
    }

    override fun onObservedReadsChanged() {
        val ref = kotlin.jvm.internal.x_2()
        com.google.android.play.core.oblanex.p0_2.U(this, PinnedItemReader(ref, 0, this))
        var pinned = ref.a as androidx.compose.foundation.lazy.layout.g0_2?
        if (active) {
            val handle = this.handle
            if (handle != null) {
                handle.c()
            }
            if (pinned != null) {
                pinned.b()
            } else {
                pinned = null
            }
            this.handle = pinned
        }
    }
}
