/*
 * Renders a centred card-scanning help panel: a repeating Lottie animation sized to the skin's
 * icon width, then a bold title and body text taken from string resources and coloured from the
 * skin. The outer box takes its size from optional width and height in dp, filling the available
 * space on each axis left null, and centres a column exactly as wide as the icon.
 * sydarexCardScanHelpViewProvider hosts the same composable inside a ComposeView wrapped in the
 * design system theme, for screens built with views.
 */
package au.com.sydarex.designsystem.components

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun SydarexCardScanHelp(
    width: Int? = null,
    height: Int? = null,
    imageContentDescription: String? = null,
    modifier: Modifier = Modifier,
) {
    val skin = SydarexDesignSystem.designSkin
    val iconWidth = skin.cardScanHelpIconWidth
    // Without a width the surface fills the available width; with one, e.g. 320, it is fixed at
    // 320.dp.
    val surfaceModifier = when (width) {
        null -> modifier.fillMaxWidth()
        else -> modifier.width(width.dp)
    }.let {
        // Height follows the same rule, so with both left null the panel fills its whole parent
        // and centres the column inside it.
        height?.let { s -> it.height(s.dp) } ?: it.fillMaxHeight()
    }
    val title = stringResource(R.string.sydarex_check_scanner_title)
    val text = stringResource(R.string.sydarex_check_scanner_text)
    val description = stringResource(R.string.sydarex_check_scanner_text_accessibility)
    // The animation is loaded from the raw resource by rememberLottieComposition, so composition
    // starts as null and the animation area stays empty until loading completes.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.scan_digital_card)
    )

    Box(modifier = surfaceModifier, contentAlignment = Alignment.Center) {
        // The column is only as wide as the icon, so the title and body text wrap within that
        // width rather than spreading across the surface.
        Column(
            modifier = Modifier.width(iconWidth.dp).wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val animationModifier = Modifier
                .width(iconWidth.dp)
                .height(iconWidth.dp)
            // A semantics content description is attached only when one is given; otherwise the
            // plain sized modifier is used unchanged.
            val imageModifier = imageContentDescription?.let { value ->
                animationModifier.semantics {
                    contentDescription = value
                }
            } ?: animationModifier
            Box(contentAlignment = Alignment.TopStart, modifier = imageModifier) {
                // iterations = 5 plays the animation five times and then stops.
                LottieAnimation(
                    composition = composition,
                    iterations = 5
                )
            }
            Spacer(modifier = Modifier.size(24.dp))
            // Title font is one and a half times the skin's SUB_1 size, e.g. a skin size of 16
            // becomes 24sp.
            SydarexText(
                text = title,
                type = SydarexTextType.SUB_1,
                style = SydarexTextStyle.BOLD,
                textAlign = TextAlign.Center,
                color = Color(
                    skin.cardScanHelpTitleColour
                ),
                fontSize = (skin.textFontSizeSub1 * 3 / 2).sp
            )
            Spacer(modifier = Modifier.size(20.dp))
            // Body text uses the same 3/2 scaling of the body base size and passes the separate
            // accessibility string as its content description.
            SydarexText(
                text = text,
                contentDescription = description,
                textAlign = TextAlign.Center,
                color = Color(
                    skin.cardScanHelpTextColour
                ),
                fontSize = (skin.textFontSizeBodyBase * 3 / 2).sp
            )
        }
    }
}

/**
 * This method provides a [View] that renders the compose implementation of [SydarexCardScanHelp]
 * It can be used when embedding it in a screen that is partially implemented in views without having to change the whole
 * solution to Compose.
 *
 * The [compositionStrategy] parameter allows you to configure the way Compose internally manages the lifecycle of its composition as the
 * [View] is attached or detached from a window.
 */
fun sydarexCardScanHelpViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
    width: Int? = null,
    height: Int? = null,
    imageContentDescription: String? = null
): View {
    // Each call builds a new ComposeView. The composable is wrapped in SydarexDesignSystemTheme so
    // the component has the design system theme when hosted outside a Compose screen. The chosen
    // strategy governs when its composition is disposed.
    return ComposeView(context).applyComposable(compositionStrategy) {
        SydarexDesignSystemTheme {
            SydarexCardScanHelp(
                width = width,
                height = height,
                imageContentDescription = imageContentDescription,
                modifier = Modifier
            )
        }
    }
}
