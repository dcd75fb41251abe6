// Compose Arrangement constants under the invented holder name that the decompiled files use: each is the real value.
package layouts

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val HORIZONTAL: Arrangement.Horizontal = Arrangement.Start
}
