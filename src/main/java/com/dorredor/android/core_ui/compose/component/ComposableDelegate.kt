/*
 * Holds the arguments for a notification and, when invoked, shows it as a banner or as a card
 * depending on switch.
 */
package com.dorredor.android.core_ui.compose.component

import com.google.crypto.tink.internal.w_2
import app.ui.effects.UiText
import androidx.compose.runtime.Composer
import app.crashlytics.report.NotificationBanner
import app.crashlytics.report.NotificationCard

class ComposableDelegate(
    val title: UiText,
    val subtitle: UiText?,
    val state: NotificationType2?,
    val onAction: (String) -> Unit,
    val label: String,
    val index: Int,
    val mask: Int,
    val switch: Int
) : Function2<@ParameterName(
    name = "target"
) Composer, @ParameterName(name = "\$changed") Int, Unit> {
    override fun invoke(target: Composer, p2: Int) {
        // switch 0 selects NotificationBanner and any other value selects NotificationCard. Both
        // get index with its lowest bit set, so 4 becomes 5 and 5 stays 5, and p2 is not used.
        if (switch == 0) NotificationBanner(
            title,
            subtitle,
            state,
            onAction,
            label,
            target,
            w_2.E1(index or 1),
            mask
        )
        else NotificationCard(title, subtitle, state, onAction, label, target, w_2.E1(index or 1), mask)
    }
}
