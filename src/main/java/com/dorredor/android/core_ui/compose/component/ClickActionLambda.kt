/*
 * Bundles five unrelated click handlers into one Function0 selected by mode. The state and
 * callback fields are untyped and are cast to whatever the selected branch expects, so a
 * mismatched pairing throws only when the click runs. Mode 1 returns true, and every other mode
 * returns Unit.
 */
package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.functions.Function0
import androidx.compose.animation.core.MutableTransitionState

class ClickActionLambda(
    val state: Any?,
    val mode: Int,
    val callback: Any?
) : Function0<Any> {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val item = state as BottomNavItem
                // A checked item goes to the reselect hook and any other item goes to the select
                // hook. If that hook is null, the click does nothing.
                if (item.isChecked()) {
                    val onChecked = BottomNavRegistry.onTabReselected
                    onChecked?.invoke(item)
                } else {
                    val onUnchecked = BottomNavRegistry.onTabSelected
                    onUnchecked?.invoke(item)
                }
            }
            1 -> {
                (state as Function1<Any?, Any?>).invoke((callback as a2.e_2).a)
                return true
            }
            2 -> {
                val action = callback as ActionHolder
                (state as Function0<*>).invoke()
                action.action().invoke()
            }
            3 -> {
                val dismiss = callback as Function0<*>?
                (state as MutableTransitionState<Boolean>).a(false)
                dismiss?.invoke()
            }
            else -> {
                val action = callback as b70.h_2
                (state as Function1<Any?, Any?>).invoke((action as s4.m0_2).b)
            }
        }
        return Unit
    }
}
