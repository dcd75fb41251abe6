package au.com.sydarex.designsystem.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.CustomAccessibilityAction as CustomSemanticsAction
import au.com.sydarex.designsystem.components.SydarexButtonState
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract

/**
 * True when any action is WORKING; an empty list gives false.
 */
@Composable
internal fun List<SydarexOffersContract.Action>.areWorking() = any { it?.state == SydarexButtonState.WORKING }

/**
 * This function provides the list of custom semantics actions for given collection of action
 * elements
 */
internal fun List<SydarexOffersContract.Action>.toCustomActions() = mapNotNull {
    // Disabled or unlabelled actions are skipped, so the result can be shorter than the input.
    if (it.state.isEnabled && !it.label.isNullOrEmpty()) {
        CustomSemanticsAction(it.label) {
            it.onClick()
            // Returning true reports the action as handled.
            true
        }
    } else {
        null
    }
}
