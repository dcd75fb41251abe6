/*
 * Renders one lazy-list item from the HeadCircle held in stateHolder. A hidden state renders
 * nothing. A failed state shows a guidance message whose retry calls onRetry. Any other visible
 * state shows a thin divider and a SlotCard wired to onAction. The message and the card are given
 * identically built modifiers.
 */
package app.checkout.ui

import androidx.compose.runtime.Composable
import animation.InfoMessage
import com.dorredor.android.core_ui.compose.component.HeadCircle
import com.dorredor.android.core_ui.compose.component.NotificationType2
import com.dorredor.android.dortatia.R
import app.ui.effects.ResourceText
import app.ui.compose2.a1_2
import androidx.compose.runtime.State
import slots.SlotCard
import slots.SlotDivider
import androidx.compose.foundation.lazy.LazyItemScope

@Composable
fun LazyItemScope.errorStateItem(
    onRetry: () -> Unit,
    stateHolder: State<HeadCircle>,
    onAction: () -> Unit,
) {
    val state = stateHolder.value
    // Returning before any composable is emitted leaves this item empty in the list, and neither
    // callback can fire.
    if (!state.isVisible) return

    // A failed slot lookup shows a retry message, otherwise the slot summary is shown.
    if (state.isFailed) InfoMessage(
        androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.a_2.h(androidx.compose.ui.Modifier, a1_2.a.current.j()), 16f, 16f),
        ResourceText(R.string.slot_api_fail_title),
        ResourceText(R.string.slot_api_fail_sub_title),
        NotificationType2.GUIDANCE,
        true,
        onRetry)
    else {
        SlotDivider(thickness = 0.5f)
        // The card gets the whole HeadCircle plus onAction, while onRetry is reachable only
        // through the failed branch.
        SlotCard(androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.a_2.h(androidx.compose.ui.Modifier, a1_2.a.current.j()), 16f, 16f), stateHolder.value, onAction)
    }
}
