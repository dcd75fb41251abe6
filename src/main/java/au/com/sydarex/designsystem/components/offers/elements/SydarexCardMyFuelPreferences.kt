package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.SydarexText
import au.com.sydarex.designsystem.components.SydarexTextStyle
import au.com.sydarex.designsystem.components.SydarexTextType
import au.com.sydarex.designsystem.components.offers.SydarexMyFuelPreference
import au.com.sydarex.designsystem.extensions.opacity
import au.com.sydarex.designsystem.skin.SydarexDesignSystem

/**
 * A composable function that displays a card for users to manage their fuel preferences.
 * The card shows a header title and description, along with a toggle to switch between
 * cents and points as the preferred fuel purchase option.
 *
 * @param preferenceHeaderTitle The title of the preference header.
 * @param preferenceDescription The main description text for the preference section.
 * @param preferenceFooterDescription The footer description providing additional information.
 * @param preferenceToggleDescription The description for the toggle section.
 * @param preferenceOptionCentsButtonText The text for the cents button in the toggle.
 * @param preferenceOptionPointsButtonText The text for the points button in the toggle.
 * @param fuelPreferenceOption The currently selected fuel preference option (cents or points).
 * @param modifier The modifier to be applied to the card.
 * @param actionFuelPreferenceChange Callback for when the fuel preference option changes.
 * @param isToggleLoading Flag that indicates if the toggle is in a loading state.
 */
@Composable
fun SydarexCardMyFuelPreferences(
    preferenceHeaderTitle: String? = null,
    preferenceDescription: String? = null,
    preferenceFooterDescription: String? = null,
    preferenceToggleDescription: String? = null,
    preferenceOptionCentsButtonText: String,
    preferenceOptionPointsButtonText: String,
    fuelPreferenceOption: SydarexMyFuelPreference = SydarexMyFuelPreference.Cents,
    modifier: Modifier = Modifier,
    isToggleLoading: Boolean = false,
    actionFuelPreferenceChange: (SydarexMyFuelPreference) -> Unit = {},
) {
    val skin = SydarexDesignSystem.designSkin
    val backgroundColour = Color(skin.myFuelPreferenceCardBackgroundColour)
    val shape = RoundedCornerShape(skin.myFuelPreferenceCardCornerRadius.dp)
    val shadowElevation = skin.myFuelPreferenceCardShadowElevation.dp
    val borderThickness = skin.myFuelPreferenceCardBorderThickness.dp
    // Opacity is applied to the raw skin colour before it is wrapped in a Color.
    val borderColour = Color(
        skin.myFuelPreferenceCardBorderColour.opacity(skin.myFuelPreferenceCardBorderOpacity),
    )
    val horizontalPadding = skin.myFuelPreferenceCardHorizontalPadding.dp
    val verticalPadding = skin.myFuelPreferenceCardVerticalPadding.dp
    // Modifier order matters here. The shadow comes before the clip so it is not clipped away. The
    // clip comes before the border and background so both follow the rounded shape. The border
    // wraps the background, so it is drawn over it.
    Box(
        modifier = modifier
            .shadow(shadowElevation, shape)
            .clip(shape)
            .border(borderThickness, borderColour, shape)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColour),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        horizontal = horizontalPadding,
                        vertical = verticalPadding,
                    ),
            ) {
                // The icon is decorative, so it has no content description and screen readers skip
                // it.
                Image(
                    painter = painterResource(id = R.drawable.ic_fuel_pump),
                    contentDescription = null,
                    modifier = Modifier.wrapContentWidth(),
                    alignment = Alignment.Center,
                )
                // This gap separates the fuel pump icon from the text column.
                Spacer(modifier = Modifier.size(10.dp))
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                ) {
                    // A null title becomes empty text, and the spacers below are unconditional, so
                    // their 8dp gaps remain even when text is missing.
                    SydarexText(
                        text = preferenceHeaderTitle ?: "",
                        type = SydarexTextType.SUB_1,
                        style = SydarexTextStyle.BOLD,
                        textAlign = TextAlign.Start,
                        color = Color(skin.myFuelPreferenceCardTitleTextColour),
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    SydarexText(
                        text = preferenceDescription ?: "",
                        type = SydarexTextType.BODY_SMALL,
                        textAlign = TextAlign.Start,
                        color = Color(skin.myFuelPreferenceCardDescriptionTextColour),
                        lineHeight = (skin.textFontSizeBodySmall * 3 / 2).sp,
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    // This uses the body-small line height, not one derived from BUTTON_SMALL, so
                    // its line spacing matches the description above.
                    SydarexText(
                        text = preferenceFooterDescription ?: "",
                        type = SydarexTextType.BUTTON_SMALL,
                        textAlign = TextAlign.Start,
                        color = Color(skin.myFuelPreferenceCardDescriptionTextColour),
                        lineHeight = (skin.textFontSizeBodySmall * 3 / 2).sp,
                    )
                }
            }
            // The toggle sits outside the padded header row and spans the card's full width. It
            // receives the same paddings so its content lines up with the header.
            SydarexFuelPreferenceToggleSection(
                horizontalPadding = horizontalPadding,
                verticalPadding = skin.myFuelPreferenceCardVerticalPadding.dp,
                preferenceToggleDescription = preferenceToggleDescription,
                preferenceOptionCentsButtonText = preferenceOptionCentsButtonText,
                preferenceOptionPointsButtonText = preferenceOptionPointsButtonText,
                isToggleLoading = isToggleLoading,
                fuelPreferenceOption = fuelPreferenceOption,
                actionFuelPreferenceChange = actionFuelPreferenceChange,
            )
        }
    }
}
