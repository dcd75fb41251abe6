/*
 * Builds a full-screen offer details page in Compose, with a parallax banner and roundel behind a
 * scrollable info column, a close button layered over both, and action buttons pinned below. The
 * info column scrolls with the same scroll state that the parallax column receives, so scrolling
 * the info content drives the banner's parallax. The parallax column reports alpha and vertical
 * translation back into local state, and the close button reads that state. Sizes, colours and
 * gaps come from the current design skin. A view provider wraps the page in a ComposeView under
 * the design system theme so that View-based screens can host it.
 */
package au.com.sydarex.designsystem.components.offers

import android.content.Context
import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.n2_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.SydarexBoxWithMaxWidth
import au.com.sydarex.designsystem.components.SydarexColumnWithMaxWidth
import au.com.sydarex.designsystem.components.SydarexColumnWithParallax
import au.com.sydarex.designsystem.components.SydarexHtmlText
import au.com.sydarex.designsystem.components.SydarexLogo
import au.com.sydarex.designsystem.components.SydarexLogoSize
import au.com.sydarex.designsystem.components.SydarexLogoType
import au.com.sydarex.designsystem.components.SydarexText
import au.com.sydarex.designsystem.components.SydarexTextStyle
import au.com.sydarex.designsystem.components.SydarexTextType
import au.com.sydarex.designsystem.components.offers.elements.SydarexActionButtonsOfferDetails
import au.com.sydarex.designsystem.components.offers.elements.SydarexCloseButtonOfferDetails
import au.com.sydarex.designsystem.components.offers.elements.SydarexBannerForOffer
import au.com.sydarex.designsystem.components.offers.elements.SydarexStandardOfferRoundel
import au.com.sydarex.designsystem.components.offers.elements.SydarexOfferDaysLeft
import au.com.sydarex.designsystem.components.offers.elements.SydarexPartnerLogoForPages
import au.com.sydarex.designsystem.components.offers.elements.toDaysLeft
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

/**
 * Renders the page for one offer model. actionClose goes only to the close button and
 * actionParallaxScroll only to the parallax column, both unchanged. The caller's modifier is
 * applied to the outermost column.
 */
@Composable
public fun SydarexPageStandardOfferDetails(
    model: SydarexOffersContract.OfferUi,
    isInPartnerEnvironment: Boolean,
    actionClose: (() -> Unit)? = null,
    actionParallaxScroll: ((parallaxPercentage: Float) -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // Skin values are read during composition, and the skin colour values are wrapped in Compose
    // Color where a Color is needed.
    val skin = SydarexDesignSystem.designSkin
    val textColourLink = Color(skin.buttonTertiaryForegroundColour)
    val pageInfoHorizontalPadding = skin.offerDetailsPageInfoHorizontalPadding
    val backgroundColour = Color(skin.offerDetailsPageBackgroundColour)
    // The same overlap offset moves both the partner logo and the info card vertically, so the two
    // keep their relative position over the banner spacer.
    val offset = skin.offerDetailsPageLogoBannerOverlap
    val shadowColour = Color(skin.offerDetailsPageInfoShadowColour)
    val headingDetailGap = skin.offerDetailsPageInfoHeadingDetailGap
    val infoGap = skin.offerDetailsPageInfoSectionsGap
    // The ratio sizes the spacer at the top of the info column. With a 400 dp wide column and a
    // ratio of 2, the spacer is 200 dp tall.
    val bannerAspectRatio = skin.offerDetailsPageBannerAspectRatio

    // The scroll state for handling parallax
    val scrollState = rememberScrollState()

    // The values for ui updates due to parallax scrolling
    var parallaxTranslationY by remember { mutableStateOf(0f) }
    // Alpha starts at 1 and translation at 0, so the close button is fully visible and unshifted
    // until the parallax column reports a change.
    var parallaxAlpha by remember { mutableStateOf(1f) }
    // The banner area takes weight 1, which gives it all the height left after the action buttons.
    // This keeps the buttons at the bottom of the screen whatever the content length.
    Column(modifier = modifier.fillMaxSize().background(backgroundColour)) {
        // The children of this box are stacked in order: banner, info column, then close button.
        // Later children draw over earlier ones, so moving the close button above the info column
        // would hide it under the scrolling content.
        SydarexBoxWithMaxWidth(parentModifier = Modifier.weight(1f), skin.offerDetailsPageBannerMaxWidth) {
            // Banner
            SydarexColumnWithParallax(
                modifier = Modifier,
                scrollState = scrollState,
                actionParallaxScroll = actionParallaxScroll,
                onParallaxAlphaChange = { parallaxAlpha = it },
                onParallaxTranslationYChange = { parallaxTranslationY = it },
            ) {
                // The roundel is declared after the banner, so it draws on top of the banner
                // image.
                Box(modifier = Modifier.fillMaxSize()) {
                    SydarexBannerForOffer(
                        model = model,
                        isOnPage = true,
                    )

                    // Offer roundel
                    SydarexStandardOfferRoundel(
                        model = model,
                        roundelVerticalOffset = skin.offerDetailsStandardOfferPageBannerRoundelTopOffset,
                        roundelEdgeOffset = skin.offerDetailsStandardOfferPageBannerRoundelSideOffset,
                        roundelSize = skin.offerDetailsPageBannerRoundelSize,
                    )
                }
            }

            // Actual offer details page info column
            SydarexColumnWithMaxWidth(
                parentModifier = Modifier.verticalScroll(scrollState),
                Modifier.padding(horizontal = skin.offerDetailsPageHorizontalPadding),
                maxWidth = skin.offerDetailsPageInfoMaxWidth,
            ) {
                // Space kept free for the banner behind the info column
                Spacer(modifier = Modifier.fillMaxSize().aspectRatio(bannerAspectRatio))

                // Sydarex logo shown only inside a partner environment
                if (isInPartnerEnvironment) {
                    // The offset moves this box visually but does not change the space it takes in
                    // the column.
                    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().offset(y = offset)) {
                        // This logo appears only when isInPartnerEnvironment is true; otherwise
                        // the info card follows the spacer directly.
                        SydarexLogo(SydarexLogoType.SECONDARY, size = SydarexLogoSize.LARGE)
                    }
                }

                // Info card overlapping the banner
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .offset(y = offset)
                        .shadow(
                            elevation = skin.offerDetailsPageInfoShadowElevation,
                            shape = RoundedCornerShape(0),
                            ambientColor = shadowColour,
                            spotColor = shadowColour,
                        )
                        .background(Color(skin.offerDetailsPageInfoBackgroundColour)),
                ) {
                    // The heading colour applies only to the title. The terms heading uses the
                    // details colour, like the body text.
                    val headingsColour = Color(skin.offerDetailsPageInfoHeadingsColour)
                    val detailsColour = Color(skin.offerDetailsPageInfoDetailsColour)
                    // Horizontal padding here insets the card's content from the card edge,
                    // separately from the page padding on the outer column.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(horizontal = pageInfoHorizontalPadding),
                    ) {
                        // infoGap separates sections, and also pads the top and bottom of the
                        // card's content.
                        Spacer(modifier = Modifier.height(infoGap))
                        // daysLeft is converted once and used twice: it is shown in the row and
                        // appended to the title's content description. A screen reader hears the
                        // title, a full stop, then the days left.
                        val daysLeft = model.daysLeft.toDaysLeft()

                        // Partner logo and remaining days
                        Row(
                            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // With SpaceBetween, the partner logo sits at the start of the row and
                            // the days left at the end, both centred vertically.
                            SydarexPartnerLogoForPages(model.partnerImage)
                            // The raw skin colour is passed here rather than the wrapped Color
                            // used for the text elements.
                            SydarexOfferDaysLeft(daysLeft, skin.offerDetailsPageInfoDetailsColour, true)
                        }
                        // Each text below uses a line height of one and a half times its type's
                        // font size. For example, a font size of 20 gives 30 sp.
                        Spacer(modifier = Modifier.height(infoGap))

                        // Title
                        SydarexHtmlText(
                            text = model.title,
                            type = SydarexTextType.H3,
                            contentDescription = model.title + ". " + daysLeft,
                            textAlign = TextAlign.Start,
                            textColour = headingsColour,
                            lineHeight = (skin.textFontSizeH3 * 3 / 2).sp,
                        )
                        // The smaller heading-to-detail gap keeps each heading visually closer to
                        // its own body than to the next section.
                        Spacer(modifier = Modifier.height(headingDetailGap))

                        // Detail
                        SydarexHtmlText(
                            text = model.detail,
                            type = SydarexTextType.BODY_BASE,
                            textAlign = TextAlign.Start,
                            textColour = detailsColour,
                            lineHeight = (skin.textFontSizeBodyBase * 3 / 2).sp,
                        )
                        // The terms heading comes from a string resource, unlike the title, detail
                        // and terms, which come from the model.
                        Spacer(modifier = Modifier.height(infoGap))

                        // Terms heading
                        SydarexText(
                            text = stringResource(R.string.sydarex_terms),
                            type = SydarexTextType.BODY_BASE,
                            style = SydarexTextStyle.BOLD,
                            textAlign = TextAlign.Start,
                            color = detailsColour,
                            lineHeight = (skin.textFontSizeBodyBase * 3 / 2).sp,
                        )
                        // Only the terms text receives a link colour, taken from the tertiary
                        // button foreground colour, so links inside the terms are coloured
                        // differently from the plain text.
                        Spacer(modifier = Modifier.height(headingDetailGap))

                        // Terms
                        SydarexHtmlText(
                            text = model.terms,
                            linkColor = textColourLink,
                            type = SydarexTextType.BODY_SMALL,
                            textAlign = TextAlign.Start,
                            textColour = detailsColour,
                            lineHeight = (skin.textFontSizeBodySmall * 3 / 2).sp,
                        )
                        // The trailing gap keeps the terms text off the bottom edge of the card.
                        Spacer(modifier = Modifier.height(infoGap))
                    }
                }
            }

            // The close button on top of the banner
            SydarexCloseButtonOfferDetails(
                actionClose = actionClose,
                parallaxAlpha = parallaxAlpha,
                parallaxTranslationY = parallaxTranslationY,
                modifier = Modifier,
            )
        }

        // Sticky action button below page content
        SydarexActionButtonsOfferDetails(
            state = model.state,
            actionPrimary = model.actionPrimary,
            actionSecondary = model.actionSecondary,
            actionTertiary = model.actionTertiary,

            modifier = Modifier,
        )
    }
}

/**
 * Builds an Android View that hosts the page. actionClose defaults to a no-op, and no parallax
 * callback is passed, so parallax progress is not reported to the caller. The composition strategy
 * default is used unless the caller supplies one.
 */
public fun sydarexPageStandardOfferDetailsViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = n2_2.a,
    model: SydarexOffersContract.OfferUi,
    isInPartnerEnvironment: Boolean,
    actionClose: () -> Unit = {},
): View = ComposeView(context).applyComposable(compositionStrategy) {
    // The page is wrapped in SydarexDesignSystemTheme and filled to the size of the ComposeView.
    SydarexDesignSystemTheme {
        SydarexPageStandardOfferDetails(
            model = model,
            isInPartnerEnvironment = isInPartnerEnvironment,
            actionClose = actionClose,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
