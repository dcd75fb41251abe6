/*
 * Replays either ComposeUiHelpers.shimmerBackground or DefaultsPreview with a stored color,
 * modifier and flag pair. The two constructors take the same values in swapped order, and that
 * order alone decides the variant: color first gives 1, modifier first gives 0.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.helpers.ComposeUiHelpers
import com.google.crypto.tink.internal.w_2
import kotlin.jvm.internal.Lambda
import preview.DefaultsPreview

// Restart lambda; the variant selects which composable is invoked again.
class DefaultsPreviewLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val variant: Int
    val color: Long
    val modifier: Modifier
    val changedFlags: Int
    val defaultFlags: Int

    constructor(color: Long, modifier: Modifier, changedFlags: Int, defaultFlags: Int) : super(2) {
        this.variant = 1
        this.color = color
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(modifier: Modifier, color: Long, changedFlags: Int, defaultFlags: Int) : super(2) {
        this.variant = 0
        this.modifier = modifier
        this.color = color
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Both targets take the flags first and the modifier last, so only the callee differs;
     * changedFlags is ORed with 1 and passed through w_2.E1, so 0 becomes 1.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                ComposeUiHelpers.shimmerBackground(w_2.E1(changedFlags or 1), defaultFlags, color, composer, modifier)
            }
            else -> {
                DefaultsPreview.invoke(w_2.E1(changedFlags or 1), defaultFlags, color, composer, modifier)
            }
        }
    }
}
