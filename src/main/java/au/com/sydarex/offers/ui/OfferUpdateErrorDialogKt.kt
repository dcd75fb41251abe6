/*
 * Shows the offer-update error dialog through the shared design-system dialog, taking its title,
 * message and button label from string resources.
 */
package au.com.sydarex.offers.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.sydarex.designsystem.components.SydarexDialog
import au.com.sydarex.offers.R

@Composable
internal fun OfferUpdateErrorDialog(
    isShown: Boolean,
    onDismiss: () -> Unit,
) {
    // Confirming and cancelling both call onDismiss, so the caller handles either action the same
    // way.
    SydarexDialog(
        isShown = isShown,
        title = stringResource(R.string.sydarex_offer_update_error_dialog_title),
        description = stringResource(R.string.sydarex_offer_update_error_dialog_message),
        confirmButtonLabel = stringResource(R.string.sydarex_offer_update_error_dialog_primary_action_button_label),
        onConfirmButtonClick = onDismiss,
        onCancel = onDismiss,
    )
}
