// Obfuscated host of Material 3's outlined text field constants that the decompiled draw lambda reads: the label cutout padding
// (private in the library).
package androidx.compose.material3

import androidx.compose.ui.unit.dp

object l0_2 {
    val a = 4.dp
}
