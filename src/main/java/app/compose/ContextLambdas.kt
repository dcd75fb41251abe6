/*
 * Packs ten two-argument functions into one class, chosen by kind and exposed as companion
 * singletons. Kind 0 draws a close icon as composable content. The remaining kinds work on
 * strings, numbers, flags and coroutine context elements, mostly as accumulator steps that take
 * the running value as left. Kinds 2 and 3 both call combineContexts, which branches on kind
 * again, so the two singletons give different results from the same call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.dorredor.android.dortatia.R
import kotlin.jvm.internal.Lambda
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Shared two-argument lambdas selected by kind: a close icon and coroutine context folds.
class ContextLambdas(val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Kind 2 adds an element to a context keeping the continuation interceptor last; other kinds use plain plus.
    fun combineContexts(element: CoroutineContext.Element, acc: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext {
        // The result starts as the element alone and stays that way when the lookup below returns
        // the shared i40.j_2.a value.
        var result: kotlin.coroutines.CoroutineContext = element
        when (kind) {
            2 -> {
                val removed = acc.o(element.key)
                val empty = i40.j_2.a
                if (removed !== empty) {
                    val interceptorKey = h0.l_2.f
                    // The cast to ContinuationInterceptor? throws ClassCastException if some other
                    // type sits under interceptorKey.
                    val interceptor = removed.m(interceptorKey) as ContinuationInterceptor?
                    if (interceptor == null) {
                        result = i40.d_2(element, removed)
                    } else {
                        val left = removed.o(interceptorKey)
                        result = if (left === empty) i40.d_2(interceptor, element) else i40.d_2(interceptor, i40.d_2(element, left))
                    }
                }
                return result
            }
            else -> return acc.z(element)
        }
    }

    /**
     * Every branch casts its arguments to the types its kind expects, so a caller passing other
     * types gets a ClassCastException.
     */
    override fun invoke(left: Any?, right: Any?): Any? = when (kind) {
        0 -> { // messageBoxCloseIcon
            val composer = left as Composer
            // This is the same skip test as the other content lambdas. When right masked by 11 is
            // 2 and the composer is skipping, the icon is skipped; otherwise ic_message_box_close
            // is drawn with a modifier from c_2.l(Modifier, 20).
            if (((right as Number).toInt() and 11) == 2 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.foundation.layout.c_2.l(Modifier, 20)
                i0.l3_2.b(dx.a_2.P0(R.drawable.ic_message_box_close, composer), null, modifier, 0L, composer, 440, 8)
            }
            Unit
        }
        // For example, folding A then B onto an empty string gives "A" and then "A, B".
        1 -> { val acc = left as String; val e = right as CoroutineContext.Element; if (acc.isEmpty()) e.toString() else "$acc, $e" }
        // Kind 2 takes combineContexts' interceptor branch, while kind 3 takes its else branch.
        2 -> { val acc = left as kotlin.coroutines.CoroutineContext; combineContexts(right as CoroutineContext.Element, acc) }
        3 -> { val acc = left as kotlin.coroutines.CoroutineContext; combineContexts(right as CoroutineContext.Element, acc) }
        // Right is ignored, so a fold with this step keeps the initial flag.
        4 -> left as Boolean // keepFirstFlag
        5 -> left == right // objectsEqual
        6 -> (left as Number).toInt() + 1 // incrementInt
        7 -> { // findJobElement
            if (right is ThreadContextElement<*>) {
                // A non-Int accumulator counts as 1. So null gives 2, 2 gives 3, and an
                // accumulator of 0 returns the element itself instead of a count. Elements that
                // are not ThreadContextElement leave left unchanged.
                val c = left as? Int ?: 1
                if (c == 0) right else c + 1
            } else left
        }
        // Keeps the first non-null ThreadContextElement. The result is null only when left is null
        // and right is not a ThreadContextElement.
        8 -> (left as ThreadContextElement<*>?) ?: (right as? ThreadContextElement<*>) // selectJob
        else -> { // collectElements
            val col = left as kotlinx.coroutines.internal.c0_2
            val element = right as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                // Every ThreadContextElement reaching this line must also be a
                // kotlinx.coroutines.internal.z_2, or the cast throws.
                val threadLocal = element as kotlinx.coroutines.internal.z_2
                val index = col.d
                // The value goes into slot d of b and the element into slot c, and only then does
                // d advance. Both arrays need room at index d, or an
                // ArrayIndexOutOfBoundsException is thrown.
                col.b[index] = threadLocal.h(col.a)
                col.d = index + 1
                col.c[index] = threadLocal
            }
            col
        }
    }

    /**
     * Each field's argument equals the invoke branch it runs. collectElements uses 9, which
     * reaches the else branch.
     */
    companion object {
        @JvmField val messageBoxCloseIcon = ContextLambdas(0)
        @JvmField val accumulateNames = ContextLambdas(1)
        @JvmField val combineContextElements = ContextLambdas(2)
        @JvmField val combineContextLists = ContextLambdas(3)
        @JvmField val keepFirstFlag = ContextLambdas(4)
        @JvmField val objectsEqual = ContextLambdas(5)
        @JvmField val incrementInt = ContextLambdas(6)
        @JvmField val findJobElement = ContextLambdas(7)
        @JvmField val selectJob = ContextLambdas(8)
        @JvmField val collectElements = ContextLambdas(9)
    }
}
