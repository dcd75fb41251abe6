// Obfuscated name of the WhileSubscribed sharing strategy, in the constructor form that the decompiled Kotlin callers use.
package kotlinx.coroutines.flow

typealias g2_2 = SharingStarted

fun g2_2(stopTimeoutMillis: Long, replayExpirationMillis: Long): SharingStarted =
    SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
