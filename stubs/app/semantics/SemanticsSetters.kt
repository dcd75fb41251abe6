// Compose semantics property setters under the invented host name that the decompiled files of the screen package call:
// each sets the real property (a test tag, the heading flag, a role by its compiled index).
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag

object SemanticsSetters {
    @JvmStatic
    fun applyLabel(receiver: SemanticsPropertyReceiver, tag: String) {
        receiver.testTag = tag
    }

    @JvmStatic
    fun applyFlag(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }

    @JvmStatic
    fun applyIntValue(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = y1.h_2(role)
    }
}
