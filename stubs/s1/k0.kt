// Compose MeasurePolicy under the obfuscated name that the decompiled files use (the real type).
package s1

typealias k0 = androidx.compose.ui.layout.MeasurePolicy
