// Obfuscated name of the coroutine base that the decompiled Kotlin classes extend: kotlin.coroutines.jvm.internal.SuspendLambda.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k40

internal typealias h_2 = kotlin.coroutines.jvm.internal.SuspendLambda
