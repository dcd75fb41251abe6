// Host under an obfuscated name that the decompiled files read as field d: the SharingStarted policy their stateIn calls use.
package j80

import kotlinx.coroutines.flow.SharingStarted

object b_2 {
    @JvmField val d: SharingStarted = SharingStarted.Eagerly
}
