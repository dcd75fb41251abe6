// The Compose Modifier companion under the invented holder names that the decompiled files use in this package.
package app.lordania

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val instance: Modifier = Modifier
}

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val instance: Modifier = Modifier
}

object ModifierRoot {
    @JvmField val instance: Modifier = Modifier
}
