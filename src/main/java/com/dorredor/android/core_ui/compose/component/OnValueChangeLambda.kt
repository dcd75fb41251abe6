/*
 * Single-argument callback over LayoutResult values; the creator keeps a reference to the same
 * MutableState, so it can read the most recent result after each call.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import text.LayoutResult

// Stores the latest result in the state before forwarding it to the callback.
class OnValueChangeLambda : Lambda<Unit>, Function1<LayoutResult, Unit> {
    val variant: Int
    val state: MutableState<LayoutResult>
    val onChange: Function1<LayoutResult, Unit>

    constructor(state: MutableState<LayoutResult>, onChange: Function1<LayoutResult, Unit>, variant: Int) : super(1) {
        this.variant = variant
        this.state = state
        this.onChange = onChange
    }

    override fun invoke(result: LayoutResult) {
        when (variant) {
            0 -> {
                // The write happens before onChange runs, so code inside onChange that reads state
                // already sees result; the else branch keeps the same order.
                state.value = result
                onChange.invoke(result)
            }
            else -> {
                state.value = result
                onChange.invoke(result)
            }
        }
    }
}
