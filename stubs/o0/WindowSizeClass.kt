// The getters of Material3's WindowSizeClass under the obfuscated names that the decompiled files read:
// a the width class, b the height class, each as the class's number (0 compact, 1 medium, 2 expanded).
package o0

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

val WindowSizeClass.a: Int
    get() = when (widthSizeClass) {
        WindowWidthSizeClass.Compact -> 0
        WindowWidthSizeClass.Medium -> 1
        else -> 2
    }

val WindowSizeClass.b: Int
    get() = when (heightSizeClass) {
        WindowHeightSizeClass.Compact -> 0
        WindowHeightSizeClass.Medium -> 1
        else -> 2
    }
