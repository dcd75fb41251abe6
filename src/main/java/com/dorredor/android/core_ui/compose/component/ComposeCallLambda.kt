/*
 * Captures every argument of one Control call, including its click and dismiss callbacks, so
 * Compose can rerun that call as a two-argument callback. invoke reads the Composer from its first
 * argument and replays all captured values in their original order.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import controls.ControlComponents
import kotlin.jvm.internal.Lambda

/** Recomposition callback that redraws the control with its captured arguments. */
class ComposeCallLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val width: Int,
    val height: Int,
    val padding: Int,
    val selected: Boolean,
    val checked: Boolean,
    val onClick: Function1<Any?, Unit>,
    val onDismiss: Function0<Unit>,
    val visible: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // changedFlags gets bit 0 set before the E1 call, e.g. 0 becomes 1. defaultFlags stays as
        // captured, and the second invoke argument is cast but unused.
        ControlComponents.Control(
            modifier,
            enabled,
            width,
            height,
            padding,
            selected,
            checked,
            onClick,
            onDismiss,
            visible,
            composer,
            com.google.crypto.tink.internal.w_2.E1(changedFlags or 1),
            defaultFlags,
        )
        return Unit
    }
}
