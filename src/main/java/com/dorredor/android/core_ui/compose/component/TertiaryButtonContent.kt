/*
 * Composes a button's row content by remembering a TertiaryButtonLayoutContent built from the gap,
 * icon, text, content and enabled state, and handing it to a_2.c. Whenever any of those five
 * inputs changes, a new layout lambda replaces the stored one; otherwise the stored one is reused.
 */
package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.unit.Dp

/**
 * Button row content; the layout lambda is remembered and rebuilt only when one of its inputs changes.
 */
class TertiaryButtonContent(
    @JvmField val gap: Float,
    @JvmField val changedFlags: Int,
    @JvmField val icon: Int?,
    @JvmField val text: String?,
    @JvmField val content: Function3<*, *, *, *>,
    @JvmField val isEnabled: Boolean
) : Lambda<Unit>(3), Function3<y.c1_2, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(rowScope: y.c1_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The body is skipped only when changed masked with 0x51 is exactly 16 and the composer is
        // skipping; for example, changed 0x11 always composes.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val keys = arrayOfNulls<Any>(5)
            keys[0] = icon
            keys[1] = text
            keys[2] = content
            keys[3] = isEnabled
            // gap is wrapped as a Dp so that it is compared as a key like the other four.
            keys[4] = Dp(gap)
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceableGroup(-568225417)
            var anyChanged = false
            for (index in 0 until 5) {
                // Using or rather than || keeps all five changed() calls running on every
                // composition, so the number of calls is the same from one composition to the
                // next.
                anyChanged = anyChanged or composerImpl.changed(keys[index])
            }
            var layoutContent = composerImpl.rememberedValue()
            if (anyChanged || layoutContent === o10.i_2.e) {
                layoutContent = TertiaryButtonLayoutContent(gap, changedFlags, icon, text, content, isEnabled)
                composerImpl.updateRememberedValue(layoutContent)
            }
            composerImpl.endReplaceableGroup()
            androidx.compose.ui.layout.a_2.c(null, layoutContent as Function2<*, *, *>, composerImpl, 0, 1)
        }
    }
}
