// Host under an obfuscated name that the decompiled files read: the UI composition locals (density, focus manager, font
// family resolver, layout direction, view configuration).
package androidx.compose.ui.platform

object g1_2 {
    @JvmField val e = LocalDensity
    @JvmField val f = LocalFocusManager
    @JvmField val h = LocalFontFamilyResolver
    @JvmField val k = LocalLayoutDirection
    @JvmField val p = LocalViewConfiguration
}
