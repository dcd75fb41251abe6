// Obfuscated name of the Eagerly/Lazily sharing strategies, in the constructor form that the decompiled Kotlin callers use (0 = Eagerly, 1 = Lazily).
package kotlinx.coroutines.flow

typealias b2_2 = SharingStarted

fun b2_2(kind: Int): SharingStarted = if (kind == 0) SharingStarted.Eagerly else SharingStarted.Lazily
