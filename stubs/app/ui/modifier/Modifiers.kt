// The Compose Modifier companion under the invented holder names that the decompiled files use in this package.
package app.ui.modifier

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val instance: Modifier = Modifier
}

object RootModifier {
    @JvmField val instance: Modifier = Modifier
}
