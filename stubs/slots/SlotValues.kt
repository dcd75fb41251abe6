// The composer's empty-slot marker under the invented holder name that the decompiled files use: the real Composer.Empty.
package slots

import androidx.compose.runtime.Composer

object SlotValues {
    @JvmField val EMPTY: Any = Composer.Empty
}
