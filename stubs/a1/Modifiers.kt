// Compose Modifier, Alignment and the Modifier companion under the invented names that the decompiled files use in this package.
package a1

typealias Modifier = androidx.compose.ui.Modifier
typealias Alignment = androidx.compose.ui.Alignment

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
}

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}
