/*
 * Shows the details page for a single offer, choosing the layout from the offer's UI type. The
 * domain Offer is first mapped to a SydarexOffersContract.OfferUi, with the hide label, the
 * current time and the fuel preference folded in. The resulting variant is then passed to one of
 * three design-system detail pages. The callbacks pass straight through. Only the fuel docket page
 * receives the fuel preference change handler and the loading flag, and only the choose-your-own
 * page receives the offer toggle.
 */
package au.com.sydarex.offers.ui

import androidx.compose.runtime.Composable
import au.com.sydarex.designsystem.components.offers.SydarexChooseYourOwnOfferOption
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.offers.SydarexMyFuelPreference
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.designsystem.components.offers.SydarexPageChooseYourOwnOfferDetails
import au.com.sydarex.designsystem.components.offers.SydarexPageDigitalFuelDocketOfferDetails
import au.com.sydarex.designsystem.components.offers.SydarexPageStandardOfferDetails
import au.com.sydarex.offers.repository.model.offers.Offer
import au.com.sydarex.offers.repository.model.offers.extensions.toOfferUi
import au.com.sydarex.offers.repository.model.preferences.FuelPreferencesContent
import java.time.Instant

@Composable
fun SydarexOfferDetailsScreen(
    offer: Offer,
    now: Instant,
    isInPartnerEnvironment: Boolean,
    isFuelPreferenceToggleLoading: Boolean = false,
    modifier: Modifier = Modifier,
    actionClose: (() -> Unit)? = null,
    actionActivate: (SydarexOffersContract.OfferId) -> Unit = {},
    actionHide: (SydarexOffersContract.OfferId) -> Unit = {},
    actionLink: (SydarexOffersContract.OfferId, String) -> Unit = { _, _ -> },
    actionFuelPreferenceChange: (SydarexMyFuelPreference) -> Unit,
    myFuelPreference: SydarexMyFuelPreference,
    fuelPreferencesContent: FuelPreferencesContent,
    onOfferToggle: (SydarexOffersContract.OfferId, SydarexChooseYourOwnOfferOption) -> Unit,
) {
    // The caller supplies now, so it decides the time that toOfferUi works with. actionView is an
    // empty lambda on this screen.
    val offerUi = offer.toOfferUi(
        labelHide = stringResource(R.string.sydarex_hide_offer),
        now = now,
        myFuelPreference = myFuelPreference,
        fuelPreferencesContent = fuelPreferencesContent,
        actionView = {},
        actionActivate = actionActivate,
        actionHide = actionHide,
        actionLink = actionLink,
        alternateDetailsLogic = true
    )
    // Spotlight and Standard share the standard details page. Any other OfferUi variant falls to
    // the empty else branch, and the screen then draws nothing.
    when (offerUi) {
        is SydarexOffersContract.OfferUi.Spotlight,
        is SydarexOffersContract.OfferUi.Standard -> {
            // The unnamed null fills the page's fourth positional parameter. Named arguments
            // before it sit in their own positions, so moving it would bind it to a different
            // parameter or break compilation.
            SydarexPageStandardOfferDetails(
                model = offerUi,
                isInPartnerEnvironment = isInPartnerEnvironment,
                actionClose = actionClose,
                null,
                modifier = modifier
            )
        }

        is SydarexOffersContract.OfferUi.DigitalFuelDocket -> {
            // isFuelPreferenceToggleLoading defaults to false, so callers that never toggle a fuel
            // preference can leave it out.
            SydarexPageDigitalFuelDocketOfferDetails(
                modifier = modifier,
                model = offerUi,
                isInPartnerEnvironment = isInPartnerEnvironment,
                isFuelPreferenceToggleLoading = isFuelPreferenceToggleLoading,
                actionClose = actionClose,
                null,
                actionFuelPreferenceChange = actionFuelPreferenceChange
            )
        }

        is SydarexOffersContract.OfferUi.ChooseYourOwn -> {
            SydarexPageChooseYourOwnOfferDetails(
                model = offerUi,
                isInPartnerEnvironment = isInPartnerEnvironment,
                actionClose = actionClose,
                null,
                onOfferToggle = onOfferToggle,
                modifier = modifier
            )
        }

        else -> {}
    }
}
