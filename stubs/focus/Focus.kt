// Compose focus types under the invented names that the decompiled files use: the real FocusManager and FocusRequester,
// and the holder of the requester factory that remember { FocusRequester.createRefs() } keeps.
package focus

import androidx.compose.ui.focus.FocusRequester

typealias FocusController = androidx.compose.ui.focus.FocusManager

typealias FocusTarget = FocusRequester

class FocusTargetFactory private constructor() {
    companion object {
        @JvmField val INSTANCE = FocusTargetFactory()
    }
}
