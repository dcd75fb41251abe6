// The Compose Modifier companion under the invented holder names that the decompiled files use in this package.
package a1

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
}

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}
