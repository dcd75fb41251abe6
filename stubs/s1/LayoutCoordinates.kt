// Compose LayoutCoordinates under the obfuscated name that the decompiled files use (the real type).
package s1

typealias t_2 = androidx.compose.ui.layout.LayoutCoordinates
