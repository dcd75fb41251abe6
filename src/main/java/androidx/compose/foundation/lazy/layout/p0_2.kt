/*
 * A one-argument lambda whose behaviour is chosen by the kind it was built with. Most kinds just
 * run the stored callback. Some wrap the callback in an ActionDisposable with a code that depends
 * on the kind. Kind 0 searches a list for the argument, kind 6 reacts to one key code, kind 15
 * sets semantics, and kind 16 reacts to focus. A kind that no branch lists returns whatever the
 * callback returns.
 */
package androidx.compose.foundation.lazy.layout

import app.actions.ActionWrapper
import android.view.KeyEvent
import e1.c_2
import addtolists.ui.ActionDisposable
import app.ui.cart.w0_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class p0_2(
    private val kind: Int,
    private val callback: () -> Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The argument is cast to a different type in each branch, so passing the wrong type for the
     * kind throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Linear search with ==, giving the first matching index or -1. An empty list gives
            // -1. For example, items [x, y] with value y gives 1.
            0 -> {
                val items = callback.invoke() as b0_2
                val index = items.c()
                for (i in 0 until index) {
                    if (items.a(i) == value) return i
                }
                -1
            }
            1 -> c_2((callback.invoke() as c_2).a)
            10 -> ActionDisposable(1, callback)
            11 -> ActionDisposable(2, callback)
            // These kinds ignore the throwable itself, because b only runs the callback.
            12, 18, 19, 20, 21, 22, 23 -> { b(value as Throwable); Unit }
            // Goes to the DisposableEffectScope overload, whose else branch gives this kind code
            // 4.
            24 -> invoke(value as androidx.compose.runtime.DisposableEffectScope)
            9, 2 -> { callback.invoke(); Unit }
            14 -> ActionDisposable(3, callback)
            17, 4, 5 -> { a(value as w0_2); Unit }
            3 -> { b(value as Throwable); Unit }
            15 -> {
                val semanticsProperty = value as SemanticsPropertyReceiver
                y1.t_2.i(semanticsProperty, 0)
                y1.t_2.e(
                    semanticsProperty,
                    null,
                    ActionWrapper(3, callback)
                )
                Unit
            }
            // Codes 0 to 3 are given to kinds 8, 10, 11 and 14, matching the DisposableEffectScope
            // overload.
            8 -> ActionDisposable(0, callback)
            7 -> { callback.invoke(); Unit }
            13 -> { callback.invoke(); Unit }
            16 -> {
                val focusState = value as FocusState
                if ((focusState as d1.u_2).a()) {
                    callback.invoke()
                }
                Unit
            }
            6 -> {
                // Returns true only when the key code matches n1.a_2.i and the callback has run;
                // any other key returns false without running it.
                val keyEvent: KeyEvent = (value as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
                val keyCode = androidx.compose.ui.input.key.a_2.b(keyEvent)
                if (n1.a_2.a(keyCode, n1.a_2.i)) {
                    callback.invoke()
                    true
                } else {
                    false
                }
            }
            else -> callback.invoke()
        }
    }

    /**
     * Runs the callback whatever the kind and whatever action is passed.
     */
    fun a(action: w0_2) {
        when (kind) {
            4 -> { callback.invoke() }
            5 -> { callback.invoke() }
            else -> { callback.invoke() }
        }
    }

    fun b(error: Throwable) {
        callback.invoke()
    }

    /**
     * The scope is not read. Kinds 8, 10, 11 and 14 get codes 0 to 3, and any other kind gets 4.
     */
    operator fun invoke(scope: androidx.compose.runtime.DisposableEffectScope): androidx.compose.runtime.DisposableEffectResult {
        return when (kind) {
            8 -> ActionDisposable(0, callback)
            10 -> ActionDisposable(1, callback)
            11 -> ActionDisposable(2, callback)
            14 -> ActionDisposable(3, callback)
            else -> ActionDisposable(4, callback)
        }
    }
}
