/*
 * Holds the arguments of one of three button composables and, when invoked with a Composer, calls
 * that composable again with the same modifier, enabled flag, click handler, content and flags.
 * The constructor copies everything into read-only fields and invoke only reads them, so one
 * instance always replays the same call.
 */
package com.dorredor.android.core_ui.compose.component

import actions.ActionButtons
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import buttons.ButtonComponents
import com.google.crypto.tink.internal.w_2
import kotlin.jvm.internal.Lambda

// Restart lambda; the variant selects which button composable is invoked again.
class ButtonDispatchLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * 0 picks ButtonComponents.AddToTrolleyButton, 1 picks a_2.A, and every other value falls
     * through to ActionButtons.ActionButton.
     */
    val variant: Int
    val modifier: Modifier
    val enabled: Boolean
    val onClick: Function0<*>
    val content: Function3<*, *, *, *>
    val changedFlags: Int
    val defaultFlags: Int

    constructor(
        modifier: Modifier,
        enabled: Boolean,
        onClick: Function0<*>,
        content: Function3<*, *, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int
    ) : super(2) {
        this.variant = variant
        this.modifier = modifier
        this.enabled = enabled
        this.onClick = onClick
        this.content = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // changedFlags gets bit 0 set before going through w_2.E1, e.g. 6 becomes 7;
                // defaultFlags is forwarded unchanged in all three branches.
                ButtonComponents.AddToTrolleyButton(modifier, enabled, onClick, content, composer, w_2.E1(changedFlags or 1), defaultFlags)
            }
            1 -> {
                androidx.room.migration.bundle.a_2.A(modifier, enabled, onClick, content, composer, w_2.E1(changedFlags or 1), defaultFlags)
            }
            else -> {
                ActionButtons.ActionButton(modifier, enabled, onClick, content, composer, w_2.E1(changedFlags or 1), defaultFlags)
            }
        }
    }
}
