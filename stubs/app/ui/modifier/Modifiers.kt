// Compose Modifier and its empty companion under the invented names that the decompiled files use in this package.
package app.ui.modifier

typealias Modifier = androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val instance: Modifier = Modifier
}

object RootModifier {
    @JvmField val instance: Modifier = Modifier
}
