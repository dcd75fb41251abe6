/*
 * Holds one fixed catalogue of styling values for the design system: colours as Long values from
 * shared theme constants, sizes as bare numbers or Compose Dp, and font and drawable resource ids.
 * Subclasses supply only the two abstract colours, and every other entry is set here and stays
 * internal to the module. Kotlin runs the property initialisers top to bottom during construction.
 * So derived entries, such as the font-family chain, the promo border radii and the opacity-based
 * shadow colours, may only read properties declared above them. Nothing changes after
 * construction, so readers can read any entry at any time.
 */
package au.com.sydarex.designsystem.skin

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.extensions.opacity
import au.com.sydarex.designsystem.ui.theme.bkg_grey_light
import au.com.sydarex.designsystem.ui.theme.bkg_mid_grey
import au.com.sydarex.designsystem.ui.theme.black
import au.com.sydarex.designsystem.ui.theme.bright_blue
import au.com.sydarex.designsystem.ui.theme.dark_blue
import au.com.sydarex.designsystem.ui.theme.grey_dark
import au.com.sydarex.designsystem.ui.theme.light_blue
import au.com.sydarex.designsystem.ui.theme.mid_blue
import au.com.sydarex.designsystem.ui.theme.mid_grey
import au.com.sydarex.designsystem.ui.theme.near_black
import au.com.sydarex.designsystem.ui.theme.page_bkg_off_white
import au.com.sydarex.designsystem.ui.theme.transparent
import au.com.sydarex.designsystem.ui.theme.white

/**
 * Abstract base for a skin: a subclass overrides the two colours below and inherits all other
 * values unchanged.
 */
abstract class DesignSkin {
    /**
     * Only these two entries vary per subclass. No base initialiser reads them, and that must stay
     * so. During base construction the subclass backing fields are not yet set, so such a read
     * would see 0L.
     */
    abstract val buttonTertiaryForegroundColour: Long
    abstract val textColourLink: Long

    // region Button
    internal val buttonIconSizeLarge: Int = 24
    /**
     * Button metrics come in Large/Small pairs. Callers pick the entry by button size, and the
     * unit is applied where the value is read.
     */
    internal val buttonIconSizeSmall: Int = 16
    internal val buttonIconPaddingLarge: Int = 8
    internal val buttonIconPaddingSmall: Int = 4
    internal val buttonElevationLarge: Int = 4
    internal val buttonElevationSmall: Int = 2
    internal val buttonCornerRadiusLarge: Int = 25
    internal val buttonCornerRadiusSmall: Int = 20
    /**
     * Both sizes use the same negative offset, so changing one does not change the other.
     */
    internal val buttonTextVerticalOffsetLarge: Int = -1
    internal val buttonTextVerticalOffsetSmall: Int = -1

    internal val buttonPrimaryBackgroundColour: Long = dark_blue
    internal val buttonPrimaryForegroundColour: Long = white
    internal val buttonSecondaryBackgroundColour: Long = white
    internal val buttonSecondaryForegroundColour: Long = dark_blue
    /**
     * Typed Int because transparent is assigned as is, while the solid button colours beside it
     * are Long.
     */
    internal val buttonTertiaryBackgroundColour: Int = transparent
    internal val buttonPaddingLarge: Int = 4
    internal val buttonPaddingSmall: Int = 0

    /**
     * A disabled colour is defined here for the primary background only.
     */
    internal val buttonPrimaryBackgroundDisabledColour: Long = mid_grey
    // endregion

    // region Button loading state/working layout
    internal val buttonWorkingStateVerticalPadding: Int = 2

    /**
     * The horizontal padding is larger than the vertical padding of 2 around the loading layout.
     */
    internal val buttonWorkingStateHorizontalPadding: Int = 15
    // endregion

    // region Typography
    internal val textFontFamilyDisplay: Int = R.font.druk_wide

    /**
     * H1 reuses the Display font. H2 switches to public_sans, and each style after it copies the
     * one above, so H3 through Navigation all resolve to public_sans. Changing H2 changes all of
     * them at once. Each entry must stay below the one it copies, or it would read 0 at
     * construction.
     */
    internal val textFontFamilyH1: Int = textFontFamilyDisplay
    internal val textFontFamilyH2: Int = R.font.public_sans

    internal val textFontFamilyH3: Int = textFontFamilyH2

    internal val textFontFamilySub1: Int = textFontFamilyH3

    internal val textFontFamilySub2: Int = textFontFamilySub1

    internal val textFontFamilyBodyBase: Int = textFontFamilySub2

    internal val textFontFamilyBodySmall: Int = textFontFamilyBodyBase

    internal val textFontFamilyFormLabel: Int = textFontFamilyBodySmall

    internal val textFontFamilyFormInput: Int = textFontFamilyFormLabel

    internal val textFontFamilyFormHelp: Int = textFontFamilyFormInput

    internal val textFontFamilyButtonLarge: Int = textFontFamilyFormHelp

    internal val textFontFamilyButtonSmall: Int = textFontFamilyButtonLarge

    internal val textFontFamilyNavigation: Int = textFontFamilyButtonSmall

    /**
     * Weights use the numeric 100–900 scale: 700 bold, 500 medium, 300 light.
     */
    internal val textFontWeightDisplay: Int = 700

    internal val textFontWeightH1: Int = 700

    internal val textFontWeightH2: Int = 500

    internal val textFontWeightH3: Int = 500

    internal val textFontWeightSub1: Int = 500

    internal val textFontWeightSub2: Int = 500

    internal val textFontWeightBodyBase: Int = 300

    internal val textFontWeightBodySmall: Int = 300

    internal val textFontWeightFormLabel: Int = 500

    internal val textFontWeightFormInput: Int = 300

    internal val textFontWeightFormHelp: Int = 300

    internal val textFontWeightButtonLarge: Int = 500

    internal val textFontWeightButtonSmall: Int = 500

    internal val textFontWeightNavigation: Int = 300

    /**
     * Sizes are bare Ints with no unit attached. The same number can back several styles, for
     * example 26 for both Display and H2.
     */
    internal val textFontSizeDisplay: Int = 26

    internal val textFontSizeH1: Int = 21

    internal val textFontSizeH2: Int = 26

    internal val textFontSizeH3: Int = 21

    internal val textFontSizeSub1: Int = 18

    internal val textFontSizeSub2: Int = 14

    internal val textFontSizeBodyBase: Int = 16

    internal val textFontSizeBodySmall: Int = 14

    internal val textFontSizeFormLabel: Int = 16

    internal val textFontSizeFormInput: Int = 16

    internal val textFontSizeFormHelp: Int = 16

    internal val textFontSizeButtonLarge: Int = 16

    internal val textFontSizeButtonSmall: Int = 12

    internal val textFontSizeNavigation: Int = 16

    /**
     * A single letter-spacing value shared by every text style.
     */
    internal val textLetterSpacing: Int = 0

    /**
     * Default, hover and selected text colours. Plain and selected are both near_black, so only
     * hover differs.
     */
    internal val textColourPlain: Long = near_black

    internal val textColourHover: Long = mid_blue

    internal val textColourSelected: Long = near_black
    // endregion Typography

    // region Logo
    internal val logoDefaultHeightLarge: Int = 30

    internal val logoDefaultHeightMedium: Int = 25

    internal val logoDefaultHeightSmall: Int = 22

    internal val logoBackgroundColour: Long = light_blue

    /**
     * Drawable resource ids. The blue card is the main logo and the gray card is the card variant.
     */
    internal val logoImage: Int = R.drawable.ic_sydarex_card_blue

    internal val logoCardImage: Int = R.drawable.ic_sydarex_card_gray

    /**
     * A negative tilt kept as a Float, unlike the Int sizes around it.
     */
    internal val logoBadgeTilt: Float = -7.0f

    internal val logoCardCornerRadius: Int = 6

    internal val logoCardShadowElevation = 4
    // endregion Logo

    // region Badge
    internal val badgeUnseenBackgroundColour: Long = light_blue

    internal val badgeTextBackgroundColour: Long = bright_blue

    internal val badgePromoBackgroundColour: Long = white

    internal val badgePromoBorderColour: Long = mid_blue
    /**
     * Some badge measures are already Dp, while corner radii and promo sizes below are bare Ints,
     * so callers must convert those.
     */
    internal val badgePromoBorderThicknessCondensed: Dp = 8.dp
    internal val badgePromoBorderThicknessFullSize: Dp = 15.dp

    internal val badgeUnseenTextColour: Long = dark_blue

    internal val badgeTextTextColour: Long = near_black

    internal val badgePromoTextColour: Long = dark_blue

    internal val badgeUnseenCornerRadius: Int = 25
    internal val badgeTextCornerRadius: Int = 4

    internal val badgeUnseenVerticalPadding: Dp = 0.dp

    internal val badgeUnseenHorizontalPadding: Dp = 9.dp

    internal val badgeTextHorizontalPadding: Dp = 4.dp

    internal val badgeTextVerticalPadding: Dp = 4.dp

    /**
     * Declared before the radii below because the radii are derived from them. Changing a size
     * moves its radius too.
     */
    internal val badgePromoSizeCondensed = 68
    internal val badgePromoSizeFullSize = 120

    /**
     * Half the size plus 2, with integer division. Condensed: 68 / 2 + 2 = 36. Full size: 120 / 2
     * + 2 = 62. An odd size truncates first, so 69 would also give 36.
     */
    internal val badgePromoBorderRadiusCondensed = (badgePromoSizeCondensed / 2) + 2
    internal val badgePromoBorderRadiusFullSize = (badgePromoSizeFullSize / 2) + 2
    internal val badgePromoHorizontalPaddingCondensed: Dp = 12.dp
    internal val badgePromoHorizontalPaddingFullSize: Dp = 20.dp
    // endregion Badge

    // region Customer Stats
    internal val customerStatsTextColour: Long = near_black

    internal val customerStatsCardBackground: Long = white
    internal val customerStatsCardCornerRadius: Int = 16
    internal val customerStatsCardShadowElevation: Dp = 8.dp

    internal val customerStatsCardBorderColour: Long = bkg_mid_grey
    /**
     * Opacity entries in this class range from 0 to 100.
     */
    internal val customerStatsCardBorderOpacity: Int = 54
    /**
     * The only fractional border thickness, so it is a Double rather than an Int.
     */
    internal val customerStatsCardBorderThickness: Double = 0.5
    internal val customerStatsCardHorizontalPadding = 16
    internal val customerStatsCardVerticalPadding = 16
    // endregion Customer Stats

    // region MyCard
    internal val cardScanHelpIconWidth: Int = 210

    internal val cardScanHelpTitleColour: Long = near_black

    internal val cardScanHelpTextColour: Long = grey_dark
    // endregion MyCard

    // region Customer Details
    internal val customerDetailsNameColour: Long = near_black

    internal val customerDetailsMemberColour: Long = near_black

    internal val customerDetailsMemberNumberColour: Long = near_black
    // endregion

    // region Link Or Join Card
    internal val linkOrJoinCardBackgroundColour: Long = light_blue
    /**
     * Zero radius, elevation, thickness and opacity, together with a transparent border, give this
     * card a flat, borderless look.
     */
    internal val linkOrJoinCardCornerRadius: Int = 0
    internal val linkOrJoinCardShadowElevation: Int = 0
    internal val linkOrJoinCardBorderThickness: Int = 0
    internal val linkOrJoinCardBorderOpacity: Int = 0

    internal val linkOrJoinCardBorderColour: Int = transparent
    internal val linkOrJoinCardHorizontalPadding: Int = 24
    internal val linkOrJoinCardVerticalPadding: Int = 24

    internal val linkOrJoinCardTextColour: Long = near_black
    // endregion

    // region Hidden Offer Link
    internal val hiddenOfferLinkHeight: Int = 53
    internal val hiddenOfferLinkCornerRadius: Int = 0

    internal val hiddenOfferLinkBackgroundColour: Long = light_blue
    internal val hiddenOfferLinkBorderThickness: Dp = 0.dp
    internal val hiddenOfferLinkBorderOpacity: Int = 0

    internal val hiddenOfferLinkBorderColour: Int = transparent

    internal val hiddenOfferLinkTextColour: Long = dark_blue
    internal val hiddenOfferLinkShadowElevation: Dp = 0.dp
    // endregion

    // region Promote Card
    internal val promoteBackgroundColour: Long = white

    /**
     * Zero thickness, opacity and elevation alongside a transparent colour keep the promote card
     * unbordered and flat.
     */
    internal val promoteBorderColour: Int = transparent
    internal val promoteCornerRadius: Int = 0
    internal val promoteHorizontalPadding: Int = 16
    internal val promoteVerticalPadding: Int = 16
    internal val promoteShadowElevation: Int = 0

    internal val promoteTextColour: Long = near_black
    internal val promoteBorderThickness: Int = 0
    internal val promoteBorderOpacity: Int = 0
    // endregion

    // region Barcode / Zebra
    internal val barcodeCornerRadius: Int = 12

    /**
     * The barcode border is the one border here at full opacity (100) and a visible 1 dp
     * thickness.
     */
    internal val barcodeBorderColour: Long = grey_dark
    internal val barcodeBorderOpacity: Int = 100
    internal val barcodeBorderThickness: Dp = 1.dp
    internal val barcodeHorizontalPadding: Dp = 52.dp
    internal val barcodeVerticalPadding: Dp = 24.dp

    internal val barcodeTextColour: Long = grey_dark

    /**
     * The zebra strip has a fixed Dp height, independent of the barcode box padding above.
     */
    internal val barcodeZebraHeight: Dp = 61.dp
    // endregion

    // region Page layouts
    internal val myCardPageHorizontalPadding: Dp = 16.dp

    /**
     * The My Card and card-scan-help pages share the same 16 dp padding on both axes.
     */
    internal val myCardPageVerticalPadding: Dp = 16.dp
    internal val cardScanHelpPageHorizontalPadding: Dp = 16.dp
    internal val cardScanHelpPageVerticalPadding: Dp = 16.dp
    // endregion

    // region Offer Card
    internal val offerCardBackgroundColour: Long = white
    internal val offerCardCornerRadius: Int = 0

    /**
     * Small width is a bare Int, while the large width is already Dp. The small height below is
     * inferred as Dp.
     */
    internal val offerCardSmallWidth: Int = 160
    internal val offerCardLargeWidth: Dp = 335.dp

    internal val offerCardSmallHeight = 247.dp


    /**
     * Banner aspect ratios are Float constants, and small and large cards each keep their own
     * value.
     */
    internal val offerCardSmallBannerAspectRatio = 2.3188405f
    internal val offerCardLargeBannerAspectRatio = 2.3426573f

    internal val offerCardSmallContentHorizontalPadding = 16
    internal val offerCardLargeContentHorizontalPadding = 24
    internal val offerCardSmallContentVerticalPadding = 9
    internal val offerCardLargeContentVerticalPadding = 14

    /**
     * Both sizes protrude by the same 8. The roundel size and edge offset differ between small and
     * large cards.
     */
    internal val offerCardSmallRoundelProtrusion: Int = 8
    internal val offerCardLargeRoundelProtrusion: Int = 8
    internal val offerCardSmallProtrudingRoundelSize: Int = 58
    internal val offerCardLargeProtrudingRoundelSize: Int = 100
    internal val offerCardSmallProtrudingRoundelEdgeOffset: Int = 5
    internal val offerCardLargeProtrudingRoundelEdgeOffset: Int = 16

    /**
     * Digital fuel docket roundel measures, again split into small and large values.
     */
    internal val offerCardSmallDigitalFuelDocketRoundelHeight: Int = 42
    internal val offerCardLargeDigitalFuelDocketRoundelHeight: Int = 100
    internal val offerCardSmallDigitalFuelDocketOrRoundelSize: Int = 14
    internal val offerCardLargeDigitalFuelDocketOrRoundelSize: Int = 32
    internal val offerCardSmallDigitalFuelDocketRoundelTopOffset = 13
    internal val offerCardLargeDigitalFuelDocketRoundelTopOffset: Int = 20

    /**
     * Mirrored padding for two small cards side by side. The first card gets 16 at its start and 8
     * at its end, and the second gets 8 then 16. That gives 16 at both outer edges and 8 + 8 = 16
     * between the cards.
     */
    internal val offerCardSmallFullWidthFirstStartPadding: Dp = 16.dp
    internal val offerCardSmallFullWidthFirstEndPadding: Dp = 8.dp
    internal val offerCardSmallFullWidthSecondStartPadding: Dp = 8.dp
    internal val offerCardSmallFullWidthSecondEndPadding: Dp = 16.dp
    internal val offerCardLargeFullWidthHorizontalPadding: Dp = 20.dp
    internal val offerCardLargeChooseYourOwnTextTopPadding: Dp = 8.dp

    internal val offerCardTitleColour: Long = near_black

    internal val offerCardDetailColour: Long = grey_dark

    internal val offerCardDaysLeftColour: Long = grey_dark

    internal val offerCardShadowElevation: Dp = 6.dp

    /**
     * Computed once at construction by the opacity extension from black at 60, and its type is
     * whatever that call returns.
     */
    internal val offerCardShadowColour = opacity(black, 60)

    /**
     * Height of the zig-zag edge in Dp.
     */
    internal val offerCardZigZagHeight = 8.dp
    // endregion

    // region Offers Section
    internal val offersSectionHorizontalPadding: Dp = 16.dp

    /**
     * Types here are inferred from the theme constants rather than declared.
     */
    internal val offersSectionTitleTextColour = near_black

    internal val offersSectionEmptyTextColour = grey_dark

    internal val offersSectionEmptyBackgroundColour: Long = white

    /**
     * The empty-offers box is unbordered and unshadowed, but keeps a corner radius of 8.
     */
    internal val offersSectionEmptyBorderColour: Int = transparent
    internal val offersSectionEmptyBorderThickness = 0

    internal val offersSectionEmptyBorderOpacity = 0
    internal val offersSectionEmptyShadowElevation = 0
    internal val offersSectionEmptyHorizontalPadding = 16
    internal val offersSectionEmptyVerticalPadding = 16
    internal val offersSectionEmptyCornerRadius = 8
    // endregion

    // region Error State Layout
    internal val errorStateTitleTextColour: Long = near_black

    internal val errorStateDescriptionTextColour: Long = grey_dark
    // endregion

    // region Offers Pages Layout settings
    internal val customerStatsPageItemHorizontalPadding = 16
    internal val customerStatsPageItemVerticalPadding = 8
    internal val customerStatsPageItemBackgroundColour: Long = white
    internal val offersPageVerticalPadding = 16
    internal val offersPageOffersSectionBackgroundColour: Long = page_bkg_off_white
    internal val offersByTypePageVerticalPadding = 16
    internal val offersByTypePageBackgroundColour: Long = page_bkg_off_white
    /**
     * A bare Int width for the empty-offers block on the offers-by-type page.
     */
    internal val offersByTypePageEmptyOffersWidth = 282

    internal val offersByTypePageEmptyOffersTitleTextColour: Long = near_black
    internal val offersByTypePageEmptyOffersDescriptionTextColour: Long = grey_dark
    // endregion

    // region Offer Details Page Layout settings
    internal val offerDetailsPageBackgroundColour: Long = page_bkg_off_white
    internal val offerDetailsPageInfoBackgroundColour: Long = white
    internal val offerDetailsPageCtaBackgroundColour: Long = white
    /**
     * Maximum widths as bare Ints. The banner may grow wider (834) than the info section (600).
     */
    internal val offerDetailsPageBannerMaxWidth = 834
    internal val offerDetailsPageInfoMaxWidth = 600
    internal val offerDetailsPageHorizontalPadding: Dp = 11.dp
    internal val offerDetailsPageInfoHorizontalPadding: Dp = 16.dp
    internal val offerDetailsPageCtaHorizontalPadding: Dp = 32.dp
    internal val offerDetailsPageInfoHeadingsColour: Long = near_black

    internal val offerDetailsPageInfoDetailsColour: Long = grey_dark
    internal val offerDetailsPageInfoHeadingDetailGap = 8.dp
    internal val offerDetailsPageInfoSectionsGap: Dp = 24.dp
    internal val offerDetailsPageCloseIconPadding = 12
    /**
     * Negative, so when applied as spacing or an offset it pulls the logo 26 dp into the banner.
     */
    internal val offerDetailsPageLogoBannerOverlap: Dp = -26.dp
    internal val offerDetailsPageInfoShadowElevation: Dp = 8.dp
    /**
     * Same construction as the offer card shadow colour, but at 70 instead of 60.
     */
    internal val offerDetailsPageInfoShadowColour = opacity(black, 70)
    internal val offerDetailsPageBannerAspectRatio = 1.875f
    internal val offerDetailsPageBannerRoundelSize: Int = 100
    /**
     * A standard offer places its banner roundel by top and side offsets. The digital fuel docket
     * variant below uses only a top offset plus its own size for the "or" roundel.
     */
    internal val offerDetailsStandardOfferPageBannerRoundelTopOffset: Int = 14
    internal val offerDetailsStandardOfferPageBannerRoundelSideOffset: Int = 20
    internal val offerDetailsDigitalFuelDocketPageBannerRoundelTopOffset: Int = 40
    internal val offerDetailsDigitalFuelDocketPageBannerOrRoundelSize: Int = 32
    internal val offerDetailsDividerHorizontalPadding: Int = 0
    // endregion

    // region Activate Offer
    internal val activatedTickTextColour: Long = grey_dark
    /**
     * Gap between the tick icon and its label.
     */
    internal val activateTickIconGap = 8.dp

    // endregion

    // region Dashed Divider
    internal val dashedDividerThickness: Dp = 1.dp


    internal val dashedDividerColour: Long = bkg_mid_grey
    /**
     * The intervals alternate 10 drawn and 10 skipped. If used as a dash path effect, a phase of
     * 10 starts one full dash into the pattern, so the line begins with a gap.
     */
    internal val dashedDividerPhase = 10f
    /**
     * Arrays are mutable, and this one is shared by every reader of this skin instance, so it must
     * not be written to.
     */
    internal val dashedDividerIntervals = floatArrayOf(10f, 10f)
    // endregion

    // region Progress indicator
    internal val progressIndicatorWidth: Int = 120
    /**
     * Equal width and height give a square 120 × 120 area.
     */
    internal val progressIndicatorHeight: Int = 120
    internal val nativeProgressIndicatorColour: Long = mid_grey
    /**
     * Stroke width is a Double, while size and padding are Dp.
     */
    internal val nativeProgressIndicatorStrokeWidth: Double = 2.5
    internal val nativeProgressIndicatorSize: Dp = 32.dp
    internal val nativeProgressIndicatorPadding: Dp = 16.dp
    // endregion

    // region Toggle
    internal val toggleBackgroundColor = bkg_grey_light

    /**
     * Selected state pairs a dark_blue fill with white text, and the unselected text is grey_dark.
     */
    internal val toggleSelectedColor = dark_blue

    internal val toggleSelectedTextColor = white

    internal val toggleTextColor = grey_dark

    /**
     * The toggle corner radius is a bare Int.
     */
    internal val toggleCorner = 50

    internal val toggleShadowElevation = 3

    internal val toggleBorderColour = transparent
    internal val toggleBorderThickness = 0
    internal val toggleBorderOpacity = 0

    internal val toggleIconSize = 40
    internal val toggleVerticalPadding = 8
    /**
     * The loading dots are 40 × 20, drawn in place of the toggle content while it is working.
     */
    internal val toggleLoadingDotsHeight = 20
    internal val toggleLoadingDotsWidth = 40
    internal val toggleIconPadding = 3
    // endregion

    // region Placeholder shimmer
    internal val placeholderShimmerColour = bkg_grey_light

    /**
     * The shimmer animates between the base colour and the white highlight.
     */
    internal val placeholderShimmerHighlightColour = white
    // endregion

    internal val placeholderDefaultShimmerCorner = 4

    // region PullToRefresh indicatator
    internal val pulltoRefreshBackgroundColour = white

    /**
     * The pull-to-refresh indicator is black on a white background.
     */
    internal val pulltoRefreshIndicatorColour = black
    // endregion

    // region My Fuel Preference
    internal val myFuelPreferenceCardBackgroundColour: Long = white

    /**
     * A corner radius of 1 combined with an elevation of 6 and an unbordered card.
     */
    internal val myFuelPreferenceCardCornerRadius: Int = 1
    internal val myFuelPreferenceCardShadowElevation = 6

    internal val myFuelPreferenceCardBorderColour = transparent
    internal val myFuelPreferenceCardBorderThickness = 0
    internal val myFuelPreferenceCardBorderOpacity = 0
    internal val myFuelPreferenceCardHorizontalPadding = 16
    internal val myFuelPreferenceCardVerticalPadding = 16

    internal val myFuelPreferenceCardTitleTextColour = near_black

    internal val myFuelPreferenceCardDescriptionTextColour = grey_dark

    /**
     * The divider is 1 dp thick, in bkg_grey_light.
     */
    internal val myFuelPreferenceCardDividerColour = bkg_grey_light
    internal val myFuelPreferenceCardDividerThickness: Dp = 1.dp
    internal val myFuelPreferencePageBackgroundColour: Long = white
    internal val myFuelPreferencePageHorizontalPadding: Dp = 24.dp
    internal val myFuelPreferencePageVerticalPadding: Dp = 40.dp
    // endregion

    // region Dialog
    internal val dialogBackgroundColour: Long = white

    /**
     * Dialog content is black on a white background, and buttons use dark_blue text.
     */
    internal val dialogContentColour: Long = black

    internal val dialogButtonTextColour: Long = dark_blue
    // endregion
}
