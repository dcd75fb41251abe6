/*
 * Builds the full list for one offer section. The OfferSection is converted to UI offers through
 * toSectionUi, using the caller's fuel preference, content and timestamp. The section id then
 * picks the page layout. The activated page receives only the offers, modifier and list state,
 * while every other section goes to the by-type page with an offer group and the toggle callback.
 */
package au.com.sydarex.offers.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import au.com.sydarex.designsystem.components.offers.SydarexChooseYourOwnOfferOption
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.offers.SydarexMyFuelPreference
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.designsystem.components.offers.SydarexPageOffersActivated
import au.com.sydarex.designsystem.components.offers.SydarexPageOffersByType
import au.com.sydarex.offers.repository.model.offers.OfferSection
import au.com.sydarex.offers.repository.model.offers.extensions.toSectionUi
import au.com.sydarex.offers.repository.model.preferences.FuelPreferencesContent
import java.time.Instant

@Composable
public fun SydarexOffersViewAllScreen(
    section: OfferSection,
    myFuelPreference: SydarexMyFuelPreference,
    fuelPreferencesContent: FuelPreferencesContent,
    now: Instant,
    actionView: (SydarexOffersContract.OfferId) -> Unit = {},
    actionActivate: (SydarexOffersContract.OfferId) -> Unit = {},
    actionHide: (SydarexOffersContract.OfferId) -> Unit = {},
    actionLink: (SydarexOffersContract.OfferId, String) -> Unit = { _, _ -> },
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    onOfferToggle: (SydarexOffersContract.OfferId, SydarexChooseYourOwnOfferOption) -> Unit,
) {
    // actionViewAll is a no-op here, and only the offers list of the converted section is kept.
    // The now value is passed through rather than read in this function, so the caller controls
    // which instant is used.
    val offers = section.toSectionUi(
        hideOfferLabel = stringResource(R.string.sydarex_hide_offer),
        now = now,
        myFuelPreference = myFuelPreference,
        fuelPreferencesContent = fuelPreferencesContent,
        actionView = actionView,
        actionActivate = actionActivate,
        actionHide = actionHide,
        actionLink = actionLink,
        actionViewAll = {},
    ).offers

    // Section ids are matched case-insensitively
    when {
        // The toggle callback onOfferToggle is not handed to the activated page, only to the
        // by-type page below.
        section.id.equals("activated", ignoreCase = true) -> SydarexPageOffersActivated(
            offers = offers,
            modifier = modifier,
            lazyListState = lazyListState
        )

        else -> SydarexPageOffersByType(
            offerGroup = when {
                // Any id other than fueldocket or hidden, including an empty id, maps to
                // OfferGroup.Other.
                section.id.equals("fueldocket", ignoreCase = true) -> SydarexOffersContract.OfferGroup.DigitalFuelDocket
                section.id.equals("hidden", ignoreCase = true) -> SydarexOffersContract.OfferGroup.Hidden
                else -> SydarexOffersContract.OfferGroup.Other
            },
            offers = offers,
            lazyListState = lazyListState,
            onOfferToggle = onOfferToggle,
            modifier = modifier
        )
    }
}
