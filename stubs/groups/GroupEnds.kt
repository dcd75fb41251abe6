// The closing steps of a decompiled restartable composable under the invented host name that the callers use: the real runtime.
package groups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import composeutil.ComposeCalls

object GroupEnds {
    /** Closes the four groups as [ComposeCalls.endGroups] does, then the restart group, and returns its scope. */
    @JvmStatic
    fun endAndGetScope(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): ScopeUpdateScope? {
        ComposeCalls.endGroups(composer, first, second, third, fourth)
        return composer.endRestartGroup()
    }
}
