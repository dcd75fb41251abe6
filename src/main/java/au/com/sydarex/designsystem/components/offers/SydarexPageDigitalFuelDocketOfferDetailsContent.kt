/*
 * Builds the scrolling body of a digital fuel docket offer page as extra children of the caller's
 * column. From top to bottom it places a spacer sized to the banner, an optional secondary logo, a
 * zig-zag-edged info card, the fuel preferences card and a terms section. The logo, the info card,
 * the preferences card and the terms all use the same vertical offset. The change button and the
 * preferences card share fuelPreferenceCoordinatesState: the card writes its layout coordinates
 * whenever it is positioned, and the button reads them when tapped to animate the caller's scroll
 * state to the card. Colours, gaps and paddings come from the parameters or the design skin, and
 * each text's line height is 1.5 times the skin font size for its type.
 */
package au.com.sydarex.designsystem.components.offers

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.AsyncImageInfo
import au.com.sydarex.designsystem.components.SydarexButton
import au.com.sydarex.designsystem.components.SydarexButtonType
import au.com.sydarex.designsystem.components.SydarexDashedDivider
import au.com.sydarex.designsystem.components.SydarexHtmlText
import au.com.sydarex.designsystem.components.SydarexLogo
import au.com.sydarex.designsystem.components.SydarexLogoSize
import au.com.sydarex.designsystem.components.SydarexLogoType
import au.com.sydarex.designsystem.components.SydarexText
import au.com.sydarex.designsystem.components.SydarexTextStyle
import au.com.sydarex.designsystem.components.SydarexTextType
import au.com.sydarex.designsystem.components.ZigZagShape
import au.com.sydarex.designsystem.components.offers.elements.SydarexCardMyFuelPreferences
import au.com.sydarex.designsystem.components.offers.elements.SydarexOfferDaysLeft
import au.com.sydarex.designsystem.components.offers.elements.SydarexPartnerLogoForPages
import au.com.sydarex.designsystem.components.offers.elements.toDaysLeft
import au.com.sydarex.designsystem.skin.DesignSkin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Adds all of its children directly to the receiver column, so their order here is their order on
 * screen. The modifier parameter is not applied to any outer layout. It is the base for every
 * Spacer and for the two fuel preference columns, so anything the caller puts in it is repeated on
 * each of them.
 */
@Composable
internal fun ColumnScope.content(
    designSkin: DesignSkin,
    zigZagHeight: Float,
    bannerAspectRatio: Float,
    isInPartnerEnvironment: Boolean,
    offset: Dp,
    pageInfoShadowElevation: Dp,
    shadowColour: Color,
    pageInfoBackgroundColour: Color,
    fuelPreferenceCoordinatesState: MutableState<LayoutCoordinates?>,
    thisWith: SydarexOffersContract.OfferUi.DigitalFuelDocket,
    isFuelPreferenceToggleLoading: Boolean,
    actionFuelPreferenceChange: (SydarexMyFuelPreference) -> Unit,
    modifier: Modifier,
    infoGap: Dp,
    pageInfoHorizontalPadding: Dp,
    headingColour: Color,
    headingDetailGap: Dp,
    detailColour: Color,
    dividerHorizontalPadding: Dp,
    pageInfoDetailsColour: Long,

    changeButtonEndPadding: Dp,
    coroutineScope: CoroutineScope,
    scrollState: ScrollState,
    textColourLink: Color,
) {
    // Delegates to the caller's MutableState. The write in onGloballyPositioned below stores the
    // latest coordinates, and the button's click lambda reads them only when it runs, so it always
    // sees the most recent placement.
    var fuelPreferenceCoordinates by fuelPreferenceCoordinatesState

    val dividerColor =
        Color(designSkin.dashedDividerColour)
    val dividerThickness =
        designSkin.dashedDividerThickness
    val dividerPhase =
        designSkin.dashedDividerPhase
    // Holds the dash intervals from the skin; it is passed as the intervals argument of the
    // divider below.
    val dividerPathEffect =
        designSkin.dashedDividerIntervals
    // By default the page info card has the zig zag on both its top and bottom edges.
    var zigZagShape: ZigZagShape = ZigZagShape(
        zigZagHeight,
        true,
        true
    )

    // Space reserved for the banner image.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(ratio = bannerAspectRatio)
    )

    // The secondary Sydarex logo is only shown in the partner environment.
    if (isInPartnerEnvironment) {
        // Below the logo the page info card ONLY gets the zig zag on the bottom.
        zigZagShape = ZigZagShape(
            zigZagHeight,
            false,
            true
        )

        // offset shifts where the logo is drawn without changing the space it takes in the column.
        // With an offset of -24.dp, for example, the logo draws 24dp higher, over the banner
        // spacer, and the card below still starts at its normal slot.
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .offset(y = offset)
        ) {
            SydarexLogo(
                type = SydarexLogoType.SECONDARY,
                size = SydarexLogoSize.LARGE,
            )
        }
    }

    // shadow is applied before background and both use the same zigZagShape, so the shadow follows
    // the zig-zag edges. The shape is chosen above: both edges by default, or only the bottom edge
    // when the partner logo sits above the card.
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .offset(y = offset)
            .shadow(
                elevation = pageInfoShadowElevation,
                shape = zigZagShape,
                ambientColor = shadowColour,
                spotColor = shadowColour
            )
            .background(
                color = pageInfoBackgroundColour,
                shape = zigZagShape
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = pageInfoHorizontalPadding)
        ) {
            Spacer(modifier = modifier.height(infoGap))

            // Computed once so the same value feeds the days-left element in the row and the
            // title's accessibility description.
            val daysLeft = thisWith.daysLeft.toDaysLeft()

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                SydarexPartnerLogoForPages(thisWith.partnerImage)
                SydarexOfferDaysLeft(daysLeft, pageInfoDetailsColour, true)
            }

            Spacer(modifier = modifier.height(infoGap))

            // The content description joins the title and daysLeft with ". ", so a screen reader
            // announces the remaining days together with the heading.
            SydarexHtmlText(
                text = thisWith.title,
                type = SydarexTextType.H3,
                contentDescription = thisWith.title + ". " + daysLeft,
                textAlign = TextAlign.Start,
                textColour = headingColour,
                lineHeight = (designSkin.textFontSizeH3 * 3 / 2).sp
            )

            Spacer(modifier = modifier.height(headingDetailGap))

            SydarexHtmlText(
                text = thisWith.primaryDescription,
                type = SydarexTextType.BODY_BASE,
                textAlign = TextAlign.Start,
                textColour = detailColour,
                lineHeight = (designSkin.textFontSizeBodyBase * 3 / 2).sp
            )

            Spacer(modifier = modifier.height(headingDetailGap))

            SydarexHtmlText(
                text = thisWith.secondaryDescription,
                type = SydarexTextType.BODY_SMALL,
                textAlign = TextAlign.Start,
                textColour = detailColour,
                lineHeight = (designSkin.textFontSizeBodySmall * 3 / 2).sp
            )

            Spacer(modifier = modifier.height(infoGap))

            Column(modifier = modifier) {
                SydarexText(
                    text = stringResource(R.string.sydarex_fuel_preference_change_title),
                    type = SydarexTextType.SUB_1,
                    style = SydarexTextStyle.BOLD,
                    color = headingColour,
                    lineHeight = (designSkin.textFontSizeSub1 * 3 / 2).sp,
                )

                Column(modifier = modifier.fillMaxWidth()) {
                    SydarexText(
                        text = thisWith.currentFuelPreference ?: "",
                        color = detailColour,
                    )

                    // Tertiary button whose only action is to scroll the page to the preferences
                    // card further down.
                    SydarexButton(
                        label = stringResource(R.string.sydarex_fuel_preference_change_button),
                        type = SydarexButtonType.TERTIARY,
                        modifier = Modifier
                            .padding(end = changeButtonEndPadding),
                        onClick = {
                            // Scroll down to the fuel preferences card.
                            coroutineScope.launch {
                                // The launch is needed because animateScrollTo suspends. If the
                                // card has not been positioned yet the coordinates are null and
                                // the tap does nothing. The y value is measured within the card's
                                // parent layout, so it matches a scroll position when that parent
                                // is the content scrolled by scrollState.
                                fuelPreferenceCoordinates?.let { coordinates ->
                                    scrollState.animateScrollTo(coordinates.positionInParent().y.toInt())
                                }
                            }
                        },
                    )
                }
            }

            Spacer(modifier = modifier.height(infoGap))

            // Dash thickness, colour, phase and intervals all come from the design skin, so the
            // divider changes with the skin.
            SydarexDashedDivider(
                thickness = dividerThickness,
                colour = dividerColor,
                phase = dividerPhase,
                intervals = dividerPathEffect,
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dividerHorizontalPadding)
            )

            Spacer(modifier = modifier.height(infoGap))

            // The product offer title is drawn only when present. The headingDetailGap spacer
            // after it is added either way.
            if (thisWith.productOfferTitle != null) {
                SydarexHtmlText(
                    text =
                    thisWith.productOfferTitle,
                    type = SydarexTextType.SUB_1,
                    textAlign = TextAlign.Start,
                    textColour = headingColour,
                    lineHeight = (designSkin.textFontSizeH3 * 3 / 2).sp
                )
            }

            Spacer(modifier = modifier.height(headingDetailGap))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // When an image is present it takes 35% of the row's width; on a 360dp row that is
                // 126dp, and the text column that follows fills the remaining 234dp. Without an
                // image the text column takes the full width.
                if (thisWith.productOfferImage != null) {
                    AsyncImageInfo(
                        imageInfo = thisWith.productOfferImage,
                        modifier = Modifier
                            .fillMaxWidth(0.35f)
                            .wrapContentSize(),
                        contentScale = ContentScale.FillWidth,
                        alignment = Alignment.TopStart,
                    )
                }

                // Applies the card's horizontal padding a second time, so product text is indented
                // further than the rest of the card.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = pageInfoHorizontalPadding)
                ) {
                    // The subtitle and the description below are each drawn only when non-null,
                    // and no spacer separates them.
                    if (thisWith.productOfferSubtitle != null) {
                        SydarexHtmlText(
                            text = thisWith.productOfferSubtitle,
                            type = SydarexTextType.BODY_BASE,
                            textAlign = TextAlign.Start,
                            textColour = detailColour,
                            lineHeight = (designSkin.textFontSizeBodyBase * 3 / 2).sp
                        )
                    }

                    if (thisWith.productOfferDescription != null) {
                        SydarexHtmlText(
                            text = thisWith.productOfferDescription,
                            type = SydarexTextType.BODY_SMALL,
                            textAlign = TextAlign.Start,
                            textColour = detailColour,
                            lineHeight = (designSkin.textFontSizeBodySmall * 3 / 2).sp
                        )
                    }
                }
            }

            Spacer(modifier = modifier.height(infoGap))
        }
    }

    // Null option button texts become empty strings. The card gets the same offset as the info
    // card, and onGloballyPositioned comes after the offset in the modifier chain so the stored
    // coordinates are the ones the change button scrolls to.
    SydarexCardMyFuelPreferences(
        preferenceHeaderTitle = thisWith.preferenceHeaderTitle,
        preferenceDescription = thisWith.preferenceDescription,
        preferenceFooterDescription = thisWith.preferenceFooterDescription,
        preferenceToggleDescription = thisWith.preferenceToggleDescription,
        preferenceOptionCentsButtonText =
            thisWith.preferenceOptionCentsButtonText
                ?: "",
        preferenceOptionPointsButtonText =
            thisWith.preferenceOptionPointsButtonText
                ?: "",
        fuelPreferenceOption = thisWith.fuelPreferenceOption,
        // Remembers where the card is so the change button can scroll to it.
        modifier = Modifier
            .offset(y = offset)
            .onGloballyPositioned { coordinates ->
            fuelPreferenceCoordinates = coordinates
        },
        isToggleLoading = isFuelPreferenceToggleLoading,

        actionFuelPreferenceChange = { actionFuelPreferenceChange(it) },
    )

    Spacer(modifier = modifier.height(infoGap))

    // Uses the same offset and width rules as the info card but has no shadow or background, so
    // the terms draw straight on the page.
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .offset(y = offset)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = pageInfoHorizontalPadding)
        ) {
            Spacer(modifier = modifier.height(infoGap))

            SydarexText(
                text = stringResource(R.string.sydarex_terms),
                type = SydarexTextType.SUB_1,
                textAlign = TextAlign.Start,
                color = headingColour,
                lineHeight = (designSkin.textFontSizeSub1 * 3 / 2).sp,
            )

            Spacer(modifier = modifier.height(headingDetailGap))

            // The offer terms are always shown, with links in textColourLink.
            SydarexHtmlText(
                text = thisWith.terms,
                linkColor = textColourLink,
                type = SydarexTextType.BODY_SMALL,
                textAlign = TextAlign.Start,
                textColour = detailColour,
                lineHeight = (designSkin.textFontSizeBodySmall * 3 / 2).sp
            )

            // Product offer terms are added only when present and follow the offer terms directly,
            // with no spacer between them.
            thisWith.productOfferTerms?.let { productOfferTerms ->
                SydarexHtmlText(
                    text = productOfferTerms,
                    linkColor = textColourLink,
                    type = SydarexTextType.BODY_SMALL,
                    textAlign = TextAlign.Start,
                    textColour = detailColour,
                    lineHeight = (designSkin.textFontSizeBodySmall * 3 / 2).sp
                )
            }
        }
    }
}
