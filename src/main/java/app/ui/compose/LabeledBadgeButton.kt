/*
 * Captures a badge button's title, subtitle, label, badge, enabled flag, style, click handlers and
 * changed flags. It replays them into a BadgeButtons composable whenever it is invoked as a
 * (Composer, Int) function. The constructor-supplied mode picks which composable receives them,
 * and both receive the same arguments in the same order.
 */
package app.ui.compose

import badge.BadgeButtons
import com.google.crypto.tink.internal.w_2
import androidx.compose.runtime.Composer

class LabeledBadgeButton(
    val title: String,
    val subtitle: String,
    val label: String,
    val badge: Int?,
    val enabled: Boolean,
    val style: BadgeButtonStyle,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val changedBits: Int,
    val defaultBits: Int,
    val mode: Int,
) : (Composer, Int) -> Unit {
    // Mode selects which button variant is recomposed
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed argument is never read. Both branches send changedBits with its lowest bit
        // set through w_2.E1, so changedBits 4 becomes 5.
        when (mode) {
            // Only 0 selects the standard variant; 1, 2 or -1 all fall through to
            // alternateBadgeButton.
            0 ->
                BadgeButtons.standardBadgeButton(
                    title,
                    subtitle,
                    label,
                    badge,
                    enabled,
                    style,
                    onClick,
                    onLongClick,
                    composer,
                    w_2.E1(changedBits or 1),
                    defaultBits,
                )
            else ->
                BadgeButtons.alternateBadgeButton(
                    title,
                    subtitle,
                    label,
                    badge,
                    enabled,
                    style,
                    onClick,
                    onLongClick,
                    composer,
                    w_2.E1(changedBits or 1),
                    defaultBits,
                )
        }
    }
}
