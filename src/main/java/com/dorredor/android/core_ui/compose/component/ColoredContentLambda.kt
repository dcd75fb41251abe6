/*
 * Holds every argument of one ColoredContent call so Compose can run that call again as a
 * two-argument callback. invoke takes the Composer from its first argument and passes the captured
 * values through in their original order.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import content.ContentComponents
import kotlin.jvm.internal.Lambda

/** Recomposition callback that redraws the colored content with its captured arguments. */
class ColoredContentLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val colors: y.u0_2,
    val color: Long,
    val content: Function3<Any?, Any?, Any?, Unit>,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // changedFlags gets bit 0 set before the E1 call, so 6 becomes 7. defaultFlags is passed
        // on as captured, and the second invoke argument is cast but never used.
        ContentComponents.ColoredContent(
            modifier,
            enabled,
            onClick,
            colors,
            color,
            content,
            composer,
            com.google.crypto.tink.internal.w_2.E1(changedFlags or 1),
            defaultFlags,
        )
        return Unit
    }
}
