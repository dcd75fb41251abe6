// Compose interaction types under the obfuscated names that the decompiled files use: each is the real type.
package x

typealias m_2 = androidx.compose.foundation.interaction.MutableInteractionSource
