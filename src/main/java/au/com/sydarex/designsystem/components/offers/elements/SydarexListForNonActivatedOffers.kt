/*
 * Renders a vertical lazy list of offers that are not yet activated and shows each one as a
 * full-width large card chosen by its OfferUi variant. The public list composable keys each row by
 * its offer id value, so Compose can track and animate rows when the list changes. It passes each
 * offer to a private dispatcher that picks the matching card. Only choose-your-own cards get the
 * toggle callback; the other branches do not use it.
 */
package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.components.offers.SydarexCardChooseYourOwnOfferLarge
import au.com.sydarex.designsystem.components.offers.SydarexCardDigitalFuelDocketLarge
import au.com.sydarex.designsystem.components.offers.SydarexCardStandardOfferLarge
import au.com.sydarex.designsystem.components.offers.SydarexChooseYourOwnOfferOption
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract.OfferId
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract.OfferUi

@Composable
fun SydarexListForNonActivatedOffers(
    offers: List<OfferUi>,
    lazyListState: LazyListState = rememberLazyListState(),
    onOfferToggle: (lifecycleId: OfferId, offer: SydarexChooseYourOwnOfferOption) -> Unit = { _, _ -> },
) {
    LazyColumn(
        modifier = Modifier.wrapContentHeight(),
        state = lazyListState,
    ) {
        // Keys must be unique, so two offers with the same id value would make LazyColumn throw.
        items(
            count = offers.size,
            key = { offers[it].offerId.value },
        ) { index ->
            val offer = offers[index]
            SydarexCardOfferNonActivated(
                modifier = Modifier.animateItem(),
                offer = offer,
                onOfferToggle = onOfferToggle,
            )
            // The spacer is inside each item, so the last card also gets a 16dp gap below it.
            Spacer(
                modifier = Modifier.height(16.dp),
            )
        }
    }
}

@Composable
private fun SydarexCardOfferNonActivated(
    modifier: Modifier = Modifier,
    offer: OfferUi,
    onOfferToggle: (lifecycleId: OfferId, offer: SydarexChooseYourOwnOfferOption) -> Unit = { _, _ -> },
) {
    // Spotlight offers use the standard large card, and every branch passes isFullWidth = true.
    when (offer) {
        is OfferUi.Spotlight,
        is OfferUi.Standard,
        -> {
            SydarexCardStandardOfferLarge(
                model = offer,
                modifier = modifier,
                isFullWidth = true,
            )
        }
        is OfferUi.DigitalFuelDocket -> {
            SydarexCardDigitalFuelDocketLarge(
                model = offer,
                modifier = modifier,
                isFullWidth = true,
            )
        }
        is OfferUi.ChooseYourOwn -> {
            SydarexCardChooseYourOwnOfferLarge(
                model = offer,
                onOfferToggle = onOfferToggle,
                modifier = modifier,
                isFullWidth = true,
            )
        }
    }
}
