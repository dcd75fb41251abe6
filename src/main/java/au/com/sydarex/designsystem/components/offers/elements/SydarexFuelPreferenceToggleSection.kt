/*
 * Renders a fuel preference section: a divider in skin colours, then a padded, full-width column
 * holding a description text and a two-option toggle. The current SydarexMyFuelPreference is
 * converted to a toggle option for display, and each toggle change is converted back and passed to
 * the caller's callback. The caller therefore owns the selected state and must recompose with the
 * new value for the toggle to move.
 */
package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.components.SydarexText
import au.com.sydarex.designsystem.components.SydarexTextType
import au.com.sydarex.designsystem.components.SydarexToggle
import au.com.sydarex.designsystem.components.ToggleItem
import au.com.sydarex.designsystem.components.offers.SydarexMyFuelPreference
import au.com.sydarex.designsystem.components.offers.extensions.toSydarexMyFuelPreference
import au.com.sydarex.designsystem.components.offers.extensions.toSydarexToggleOption
import au.com.sydarex.designsystem.skin.SydarexDesignSystem

/**
 * Holds no state of its own, and both padding values apply only to the column.
 */
@Composable
fun SydarexFuelPreferenceToggleSection(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    preferenceToggleDescription: String?,
    preferenceOptionPointsButtonText: String,
    preferenceOptionCentsButtonText: String,
    isToggleLoading: Boolean,
    fuelPreferenceOption: SydarexMyFuelPreference,
    actionFuelPreferenceChange: (option: SydarexMyFuelPreference) -> Unit,
) {
    // fuel preference toggle
    val fuelPreferenceCardSkin = SydarexDesignSystem.designSkin
    // The divider has no modifier, so it sits outside the padded column and above it.
    Divider(
        color = Color(fuelPreferenceCardSkin.myFuelPreferenceCardDividerColour),
        thickness = fuelPreferenceCardSkin.myFuelPreferenceCardDividerThickness,
    )
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalArrangement = Arrangement.Top
    ) {
        // A null description becomes an empty string, so the text element is still composed rather
        // than skipped.
        SydarexText(
            preferenceToggleDescription.orEmpty(),
            type = SydarexTextType.BODY_BASE,
            color = Color(fuelPreferenceCardSkin.myFuelPreferenceCardTitleTextColour)
        )
        Spacer(modifier = Modifier.height(5.dp))
        // The points label is item one and the cents label is item two, so both extension
        // conversions must map preferences to these same positions.
        SydarexToggle(
            toggleItemOne = ToggleItem(preferenceOptionPointsButtonText, null),
            toggleItemTwo = ToggleItem(preferenceOptionCentsButtonText, null),
            isLoading = isToggleLoading,
            option = fuelPreferenceOption.toSydarexToggleOption(),
            onToggle = {

                actionFuelPreferenceChange.invoke(
                    it.toSydarexMyFuelPreference()
                )
            },
        )
    }
}
