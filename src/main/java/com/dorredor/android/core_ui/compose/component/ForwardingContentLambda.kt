/*
 * Captures all arguments of x40.i0_2.A and calls it again with them when invoked, so the
 * composable can be re-run with the same inputs.
 */
package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.internal.Lambda

/**
 * Restarts the top bar composable with the captured arguments.
 */
class ForwardingContentLambda(
    @JvmField val `$modifier`: androidx.compose.ui.Modifier,
    @JvmField val `$title`: String?,
    @JvmField val `$content`: Function2<*, *, *>,
    @JvmField val `$actions`: Function3<*, *, *, *>,
    @JvmField val `$titleContent`: Function3<*, *, *, *>,
    @JvmField val `$backgroundColor`: Long,
    @JvmField val `$contentColor`: Long,
    @JvmField val `$shadowElevation`: Float,
    @JvmField val `$enabled`: Boolean,
    @JvmField val `$changed`: Int,
    @JvmField val `$default`: Int
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The changed parameter passed in is ignored. `$changed` with bit 0 set goes through
        // w_2.E1, and `$default` is passed as is, so the same `$default` bits apply on every
        // re-run.
        x40.i0_2.A(
            `$modifier`,
            `$title`,
            `$content`,
            `$actions`,
            `$titleContent`,
            `$backgroundColor`,
            `$contentColor`,
            `$shadowElevation`,
            `$enabled`,
            composer,
            com.google.crypto.tink.internal.w_2.E1(`$changed` or 1),
            `$default`
        )
    }
}
