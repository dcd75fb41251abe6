/*
 * Shows a confirmation dialog after the fuel preference changes. The title and description come
 * from FuelPreferencesContent rather than string resources, and the selected preference decides
 * which pair is used. Only the button label is a local resource, and both confirm and cancel call
 * onDismiss.
 */
package au.com.sydarex.offers.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.sydarex.designsystem.components.SydarexDialog
import au.com.sydarex.designsystem.components.offers.SydarexMyFuelPreference
import au.com.sydarex.offers.R
import au.com.sydarex.offers.repository.model.preferences.FuelPreferencesContent

@Composable
public fun FuelPreferencesUpdatedDialog(
    showDialog: Boolean,
    selectedPreference: SydarexMyFuelPreference,
    fuelPreferencesContent: FuelPreferencesContent,
    onDismiss: () -> Unit,
) {
    // Only Cents selects the cents texts. Every other preference value falls to the points texts,
    // so any added enum value would show the points wording.
    val changePromptTitle = when (selectedPreference) {
        SydarexMyFuelPreference.Cents -> fuelPreferencesContent.changePromptTitleCents
        else -> fuelPreferencesContent.changePromptTitlePoints
    }
    val changePromptDescription = when (selectedPreference) {
        SydarexMyFuelPreference.Cents -> fuelPreferencesContent.changePromptDescriptionCents
        else -> fuelPreferencesContent.changePromptDescriptionPoints
    }

    SydarexDialog(
        isShown = showDialog,
        title = changePromptTitle,
        description = changePromptDescription,
        confirmButtonLabel = stringResource(R.string.sydarex_fuel_preference_change_dialog_confirm_button_label),
        onConfirmButtonClick = onDismiss,
        onCancel = onDismiss,
    )
}
