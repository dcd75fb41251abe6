// Compose ViewConfiguration under the obfuscated name that the decompiled files use (the real type).
package androidx.compose.ui.platform

typealias q2_2 = ViewConfiguration
