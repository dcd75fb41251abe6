// Compose semantics property setters under the invented host name that the decompiled files call: the real setters.
package semantics

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.liveRegion

object SemanticsSetters {
    @JvmStatic
    fun error(receiver: SemanticsPropertyReceiver, message: String?) {
        receiver.error(message.orEmpty())
    }

    /** Has the invalid state announced: mode 0 politely, 1 assertively (LiveRegionMode's own values). */
    @JvmStatic
    fun setInvalid(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }
}
