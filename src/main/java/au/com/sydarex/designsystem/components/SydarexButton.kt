/*
 * Draws a design-system button in Jetpack Compose, in three types (primary, secondary, tertiary),
 * two sizes and three states, with most sizes and colours read from a DesignSkin. SydarexButton
 * picks the shape, elevation and colours for the type and builds one accessibility semantics block
 * that stands for the whole button. It then draws a Material Button or TextButton. Inside,
 * ButtonContent draws the icons and label, or, for non-tertiary buttons in the WORKING state, a
 * three-dot progress indicator takes their place. sydarexButtonViewProvider hosts the same button
 * in a ComposeView so that View-based layouts can use it.
 */
package au.com.sydarex.designsystem.components

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.DesignSkin
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

/**
 * Lays out an optional start icon, an optional label and an optional end icon in a row, tinted
 * with a single colour. Each child clears its own semantics, so only the semantics set on the
 * enclosing button are exposed.
 */
@Composable
private fun ButtonContent(
    @DrawableRes startIcon: Int?,
    @DrawableRes endIcon: Int?,
    label: String?,
    state: SydarexButtonState,
    foregroundColour: Long,
    disabledColour: Long,
    mode: SydarexTextMode = SydarexTextMode.DEFAULT,
    textDecoration: TextDecoration = TextDecoration.None,
    textStyle: SydarexTextStyle = SydarexTextStyle.PLAIN,
    size: SydarexButtonSize = SydarexButtonSize.LARGE,
    skin: DesignSkin = SydarexDesignSystem.designSkin
) {
    // Large values are the defaults, and only SMALL overrides them, so any size other than SMALL
    // renders large. The five values must stay in step when a size is added.
    var buttonPadding = skin.buttonPaddingLarge
    var iconSize = skin.buttonIconSizeLarge
    var iconPadding = skin.buttonIconPaddingLarge
    var textVerticalOffset = skin.buttonTextVerticalOffsetLarge
    var textType = SydarexTextType.BUTTON_LARGE
    if (size == SydarexButtonSize.SMALL) {
        iconSize = skin.buttonIconSizeSmall
        iconPadding = skin.buttonIconPaddingSmall
        textVerticalOffset = skin.buttonTextVerticalOffsetSmall
        textType = SydarexTextType.BUTTON_SMALL
        buttonPadding = skin.buttonPaddingSmall
    }

    // Only DISABLED switches to disabledColour; ENABLED and WORKING both use foregroundColour. The
    // same colour tints the icons through colorFilter and colours the label text.
    val colour = if (state == SydarexButtonState.DISABLED) disabledColour else foregroundColour
    val colorFilter = ColorFilter.tint(Color(colour))
    val verticalAlignment = Alignment.CenterVertically

    Row(
        modifier = Modifier,
        verticalAlignment = verticalAlignment,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null icon id skips the image entirely, and the spacing sits only on the side facing
        // the label, so there is no stray gap when an icon is absent.
        startIcon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = iconPadding.dp)
                    .size(iconSize.dp)
                    .clearAndSetSemantics { },
                colorFilter = colorFilter
            )
        }
        label?.let {
            // The vertical padding that gives the button its height sits on the label, so an
            // icon-only button gets no padding from here. The offset moves the drawn text without
            // changing its measured size.
            SydarexText(
                text = label,
                type = textType,
                mode = mode,
                style = textStyle,
                modifier = Modifier
                    .align(verticalAlignment)
                    .offset(y = textVerticalOffset.dp)
                    .padding(vertical = buttonPadding.dp)
                    .clearAndSetSemantics { },
                textDecoration = textDecoration,
                textAlign = TextAlign.Center,
                color = Color(colour)
            )
        }

        endIcon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = iconPadding.dp)
                    .size(iconSize.dp)
                    .clearAndSetSemantics { },
                colorFilter = colorFilter
            )
        }
    }
}

/**
 * startIcon defaults to icon, so passing only icon gives a start icon. An explicit startIcon,
 * including an explicit null, overrides it.
 */
@Composable
fun SydarexButton(
    label: String?,
    @DrawableRes icon: Int? = null,
    @DrawableRes startIcon: Int? = icon,
    @DrawableRes endIcon: Int? = null,
    type: SydarexButtonType = SydarexButtonType.PRIMARY,
    size: SydarexButtonSize = SydarexButtonSize.LARGE,
    state: SydarexButtonState = SydarexButtonState.ENABLED,
    contentDescription: String? = null,
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier.wrapContentSize(),
    skin: DesignSkin = SydarexDesignSystem.designSkin,
    onClick: () -> Unit = {}
) {
    // These paddings are used only around the progress indicator that replaces the content of
    // working primary and secondary buttons.
    val workingHorizontalPadding = skin.buttonWorkingStateHorizontalPadding
    val workingVerticalPadding = skin.buttonWorkingStateVerticalPadding
    // Elevation is applied only to the primary Button. Corner radius is used by primary and
    // secondary, while the tertiary TextButton takes neither.
    var elevation = skin.buttonElevationLarge
    var cornerRadius = skin.buttonCornerRadiusLarge
    if (size == SydarexButtonSize.SMALL) {
        elevation = skin.buttonElevationSmall
        cornerRadius = skin.buttonCornerRadiusSmall
    }

    // Strings are resolved here because stringResource is composable and cannot be called inside
    // the non-composable semantics lambda below.
    val loadingText = stringResource(id = R.string.sydarex_loading)
    val activateText = stringResource(id = R.string.sydarex_activate)
    val buttonText = stringResource(id = R.string.sydarex_button)
    // An explicit contentDescription wins over the label; with neither, the description falls back
    // to an empty string.
    val voiceoverText = contentDescription ?: label ?: ""

    // Keyed on every value the lambda reads, including onClick, so the remembered block is rebuilt
    // when any of them changes rather than keeping a stale click handler or text.
    val clearSemantics: SemanticsPropertyReceiver.() -> Unit = remember(
        state,
        voiceoverText,
        activateText,
        onClick,
        type,
        buttonText,
        loadingText
    ) {
        {
            // Enabled buttons expose the button role, the description and a click action labelled
            // with activateText. The action returns true to report that it was handled.
            when (state) {
                SydarexButtonState.ENABLED -> {
                    role = Role.Button
                    this.contentDescription = voiceoverText

                    onClick(label = activateText) { onClick();true }
                }

                // Disabled buttons keep the role but are marked disabled and offer no click
                // action.
                SydarexButtonState.DISABLED -> {
                    role = Role.Button
                    disabled()
                    this.contentDescription = voiceoverText
                }

                // A working tertiary button reads as a disabled button. Other types get no role or
                // action; their description joins three parts, so a label "Save" becomes "Save. "
                // then the button string, ". " and the loading string.
                SydarexButtonState.WORKING -> {
                    when (type) {
                        SydarexButtonType.TERTIARY -> {
                            role = Role.Button
                            disabled()
                            this.contentDescription = voiceoverText
                        }

                        else -> this.contentDescription = "$voiceoverText. $buttonText. $loadingText"
                    }
                }
            }
        }
    }

    // clearAndSetSemantics drops the semantics that Button and its content would add themselves,
    // so clearSemantics alone describes the button to accessibility services.
    val buttonModifier = modifier
        .minimumInteractiveComponentSize()
        .clearAndSetSemantics(clearSemantics)

    when (type) {
        SydarexButtonType.PRIMARY -> {

            val primaryBackground = skin.buttonPrimaryBackgroundColour
            val primaryForeground = skin.buttonPrimaryForegroundColour
            val primaryDisabled = skin.buttonPrimaryBackgroundDisabledColour

            // Material uses disabledBackgroundColor whenever enabled is false, which covers both
            // DISABLED and WORKING. Choosing it here keeps the normal primary background while
            // working and shows the disabled colour only when DISABLED.
            val disabledBackground =
                if (state == SydarexButtonState.DISABLED) primaryDisabled else primaryBackground

            val colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(primaryBackground),
                contentColor = Color(primaryForeground),
                disabledBackgroundColor = Color(disabledBackground)
            )

            // The button is enabled only in ENABLED, so presses are ignored while disabled or
            // working.
            Button(
                onClick = onClick,
                modifier = buttonModifier,
                enabled = state == SydarexButtonState.ENABLED,
                shape = RoundedCornerShape(cornerRadius.dp),
                colors = colors,
                elevation = ButtonDefaults.elevation(defaultElevation = elevation.dp)

            ) {
                // While working, the icons and label are replaced by a progress indicator tinted
                // with the primary foreground colour.
                if (state != SydarexButtonState.WORKING) {
                    // The foreground colour is passed as both the normal and the disabled colour,
                    // so primary content keeps the same tint in every state.
                    ButtonContent(
                        startIcon,
                        endIcon,
                        label,
                        state,
                        primaryForeground,
                        primaryForeground,
                        size = size,
                        skin = skin
                    )

                } else {
                    SydarexProgressIndicator(
                        type = SydarexProgressIndicatorType.ThreeDotPlain,
                        modifier =
                        Modifier.padding(
                            horizontal = workingHorizontalPadding.dp,
                            vertical = workingVerticalPadding.dp
                        ),
                        colorFilter = primaryForeground
                    )
                }
            }
        }

        SydarexButtonType.SECONDARY -> {
            val secondaryBackground = skin.buttonSecondaryBackgroundColour
            val secondaryForeground = skin.buttonSecondaryForegroundColour
            val primaryDisabled = skin.buttonPrimaryBackgroundDisabledColour

            // A disabled secondary button gets a border in the primary disabled colour. In ENABLED
            // and WORKING the border matches the foreground.
            val borderColour =
                if (state == SydarexButtonState.DISABLED) primaryDisabled else secondaryForeground

            // The disabled background equals the normal one, so only the border and the content
            // tint signal the disabled state.
            val colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(secondaryBackground),
                contentColor = Color(secondaryForeground),
                disabledBackgroundColor = Color(secondaryBackground)
            )

            Button(
                onClick = onClick,
                modifier = buttonModifier,
                enabled = state == SydarexButtonState.ENABLED,
                shape = RoundedCornerShape(cornerRadius.dp),
                colors = colors,
                border = BorderStroke(1.dp, Color(borderColour)),
            ) {
                if (state != SydarexButtonState.WORKING) {
                    ButtonContent(
                        startIcon,
                        endIcon,
                        label,
                        state,
                        secondaryForeground,
                        primaryDisabled,
                        size = size,
                        skin = skin
                    )
                } else {
                    // No colorFilter is passed here, so the indicator keeps its own default
                    // colouring.
                    SydarexProgressIndicator(
                        type = SydarexProgressIndicatorType.ThreeDotPlain,
                        modifier =
                        Modifier.padding(
                            horizontal = workingHorizontalPadding.dp,
                            vertical = workingVerticalPadding.dp
                        )
                    )
                }
            }
        }

        // Tertiary buttons have no progress indicator; a working tertiary button shows its normal
        // content, styled as disabled.
        SydarexButtonType.TERTIARY -> {
            val tertiaryBackground = skin.buttonTertiaryBackgroundColour
            val tertiaryForeground = skin.buttonTertiaryForegroundColour
            val primaryDisabled = skin.buttonPrimaryBackgroundDisabledColour

            val colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(tertiaryBackground),
                contentColor = Color(tertiaryForeground),
                disabledBackgroundColor = Color(tertiaryBackground)
            )

            // Zero content padding lets the underlined label sit flush, with only the vertical
            // padding from ButtonContent.
            TextButton(
                onClick = onClick,
                modifier = buttonModifier,
                enabled = state == SydarexButtonState.ENABLED,
                colors = colors,
                contentPadding = PaddingValues(0.dp)
            ) {
                // WORKING is mapped to DISABLED so the content takes primaryDisabled as its tint.
                // The link mode, underline and bold style make it read as a text link.
                ButtonContent(
                    startIcon,
                    endIcon,
                    label,
                    if (state == SydarexButtonState.WORKING) SydarexButtonState.DISABLED else state,
                    tertiaryForeground,
                    primaryDisabled,
                    mode = SydarexTextMode.LINK,
                    textDecoration = TextDecoration.Underline,
                    textStyle = SydarexTextStyle.BOLD,
                    size = size,
                    skin = skin
                )
            }
        }
    }
}

/**
 * startIcon has no default, so callers must pass it, even as null; a null startIcon then falls
 * back to icon. No state is forwarded, so buttons built here are always ENABLED and use the
 * default skin.
 */
fun sydarexButtonViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    label: String? = null,
    @DrawableRes icon: Int? = null,
    @DrawableRes startIcon: Int?,
    @DrawableRes endIcon: Int? = null,
    type: SydarexButtonType = SydarexButtonType.PRIMARY,
    size: SydarexButtonSize = SydarexButtonSize.LARGE,
    contentDescription: String? = null,
    onClick: () -> Unit = {}
): View =
    ComposeView(context).applyComposable(compositionStrategy) {

        SydarexDesignSystemTheme {

            // fillMaxWidth replaces the wrapContentSize default, so the button spans the width the
            // hosting View gives it.
            SydarexButton(
                label = label,
                icon = icon,
                startIcon = startIcon ?: icon,
                endIcon = endIcon,
                type = type,
                size = size,
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxWidth(),
                onClick = onClick
            )
        }

    }
