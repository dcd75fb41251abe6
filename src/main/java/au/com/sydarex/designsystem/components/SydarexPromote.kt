/*
 * Renders a promotional button whose colours, corner radius, elevation, border, padding and font
 * size all come from SydarexDesignSystem.designSkin. The button shows a logo badge beside bold
 * text. A click passes the Play Store URL string resource to the caller's actionPlayStore
 * callback. sydarexPromoteViewProvider wraps the composable in a ComposeView inside
 * SydarexDesignSystemTheme so view-based screens can host it.
 */
package au.com.sydarex.designsystem.components

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.style.TextAlign
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.extensions.opacity
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

/**
 * A non-null width fixes the button width in dp, and null makes it fill the available width; a
 * non-null contentDescription replaces the default accessibility text.
 */
@Composable
fun SydarexPromote(
    width: Int? = null,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    actionPlayStore: (URL: String) -> Unit = {}
) {
    val skin = SydarexDesignSystem.designSkin
    val backgroundColour = Color(skin.promoteBackgroundColour)
    val textColour = Color(skin.promoteTextColour)
    val cornerRadius = skin.promoteCornerRadius
    val shadowElevation = skin.promoteShadowElevation
    val borderThickness = skin.promoteBorderThickness
    val borderColour = Color(skin.promoteBorderColour.opacity(skin.promoteBorderOpacity))
    val textFontSize = skin.textFontSizeSub2
    // Start padding is 1.2 times the skin value while end padding uses it unscaled, so a skin
    // value of 10 gives 12dp at the start and 10dp at the end.
    val horizontalPadding = (skin.promoteHorizontalPadding * 1.2).toFloat()
    val horizontalPaddingOffset= skin.promoteHorizontalPadding
    val verticalPadding = skin.promoteVerticalPadding

    // For example, width 300 gives modifier.width(300.dp), and null gives modifier.fillMaxWidth();
    // either way the height then wraps the content.
    val baseModifier = width?.let { modifier.width(it.dp) } ?: modifier.fillMaxWidth()
    val finalModifier = baseModifier.wrapContentHeight()

    val promoText = stringResource(id = R.string.sydarex_promo_text)
    val promoAccessibilityText = stringResource(id = R.string.sydarex_promo_text_accessibility)
    // The URL comes from resources and is handed unchanged to actionPlayStore on each click.
    val promoPlayStoreUrl = stringResource(id = R.string.sydarex_playstore_url)

    Button(
        onClick = { actionPlayStore(promoPlayStoreUrl) },
        modifier = finalModifier
            .semantics(mergeDescendants = false) {
                // The caller's description is used when given, otherwise the localized
                // accessibility string, so both branches leave the button with a description.
                contentDescription?.let {
                    this.contentDescription = it
                } ?: run {
                    this.contentDescription = promoAccessibilityText
                }
            },
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(backgroundColour, textColour),
        elevation = ButtonDefaults.elevation(shadowElevation.dp),
        border = BorderStroke(borderThickness.dp, borderColour),
        contentPadding = PaddingValues(start = horizontalPadding.dp, top = verticalPadding.dp, end = horizontalPaddingOffset.dp, bottom = verticalPadding.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Logo and text clear their own semantics so a screen reader announces only the
            // button's description rather than the child content as well.
            SydarexLogo(
                type = SydarexLogoType.CARD,
                mode = SydarexLogoMode.BADGE,
                width = 80,
                height = 51,
                cornerRadius = 4,
                modifier = Modifier.clearAndSetSemantics { }
            )
            Spacer(modifier = Modifier.width(24.dp))
            SydarexText(
                text = promoText,
                type = SydarexTextType.SUB_2,
                style = SydarexTextStyle.BOLD,
                color = textColour,
                modifier = Modifier.clearAndSetSemantics { },
                textAlign = TextAlign.Start,
                fontSize = (textFontSize * 3 / 2).sp
            )
        }
    }
}

/**
 * Returns a ComposeView, and with the default strategy the composition is disposed when the view
 * tree's lifecycle is destroyed.
 */
fun sydarexPromoteViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    width: Int? = null,
    contentDescription: String? = null,
    actionPlayStore: (URL: String) -> Unit = {}
): View = ComposeView(context).applyComposable(compositionStrategy) {
    SydarexDesignSystemTheme {
        SydarexPromote(
            width = width,
            contentDescription = contentDescription,
            modifier = if (width == null) Modifier.fillMaxSize() else Modifier,
            actionPlayStore = actionPlayStore
        )
    }
}
