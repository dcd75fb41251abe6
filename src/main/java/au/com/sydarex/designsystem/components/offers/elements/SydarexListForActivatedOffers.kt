/*
 * Shows activated offers in a scrolling list, two cards per row. The list is first split into
 * left/right pairs, and each pair becomes one keyed row of the LazyColumn. Each offer is passed to
 * a private dispatcher that picks a small card for its variant. A Spotlight offer, or any variant
 * not listed, draws nothing in its slot.
 */
package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.components.offers.SydarexCardChooseYourOwnOfferSmall
import au.com.sydarex.designsystem.components.offers.SydarexCardDigitalFuelDocketSmall
import au.com.sydarex.designsystem.components.offers.SydarexCardStandardOfferSmall
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.designsystem.skin.SydarexDesignSystem

/**
 * Chooses the small card composable from the offer's runtime variant and passes the width and even
 * flags through unchanged. Spotlight and unmatched variants emit no UI, so their slot in the row
 * stays empty.
 */
@Composable
private fun SydarexCardOfferActivated(
    offer: SydarexOffersContract.OfferUi,
    isFullWidth: Boolean = true,
    isEven: Boolean = false,
) {

    when (offer) {

        is SydarexOffersContract.OfferUi.Standard ->
            SydarexCardStandardOfferSmall(
                offer,
                isFullWidth = isFullWidth,
                isEven = isEven
            )

        is SydarexOffersContract.OfferUi.Spotlight -> Unit

        is SydarexOffersContract.OfferUi.DigitalFuelDocket ->
            SydarexCardDigitalFuelDocketSmall(
                offer,
                isFullWidth = isFullWidth,
                isEven = isEven
            )

        is SydarexOffersContract.OfferUi.ChooseYourOwn ->
            SydarexCardChooseYourOwnOfferSmall(
                offer,
                isFullWidth = isFullWidth,
                isEven = isEven
            )

        else -> Unit
    }
}

@Composable
fun SydarexListForActivatedOffers(
    offers: List<SydarexOffersContract.OfferUi>,
    lazyListState: LazyListState = rememberLazyListState()
) {

    val designSkin = SydarexDesignSystem.designSkin

    // Offers are shown two per row
    val pairedOffers = mutableListOf<Pair<SydarexOffersContract.OfferUi, SydarexOffersContract.OfferUi?>>()
    // Stepping by two makes each pair's index the left offer; getOrNull gives null past the end.
    // For example, 5 offers yield pairs (0,1), (2,3) and (4,null).
    for (i in offers.indices step 2) {
        pairedOffers.add(
            offers[i] to offers.getOrNull(i + 1)
        )
    }

    // The height is capped at 600 dp, so longer lists scroll inside that bound rather than growing
    // the layout.
    LazyColumn(
        modifier = Modifier
            .heightIn(0.dp, 600.dp)
            .fillMaxWidth(),
        state = lazyListState
    ) {
        // The key joins both offer ids, and a lone last offer contributes the text "null" as its
        // second part. Keys must be unique across rows.
        items(
            pairedOffers,
            key = {
                "${it.first.offerId}${it.second?.offerId}"
            }
        ) { rowWithOffers ->

            val (leftOffer, rightOffer) = rowWithOffers

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {

                // The left card keeps the default isEven = false, and only the right card passes
                // true, so the flag marks the column position.
                SydarexCardOfferActivated(leftOffer, isFullWidth = true)

                if (rightOffer != null) {
                    SydarexCardOfferActivated(
                        rightOffer,
                        isFullWidth = true,
                        isEven = true
                    )
                } else {
                    // Add Spacer for empty offer
                    Spacer(
                        Modifier
                            .height(designSkin.offerCardSmallHeight)
                            .fillMaxWidth(1f)
                    )
                }
            }

            // Adds a 16 dp gap after every row, including the last.
            Spacer(Modifier.size(16.dp))

        }

    }
}
