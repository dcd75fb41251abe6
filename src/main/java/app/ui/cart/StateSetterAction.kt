/*
 * Acts on one MutableState according to kind. For kind 0, invoke returns the value cast to a
 * nullable List; for any other kind, it runs update and returns Unit.
 */
package app.ui.cart

import app.shoppinglist5.n2_2

// Kind 0 reads the state as a list; the other kinds write to the state or run its callback.
class StateSetterAction(
    val state: androidx.compose.runtime.MutableState<Any?>,
    val kind: Int,
) : () -> Any? {

    fun update() {
        when (kind) {
            1, 5, 8 -> state.value = true

            2, 3, 6, 7, 9 -> state.value = false

            // Kind 4 never writes the state; it runs the d callback of the stored n2_2 only when
            // the value and d are both non-null.
            4 -> {
                val errorLocal = xn.y0_2.a
                val errorState = state.value as n2_2?
                if (errorState != null) {
                    val callback = errorState.d
                    if (callback != null) {
                        callback.invoke()
                    }
                }
            }

            else -> state.value = null
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> state.value as List<*>?

            else -> {
                update()
                Unit
            }
        }
    }
}
