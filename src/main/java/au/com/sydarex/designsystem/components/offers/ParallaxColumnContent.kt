/*
 * Composes an offer banner with roundels over it, inside one full-width Box aligned to the
 * top-start corner, as content of a ColumnScope.
 */
package au.com.sydarex.designsystem.components.offers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import au.com.sydarex.designsystem.components.offers.elements.SydarexBannerForOffer
import au.com.sydarex.designsystem.components.offers.elements.SydarexDigitalFuelDocketOfferRoundels
import au.com.sydarex.designsystem.skin.DesignSkin

/**
 * bannerDocket feeds only the banner and model feeds only the roundels, so the two may be
 * different offers.
 */
internal class ParallaxColumnContent(
    private val bannerDocket: SydarexOffersContract.OfferUi.DigitalFuelDocket,
    private val model: SydarexOffersContract.OfferUi.DigitalFuelDocket,
    private val designSkin: DesignSkin
) {
    @Composable
    fun ColumnScope.Content() {
        // Box draws its children in order, so the roundels composed second are drawn on top of the
        // banner.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            SydarexBannerForOffer(
                model = bannerDocket,
            )
            // Roundel height, vertical offset and orRoundelSize all come from the design skin, so
            // a different skin changes this layout without touching this code.
            SydarexDigitalFuelDocketOfferRoundels(
                model = model,
                roundelHeight = designSkin.offerDetailsPageBannerRoundelSize,
                roundelVerticalOffset = designSkin.offerDetailsDigitalFuelDocketPageBannerRoundelTopOffset,
                orRoundelSize = designSkin
.offerDetailsDigitalFuelDocketPageBannerOrRoundelSize
            )
        }
    }
}
