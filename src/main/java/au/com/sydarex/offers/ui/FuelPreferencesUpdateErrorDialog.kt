/*
 * Shows a fixed error dialog whose text comes entirely from local string resources. Visibility
 * follows showDialog alone, and both the confirm button and cancel call the same onDismiss
 * callback.
 */
package au.com.sydarex.offers.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.sydarex.designsystem.components.SydarexDialog
import au.com.sydarex.offers.R

@Composable
public fun FuelPreferencesUpdateErrorDialog(
    showDialog: Boolean = false,
    onDismiss: () -> Unit,
) {
    SydarexDialog(
        isShown = showDialog,
        title = stringResource(id = R.string.sydarex_fuel_preference_change_dialog_error_title),
        description = stringResource(id = R.string.sydarex_fuel_preference_change_dialog_error_description),
        confirmButtonLabel = stringResource(id = R.string.sydarex_fuel_preference_change_dialog_confirm_button_label),
        onConfirmButtonClick = onDismiss,
        onCancel = onDismiss,
    )
}
