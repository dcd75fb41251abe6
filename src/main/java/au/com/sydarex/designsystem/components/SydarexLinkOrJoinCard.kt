package au.com.sydarex.designsystem.components

import android.content.Context
import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.extensions.opacity
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

/**
 * A card component that prompts users to link or join.
 * Displays the logo, a prompt message, and an action button.
 *
 * Card anatomy:
 * - Logo (large)
 * - Prompt text message
 * - Primary action button
 *
 * Skin token mapping:
 * - linkOrJoinCardBackgroundColour      → card background
 * - linkOrJoinCardCornerRadius          → shape
 * - linkOrJoinCardShadowElevation       → elevation
 * - linkOrJoinCardBorderColour          → border stroke colour
 * - linkOrJoinCardBorderOpacity         → border opacity modifier
 * - linkOrJoinCardBorderThickness       → stroke width
 * - linkOrJoinCardTextColour            → prompt text colour
 * - linkOrJoinCardHorizontalPadding     → card content horizontal padding
 * - linkOrJoinCardVerticalPadding       → card content vertical padding
 *
 * @param text Prompt message. Defaults to a string resource when null.
 * @param actionLabel Button label. Defaults to a string resource when null.
 * @param width Optional fixed card width in dp. If null, card fills available width.
 * @param modifier Modifier to be applied to the card
 * @param actionState Button state. Defaults to enabled.
 * @param onAction Callback when action button is pressed
 */
@Composable
fun SydarexLinkOrJoinCard(
    text: String? = null,
    actionLabel: String? = null,
    width: Int? = null,
    modifier: Modifier = Modifier,
    actionState: SydarexButtonState = SydarexButtonState.ENABLED,
    onAction: () -> Unit = { },
) {
    val skin = SydarexDesignSystem.designSkin
    val colorBackground = Color(skin.linkOrJoinCardBackgroundColour)
    val cornerRadius = RoundedCornerShape(skin.linkOrJoinCardCornerRadius.dp)
    val shadowElevation = skin.linkOrJoinCardShadowElevation
    val borderThickness = skin.linkOrJoinCardBorderThickness
    // The skin's opacity is applied to the raw border colour value before it becomes a Color, so
    // the stroke can be partly see-through while the background stays solid.
    val borderColor =
        Color(skin.linkOrJoinCardBorderColour.opacity(skin.linkOrJoinCardBorderOpacity))
    val horizontalPadding = skin.linkOrJoinCardHorizontalPadding
    val verticalPadding = skin.linkOrJoinCardVerticalPadding

    // The caller's modifier comes first, so this order matters. The shadow is drawn before
    // clipping, with clip = false, so it can fall outside the rounded shape. The clip then trims
    // the border and background to the corners. Padding comes last, so it insets the content
    // inside the background instead of around it.
    val baseModifier = modifier
        .shadow(
            elevation = shadowElevation.dp,
            shape = cornerRadius,
            clip = false,
        )
        .clip(cornerRadius)
        .border(
            width = borderThickness.dp,
            color = borderColor,
            shape = cornerRadius,
        )
        .then(
            if (width != null) {
                // The width is in dp. When it is null, the card takes the full incoming width
                // instead.
                Modifier.width(width.dp)
            } else {
                Modifier.fillMaxWidth()
            },
        )
        .wrapContentHeight()
        .background(color = colorBackground)
        .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)

    Box(
        modifier = baseModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The Column fills the padded width so the logo and the full-width button are centred. The
        // prompt text stays start-aligned inside that width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val defaultLogoSize = SydarexLogoSize.LARGE
            SydarexLogo(size = defaultLogoSize)

            // This gap and the 32 dp gap below are fixed and do not come from skin tokens.
            Spacer(modifier = Modifier.height(16.dp))

            // The string resource is read only when no text is passed, so an empty string is shown
            // as given.
            val promptText = text ?: stringResource(R.string.sydarex_link_or_join_text)
            SydarexText(
                text = promptText,
                textAlign = TextAlign.Start,
                color = Color(skin.linkOrJoinCardTextColour),
                // Prompt text is one and a half times the body base size
                fontSize = (skin.textFontSizeBodyBase * 3 / 2).sp,
            )

            Spacer(modifier = Modifier.height(32.dp))

            val buttonLabel = actionLabel ?: stringResource(R.string.sydarex_link_or_join)
            SydarexButton(
                label = buttonLabel,
                state = actionState,
                onClick = { onAction() },
                modifier = Modifier
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * A View-based wrapper for the link-or-join card.
 *
 * @param context The Android context
 * @param compositionStrategy The Compose view composition strategy
 * @param text Prompt message. Defaults to a string resource when null.
 * @param actionLabel Button label. Defaults to a string resource when null.
 * @param width Optional fixed card width in dp. If null, card fills available width.
 * @param actionState Button state. Defaults to enabled.
 * @param onAction Callback when action button is pressed
 */
fun sydarexLinkOrJoinCardViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy =
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    text: String? = null,
    actionLabel: String? = null,
    width: Int? = null,
    actionState: SydarexButtonState = SydarexButtonState.ENABLED,
    onAction: () -> Unit = { },
): View {
    // By default the composition lasts until the view tree's lifecycle is destroyed. A different
    // strategy can be passed for hosts such as lists that recycle views.
    return ComposeView(context).applyComposable(compositionStrategy) {
        // A standalone ComposeView has no Compose parent to supply the theme, so the card is
        // wrapped here.
        SydarexDesignSystemTheme {
            // Without a fixed width, the card is given fillMaxSize so it fills the ComposeView it
            // lives in.
            SydarexLinkOrJoinCard(
                text = text,
                actionLabel = actionLabel,
                width = width,
                modifier = if (width == null) Modifier.fillMaxSize() else Modifier,
                actionState = actionState,
                onAction = onAction,
            )
        }
    }
}
