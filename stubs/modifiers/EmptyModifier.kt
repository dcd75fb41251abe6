// The empty Modifier under the invented holder name that the decompiled files use: the real Modifier companion.
package modifiers

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}
