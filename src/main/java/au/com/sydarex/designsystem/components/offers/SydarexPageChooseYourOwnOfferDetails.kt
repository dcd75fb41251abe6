package au.com.sydarex.designsystem.components.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import android.content.Context
import android.view.View

import au.com.sydarex.designsystem.components.SydarexBoxWithMaxWidth
import au.com.sydarex.designsystem.components.SydarexColumnWithMaxWidth
import au.com.sydarex.designsystem.components.SydarexColumnWithParallax
import au.com.sydarex.designsystem.components.offers.elements.SydarexActionButtonsOfferDetails
import au.com.sydarex.designsystem.components.offers.elements.SydarexCloseButtonOfferDetails
import au.com.sydarex.designsystem.components.offers.elements.SydarexBannerForOffer
import au.com.sydarex.designsystem.components.offers.elements.SydarexStandardOfferRoundel
import au.com.sydarex.designsystem.components.offers.elements.SydarexChooseYourOwnOfferToggle
import au.com.sydarex.designsystem.components.offers.elements.SydarexOfferDaysLeft
import au.com.sydarex.designsystem.components.offers.elements.SydarexPartnerLogoForPages
import au.com.sydarex.designsystem.components.offers.elements.toDaysLeft
import au.com.sydarex.designsystem.components.SydarexLogo
import au.com.sydarex.designsystem.components.SydarexLogoSize
import au.com.sydarex.designsystem.components.SydarexLogoType
import au.com.sydarex.designsystem.components.SydarexHtmlText
import au.com.sydarex.designsystem.components.SydarexText
import au.com.sydarex.designsystem.components.SydarexTextStyle
import au.com.sydarex.designsystem.components.SydarexTextType
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme
import au.com.sydarex.designsystem.R

/**
 * The UI for a 'Choose Your Own' offer's details page. The offer's CTA buttons are at the bottom
 * of the page.
 *
 * @param model the UI model of the offer
 * @param isInPartnerEnvironment whether the page will be used by the Partner's App or otherwise
 * @param actionClose the action to be performed when the Close Button is clicked
 * @param actionParallaxScroll the action to be performed with the parallax scroll updates
 * @param onOfferToggle the action to be performed when the toggle button is clicked and that
 * passes back the offer's ID and the selected offer option
 * @param modifier the modifier to be applied
 */
@Composable
fun SydarexPageChooseYourOwnOfferDetails(
    model: SydarexOffersContract.OfferUi.ChooseYourOwn,
    isInPartnerEnvironment: Boolean,
    actionClose: (() -> Unit)? = null,
    actionParallaxScroll: ((Float) -> Unit)? = null,
    onOfferToggle: (SydarexOffersContract.OfferId, SydarexChooseYourOwnOfferOption) -> Unit = { _, _ -> },
    modifier: Modifier = Modifier,
) {
    // 01. Set up.
    val designSkin = SydarexDesignSystem.designSkin
    // The tertiary button foreground colour is reused as the link colour, and only the Terms text
    // receives it.
    val textColourLink = Color(designSkin.buttonTertiaryForegroundColour)
    val pageInfoHorizontalPadding = designSkin.offerDetailsPageInfoHorizontalPadding
    val background = Color(designSkin.offerDetailsPageBackgroundColour)
    // The same overlap is applied to the partner logo box and to the info box. Modifier.offset
    // shifts only where they are drawn, not the space they take in the layout, so the gap their
    // original position leaves is not reclaimed.
    val offset = designSkin.offerDetailsPageLogoBannerOverlap
    val shadowColour = Color(designSkin.offerDetailsPageInfoShadowColour)
    val headingDetailGap = designSkin.offerDetailsPageInfoHeadingDetailGap
    val infoGap = designSkin.offerDetailsPageInfoSectionsGap
    // Used by the body's leading spacer, which reserves the banner's height for any width. For
    // example, a width of 360 with a ratio of 1.5 reserves 240.
    val bannerAspectRatio = designSkin.offerDetailsPageBannerAspectRatio

    // One scroll state drives both the body's vertical scroll and the header's parallax, so the
    // banner moves in step with the details being scrolled beneath it.
    val scrollState = rememberScrollState()

    // These start at no translation and full opacity, so the Close Button shows in place until the
    // first parallax update. SydarexColumnWithParallax writes them through its callbacks, and only
    // the Close Button reads them.
    var parallaxTranslationY by remember { mutableStateOf(0F) }
    var parallaxAlpha by remember { mutableStateOf(1F) }

    // 02. Draw the composable.
    // 02.01. The page.
    Column(
        modifier = modifier.fillMaxSize().background(background),
        Arrangement.Top,
        Alignment.Start,
    ) {

        // 02.02. The page's header and body.
        SydarexBoxWithMaxWidth(Modifier.weight(1F), designSkin.offerDetailsPageBannerMaxWidth) {

            // 02.02.01. The page's header, i.e., the offer's Image and the offer's roundel.
            // Set the alpha and y-translation ratios for parallax scrolling of the Close Button.

            SydarexColumnWithParallax(
                Modifier,
                scrollState,
                actionParallaxScroll,
                { parallaxAlpha = it },
                { parallaxTranslationY = it },
            ) {
                // Children of a Box are stacked in declaration order, so the roundel is drawn over
                // the banner.
                Box(modifier = Modifier.fillMaxSize()) {
                    // 02.02.01.01. The offer's Image (Banner).
                    SydarexBannerForOffer(
                        model = model,
                        isOnPage = true,
                        onOfferToggle = { onOfferToggle(model.offerId, it) },
                    )

                    // 02.02.01.02. The offer's roundel (Deal and Value).
                    SydarexStandardOfferRoundel(
                        model,
                        designSkin.offerDetailsStandardOfferPageBannerRoundelTopOffset,
                        designSkin.offerDetailsStandardOfferPageBannerRoundelSideOffset,
                        designSkin.offerDetailsPageBannerRoundelSize,
                    )
                }
            }

            // 02.02.02. The page's body, i.e., offer's details like the offer's Days Left,
            // Partner's Logo, the offer's Title, Detail, and Terms.
            SydarexColumnWithMaxWidth(
                Modifier.verticalScroll(scrollState),
                Modifier.padding(horizontal = designSkin.offerDetailsPageHorizontalPadding),
                designSkin.offerDetailsPageInfoMaxWidth,
            ) {

                // The space taken by the banner above the body.
                Spacer(Modifier.fillMaxSize().aspectRatio(bannerAspectRatio))

                // 02.02.02.01. The Sydarex Branding displayed when the page is used by the Partner's App.
                if (isInPartnerEnvironment) {
                    // The Sydarex logo is shown only for the partner app, and it uses the same
                    // overlap offset as the info box below so the two stay aligned.
                    Box(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight().offset(y = offset),
                    ) {
                        SydarexLogo(SydarexLogoType.SECONDARY, size = SydarexLogoSize.LARGE)
                    }
                }

                // 02.02.02.02. The offer's details or information.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .offset(y = offset)
                        .shadow(
                            elevation = designSkin.offerDetailsPageInfoShadowElevation,
                            shape = RoundedCornerShape(0),
                            ambientColor = shadowColour,
                            spotColor = shadowColour,
                        )
                        .background(Color(designSkin.offerDetailsPageInfoBackgroundColour)),
                ) {
                    // Headings and details take separate skin colours. The Terms heading
                    // deliberately uses the details colour.
                    val headingsColour = Color(designSkin.offerDetailsPageInfoHeadingsColour)
                    val detailsColour = Color(designSkin.offerDetailsPageInfoDetailsColour)

                    // The inner horizontal padding is separate from the page padding applied to
                    // the outer column, so the info card's text is inset from the card's edges.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(horizontal = pageInfoHorizontalPadding),
                    ) {
                        // 02.02.02.02.01. The top padding of the page's info section.
                        Spacer(Modifier.height(infoGap))

                        // 02.02.02.02.02. The 'Choose Your Offer' toggle button that the user clicks
                        // to toggle between two offers of a 'Choose Your Own' offer.
                        SydarexChooseYourOwnOfferToggle(
                            option = model.offerOption,
                            onToggle = {

                                onOfferToggle(model.offerId, it)
                            },
                        )

                        // Add the infoGap between the toggle button and the remaining
                        // info elements.
                        Spacer(Modifier.height(infoGap))

                        // 02.02.02.02.03. The Days Left within which the offer must be redeemed by
                        // the owner of the Sydarex Card.
                        val daysLeft = when (model.offerOption) {
                            // Each field shown below is taken from the primary offer for OfferOne
                            // and from secondaryOffer for OfferTwo. These `when` expressions have
                            // no else branch, so a new option fails to compile until every one of
                            // them handles it.
                            SydarexChooseYourOwnOfferOption.OfferOne -> model.daysLeft
                            SydarexChooseYourOwnOfferOption.OfferTwo -> model.secondaryOffer.daysLeft
                        }
                        // The converted value is used twice: by the days-left label and by the
                        // title's content description.
                        val daysLeftUi = daysLeft.toDaysLeft()

                        // 02.02.02.02.04. The Partner's Logo.
                        val partnerImage = when (model.offerOption) {
                            // The partner logo follows the selected option too, so toggling can
                            // change the partner shown.
                            SydarexChooseYourOwnOfferOption.OfferOne -> model.partnerImage
                            SydarexChooseYourOwnOfferOption.OfferTwo -> model.secondaryOffer.partnerImage
                        }
                        // SpaceBetween keeps the partner logo at the start and pushes the days
                        // left to the end of the row.
                        Row(
                            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Whichever image is selected is passed straight through. Sizing for
                            // the page is left to SydarexPartnerLogoForPages.
                            SydarexPartnerLogoForPages(partnerImage)

                            // 02.02.02.02.05. The Days Left AFTER THE PARTNER'S LOGO.
                            SydarexOfferDaysLeft(
                                daysLeftUi,
                                designSkin.offerDetailsPageInfoDetailsColour,
                                true,
                            )
                        }

                        // 02.02.02.02.06. The gap between the header and the body.
                        Spacer(Modifier.height(infoGap))

                        // 02.02.02.02.07. The offer's Title.
                        val title = when (model.offerOption) {
                            // The title heading follows the selected option.
                            SydarexChooseYourOwnOfferOption.OfferOne -> model.title
                            SydarexChooseYourOwnOfferOption.OfferTwo -> model.secondaryOffer.title
                        }
                        // The content description joins the title and the days left, so a screen
                        // reader announces both together even though they are laid out apart. Line
                        // height is 1.5 times the font size, for example 20 gives 30 sp.
                        SydarexHtmlText(
                            text = title,
                            type = SydarexTextType.H3,
                            contentDescription = "$title. $daysLeftUi",
                            textAlign = TextAlign.Start,
                            textColour = headingsColour,
                            lineHeight = (designSkin.textFontSizeH3 * 3 / 2).sp,
                        )

                        // 02.02.02.02.08. The gap between the offer's Title and the offer's Detail.
                        Spacer(Modifier.height(headingDetailGap))

                        // 02.02.02.02.09. The offer's Detail.
                        val detail = when (model.offerOption) {
                            // The detail follows the selected option.
                            SydarexChooseYourOwnOfferOption.OfferOne -> model.detail
                            SydarexChooseYourOwnOfferOption.OfferTwo -> model.secondaryOffer.detail
                        }
                        // Body text uses the same 1.5 line-height ratio, for example 16 gives 24
                        // sp.
                        SydarexHtmlText(
                            text = detail,
                            type = SydarexTextType.BODY_BASE,
                            textAlign = TextAlign.Start,
                            textColour = detailsColour,
                            lineHeight = (designSkin.textFontSizeBodyBase * 3 / 2).sp,
                        )

                        // 02.02.02.02.10. The gap between the offer's details and its Terms.
                        Spacer(Modifier.height(infoGap))

                        // 02.02.02.02.11. The heading of the offer's Terms.
                        SydarexText(
                            text = stringResource(R.string.sydarex_terms),
                            type = SydarexTextType.BODY_BASE,
                            style = SydarexTextStyle.BOLD,
                            textAlign = TextAlign.Start,
                            color = detailsColour,
                            lineHeight = (designSkin.textFontSizeBodyBase * 3 / 2).sp,
                        )

                        // 02.02.02.02.12. The gap between the Title of the offer's Terms and the
                        // content of the Terms.
                        Spacer(Modifier.height(headingDetailGap))

                        // 02.02.02.02.13. The offers' Terms.
                        val terms = when (model.offerOption) {
                            // The terms follow the selected option. The Terms heading above stays
                            // the same for both.
                            SydarexChooseYourOwnOfferOption.OfferOne -> model.terms
                            SydarexChooseYourOwnOfferOption.OfferTwo -> model.secondaryOffer.terms
                        }
                        // Only the terms are given a link colour, so links there stand out from
                        // the details text. Line height is 1.5 times the small body size, for
                        // example 12 gives 18 sp.
                        SydarexHtmlText(
                            text = terms,
                            linkColor = textColourLink,
                            type = SydarexTextType.BODY_SMALL,
                            textAlign = TextAlign.Start,
                            textColour = detailsColour,
                            lineHeight = (designSkin.textFontSizeBodySmall * 3 / 2).sp,
                        )

                        // 2.02.02.02.14. The sections' gap and possible padding at the bottom of the body.
                        Spacer(Modifier.height(infoGap))
                    }
                }
            }

            // 02.02.03. The Close Button, faded and translated by the header's parallax scrolling.
            SydarexCloseButtonOfferDetails(
                actionClose,
                parallaxAlpha,
                parallaxTranslationY,
                Modifier,
            )
        }

        // 02.03. The Action Buttons on the footer of the page.
        SydarexActionButtonsOfferDetails(
            model.state,
            model.actionPrimary,
            model.actionSecondary,
            model.actionTertiary,
            Modifier,
        )
    }
}

/**
 * Returns the [View] with the UI for a 'Choose Your Own' offer's details page via
 * [SydarexPageChooseYourOwnOfferDetails].
 *
 * @param context the [Context] of the App
 * @param compositionStrategy the [ViewCompositionStrategy] of the [View]
 * @param model the UI model of the offer
 * @param isInPartnerEnvironment whether the page will be used by the Partner's App or otherwise
 * @param actionClose the action to be performed when the Close Button is clicked
 * @param actionParallaxScroll the action to be performed with the parallax scroll updates
 * @param onOfferToggle the action to be performed when the toggle button is clicked and that
 * passes back the offer's ID and the selected offer option
 * @return the [View] with the UI for a 'Choose Your Own' offer's details page via
 * [SydarexPageChooseYourOwnOfferDetails]
 */
fun sydarexPageChooseYourOwnOfferDetailsViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy =
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    model: SydarexOffersContract.OfferUi.ChooseYourOwn,
    isInPartnerEnvironment: Boolean,
    actionClose: (() -> Unit)? = null,
    actionParallaxScroll: ((Float) -> Unit)? = null,
    onOfferToggle: (SydarexOffersContract.OfferId, SydarexChooseYourOwnOfferOption) -> Unit = { _, _ -> },
): View {
    // The default strategy disposes the composition when the view tree's lifecycle is destroyed. A
    // caller hosting the view elsewhere can pass a different strategy.
    return ComposeView(context).applyComposable(compositionStrategy) {
        // The page reads SydarexDesignSystem.designSkin, so it is composed inside the design
        // system theme.
        SydarexDesignSystemTheme {
            // The view fills whatever size its parent gives it.
            SydarexPageChooseYourOwnOfferDetails(
                model = model,
                isInPartnerEnvironment = isInPartnerEnvironment,
                actionClose = actionClose,
                actionParallaxScroll = actionParallaxScroll,
                onOfferToggle = onOfferToggle,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
