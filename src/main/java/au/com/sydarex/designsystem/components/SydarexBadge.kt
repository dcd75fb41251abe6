/*
 * Draws a small labelled badge in one of four looks chosen by SydarexBadgeType, taking every
 * colour, corner radius, padding and promo size from the current design skin. The composable puts
 * a single merged accessibility description on the outer Box and wipes the inner text's own
 * semantics, so a screen reader announces the badge once. The view provider hosts the same
 * composable inside a ComposeView, so classic View layouts can show the badge with the same
 * description rules.
 */
package au.com.sydarex.designsystem.components

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

/**
 * The Sydarex Badge component.
 *
 * @param text The text to display within the badge.
 * @param type The [SydarexBadgeType] to determine the type of badge and its visual properties.
 * @param modifier A modifier for styling and layout.
 * @param contentDescription A custom content description for accessibility. If not provided,
 * the badge's [text] followed by the badge label will be used as the content description.
 */
@Composable
fun SydarexBadge(
    text: String,
    type: SydarexBadgeType = SydarexBadgeType.UNSEEN,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
) {
    // Every colour, radius, padding and size below is read from this skin, so a badge's look
    // follows the skin values rather than numbers in this file, apart from the promo font sizes.
    val designSkin = SydarexDesignSystem.designSkin
    val badgeCD = stringResource(R.string.sydarex_badge)
    // Only null falls back to the default, so an empty custom description still replaces it. With
    // text "New" and no custom value, the description is "New. " followed by the localised badge
    // label.
    val fullCD = contentDescription ?: "$text. $badgeCD"
    // The semantics go on the caller's modifier first, so any caller modifiers sit outside the
    // clip, background and padding added in each branch. mergeDescendants makes the Box one
    // accessibility node.
    val semanticsModifier = modifier.semantics(mergeDescendants = true) {
        this.contentDescription = fullCD
    }
    // A type with no branch here falls to else and emits nothing, so the badge then takes no space
    // and has no accessibility node.
    when (type) {
        SydarexBadgeType.UNSEEN -> {
            // The clip comes before the background so the fill gets the rounded corners. The
            // padding comes after the background so the padded area is filled too.
            Box(
                modifier = semanticsModifier
                    .clip(RoundedCornerShape(designSkin.badgeUnseenCornerRadius))
                    .background(Color(designSkin.badgeUnseenBackgroundColour))
                    .padding(
                        horizontal = designSkin.badgeUnseenHorizontalPadding,
                        vertical = designSkin.badgeUnseenVerticalPadding,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The empty clearAndSetSemantics block removes the text's own node. Without it the
                // label would be read once from the text and again inside the container
                // description. maxLines keeps the badge to one line.
                SydarexText(
                    text = text,
                    type = SydarexTextType.SUB_1,
                    style = SydarexTextStyle.BOLD,
                    textAlign = TextAlign.Center,
                    color = Color(designSkin.badgeUnseenTextColour),
                    maxLines = 1,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clearAndSetSemantics {
                            // Clear semantics of text as it's included in the badge container semantics
                        },
                )
            }
        }
        // Same structure as UNSEEN but with the text-badge skin values and the SUB_2 type, with no
        // explicit bold style.
        SydarexBadgeType.TEXT -> {
            Box(
                modifier = semanticsModifier
                    .clip(RoundedCornerShape(designSkin.badgeTextCornerRadius))
                    .background(Color(designSkin.badgeTextBackgroundColour))
                    .padding(
                        horizontal = designSkin.badgeTextHorizontalPadding,
                        vertical = designSkin.badgeTextVerticalPadding,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                SydarexText(
                    text = text,
                    type = SydarexTextType.SUB_2,
                    textAlign = TextAlign.Center,
                    color = Color(designSkin.badgeTextTextColour),
                    maxLines = 1,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clearAndSetSemantics {
                            // Clear semantics of text as it's included in the badge container semantics
                        },
                )
            }
        }
        // The size skin value is a plain number turned into dp here, giving a fixed square. The
        // border is drawn with the same radius as the clip so the outline follows the rounded
        // corners. Zero vertical padding leaves the whole fixed height for the text.
        SydarexBadgeType.PROMO_CONDENSED -> {
            Box(
                modifier = semanticsModifier
                    .size(designSkin.badgePromoSizeCondensed.dp)
                    .border(
                        width = designSkin.badgePromoBorderThicknessCondensed,
                        color = Color(designSkin.badgePromoBorderColour),
                        shape = RoundedCornerShape(
                            designSkin.badgePromoBorderRadiusCondensed,
                        ),
                    )
                    .clip(RoundedCornerShape(designSkin.badgePromoBorderRadiusCondensed))
                    .background(Color(designSkin.badgePromoBackgroundColour))
                    .padding(
                        horizontal = designSkin.badgePromoHorizontalPaddingCondensed,
                        vertical = 0.dp,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The label is uppercased and may wrap to three lines inside the fixed square. An
                // explicit 11.sp size is passed together with BUTTON_SMALL.
                SydarexText(
                    text = text.uppercase(),
                    type = SydarexTextType.BUTTON_SMALL,
                    style = SydarexTextStyle.BOLD,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                    color = Color(designSkin.badgePromoTextColour),
                    maxLines = 3,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clearAndSetSemantics {
                            // Clear semantics of text as it's included in the promo container semantics
                        },
                )
            }
        }
        // Mirrors PROMO_CONDENSED but uses the full-size skin values for size, border thickness,
        // radius and padding.
        SydarexBadgeType.PROMO_FULL_SIZE -> {
            Box(
                modifier = semanticsModifier
                    .size(designSkin.badgePromoSizeFullSize.dp)
                    .border(
                        width = designSkin.badgePromoBorderThicknessFullSize,
                        color = Color(designSkin.badgePromoBorderColour),
                        shape = RoundedCornerShape(
                            designSkin.badgePromoBorderRadiusFullSize,
                        ),
                    )
                    .clip(RoundedCornerShape(designSkin.badgePromoBorderRadiusFullSize))
                    .background(Color(designSkin.badgePromoBackgroundColour))
                    .padding(
                        horizontal = designSkin.badgePromoHorizontalPaddingFullSize,
                        vertical = 0.dp,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Uses SUB_1 at an explicit 16.sp for the larger square, still uppercased and
                // limited to three lines.
                SydarexText(
                    text = text.uppercase(),
                    type = SydarexTextType.SUB_1,
                    style = SydarexTextStyle.BOLD,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    color = Color(designSkin.badgePromoTextColour),
                    maxLines = 3,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clearAndSetSemantics {
                            // Clear semantics of text as it's included in the promo container semantics
                        },
                )
            }
        }
        else -> Unit
    }
}

/**
 * Returns a ComposeView showing one badge. The default strategy disposes the composition when the
 * view leaves the window or is released from a pooling container such as a RecyclerView. The
 * strategy and content are handed to applyComposable.
 */
fun sydarexBadgeViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
    text: String,
    type: SydarexBadgeType = SydarexBadgeType.UNSEEN,
    contentDescription: String? = null,
): View = ComposeView(context).applyComposable(compositionStrategy) {
    // A standalone ComposeView has no theme around it, so the badge is wrapped in
    // SydarexDesignSystemTheme here.
    SydarexDesignSystemTheme {
        // wrapContentSize lets the hosting view take the badge's own size, or the fixed promo
        // size, instead of stretching to fill the space its parent layout offers.
        SydarexBadge(
            text = text,
            type = type,
            contentDescription = contentDescription,
            modifier = Modifier.wrapContentSize(),
        )
    }
}
