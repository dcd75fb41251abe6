// Compose view composition strategy under the obfuscated name that the decompiled files use (the real type).
package androidx.compose.ui.platform

typealias o2_2 = ViewCompositionStrategy
