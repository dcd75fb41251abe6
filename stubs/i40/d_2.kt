// Obfuscated name of the combined coroutine context, in the constructor form (element first, then the rest) that the decompiled Kotlin callers use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i40

import kotlin.coroutines.CoroutineContext

fun d_2(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext =
    kotlin.coroutines.CombinedContext(left, element)
