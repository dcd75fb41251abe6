/*
 * Gives offer-card layout and action helpers. A modifier extension sizes small offer cards. It
 * uses a fixed skin width, or in full-width layouts a share of the width with column-specific skin
 * paddings. Two composable builders turn an optional choose-your-own offer into primary and
 * secondary actions, and each reports a fixed option when clicked.
 */
package au.com.sydarex.designsystem.components.offers.extensions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.offers.SydarexChooseYourOwnOfferOption
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.designsystem.skin.SydarexDesignSystem

fun Modifier.smallOfferCardColumnModifier(isFullWidth: Boolean, isEven: Boolean): Modifier {
    val designSkin = SydarexDesignSystem.designSkin

    return if (isFullWidth) {
        // First and second column items use different start/end paddings.
        var startPadding = designSkin.offerCardSmallFullWidthFirstStartPadding
        var endPadding = designSkin.offerCardSmallFullWidthFirstEndPadding
        // An even item fills 1f of the available width and swaps in the second-column paddings. An
        // odd item takes 0.50f and keeps the first-column paddings.
        val fillWidth = if (isEven) {
            startPadding = designSkin.offerCardSmallFullWidthSecondStartPadding
            endPadding = designSkin.offerCardSmallFullWidthSecondEndPadding
            1f
        } else {
            0.50f
        }
        fillMaxWidth(fillWidth).padding(
            start = startPadding,
            end = endPadding
        )
    } else {
        // The skin width is a plain number converted to dp here, whereas the paddings above are
        // passed straight through.
        width(designSkin.offerCardSmallWidth.dp)
    }
}

/**
 * Returns null when there is no choose-your-own offer. Otherwise it builds an action labelled with
 * the first toggle item's accessibility string that reports OfferOne. It is composable because the
 * label comes from stringResource.
 */
@Composable
fun toOfferPrimaryAction(
    own: SydarexOffersContract.OfferUi.ChooseYourOwn?,
    onClick: (SydarexChooseYourOwnOfferOption) -> Unit
) = if (own == null) null else SydarexOffersContract.Action(
    label = stringResource(id = R.string.sydarex_choose_your_offer_toggle_item_one_a11y),
    onClick = {
        onClick(
            SydarexChooseYourOwnOfferOption.OfferOne
        )
    },
)

/**
 * Mirrors the primary builder for the second option. It returns null without an offer, and
 * otherwise it reports OfferTwo under the second item's accessibility label.
 */
@Composable
fun toOfferSecondaryAction(
    own: SydarexOffersContract.OfferUi.ChooseYourOwn?,
    onClick: (SydarexChooseYourOwnOfferOption) -> Unit
) = if (own == null) null else SydarexOffersContract.Action(
    label = stringResource(id = R.string.sydarex_choose_your_offer_toggle_item_two_a11y),
    onClick = {
        onClick(
            SydarexChooseYourOwnOfferOption.OfferTwo
        )
    },
)
