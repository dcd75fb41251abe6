// Compose unit types under the obfuscated names of the project alias package that the decompiled files use (the real types).
package app.engine

typealias b_2 = androidx.compose.ui.unit.Density
typealias j_2 = androidx.compose.ui.unit.LayoutDirection
