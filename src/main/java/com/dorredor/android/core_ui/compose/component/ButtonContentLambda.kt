/*
 * Holds every argument of one call to t00.e_2.h0 and replays that call when invoked, so the
 * composable can run again with the same inputs. The incoming changed argument is not used.
 * Instead, `$changed` with its lowest bit set is passed through w_2.E1, while `$changed1` is
 * passed unchanged.
 */
package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.internal.Lambda

/**
 * Restarts the tertiary button composable with the captured arguments.
 */
class ButtonContentLambda(
    @JvmField val `$modifier`: androidx.compose.ui.Modifier,
    @JvmField val `$enabled`: Boolean,
    @JvmField val `$icon`: Int?,
    @JvmField val `$text`: String?,
    @JvmField val `$gap`: Float,
    @JvmField val `$onClick`: Function0<*>,
    @JvmField val `$contentPadding`: y.u0_2,
    @JvmField val `$buttonContent`: Function3<*, *, *, *>,
    @JvmField val `$changed`: Int,
    @JvmField val `$changed1`: Int
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        t00.e_2.h0(
            `$modifier`,
            `$enabled`,
            `$icon`,
            `$text`,
            `$gap`,
            `$onClick`,
            `$contentPadding`,
            `$buttonContent`,
            composer,
            com.google.crypto.tink.internal.w_2.E1(`$changed` or 1),
            `$changed1`
        )
    }
}
