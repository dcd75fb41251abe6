/*
 * Picks the roundel image for an offer by its variant and, when there is one, hands it to
 * toRoundel with the caller's offsets and size. Any other variant yields null and draws nothing.
 */
package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.runtime.Composable
import au.com.sydarex.designsystem.components.ImageInfo
import au.com.sydarex.designsystem.components.offers.SydarexChooseYourOwnOfferOption
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract.OfferUi
import au.com.sydarex.designsystem.extensions.toRoundel

@Composable
fun SydarexStandardOfferRoundel(
    model: OfferUi,
    roundelVerticalOffset: Int,
    roundelEdgeOffset: Int,
    roundelSize: Int,
) {
    val roundel: ImageInfo? = when (model) {
        is OfferUi.Standard -> {
            model.roundelImage
        }

        is OfferUi.Spotlight -> {
            model.roundelImage
        }

        is OfferUi.ChooseYourOwn -> {
            // Shows the roundel of whichever of the two offers is selected; this inner when has no
            // else, so it must name every option.
            when (model.offerOption) {
                SydarexChooseYourOwnOfferOption.OfferOne -> model.roundelImage
                SydarexChooseYourOwnOfferOption.OfferTwo -> model.secondaryOffer.roundelImage
            }
        }

        else -> null
    }
    roundel?.toRoundel(roundelVerticalOffset, roundelEdgeOffset, roundelSize)
}
