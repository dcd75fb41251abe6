/*
 * Holds the immutable state of the offers screen: loading, refresh and error flags for the offer
 * list, the selected section and offer, the fuel preference with its own fetch and update status,
 * flags for which dialogs show, and a list of destinations that starts with OffersHome. Every
 * field is a val, so a change means a copy. Only `now` has no default, so callers must always give
 * a time.
 */
package au.com.sydarex.offers.ui.state

import au.com.sydarex.designsystem.components.offers.SydarexMyFuelPreference
import au.com.sydarex.offers.repository.model.offers.ActivationDelayedContent
import au.com.sydarex.offers.repository.model.offers.Offer
import au.com.sydarex.offers.repository.model.offers.OfferSection
import au.com.sydarex.offers.repository.model.preferences.FuelPreferencesContent
import au.com.sydarex.offers.ui.navigation.Destination
import au.com.sydarex.repository.store.DataError
import java.time.Instant

/**
 * By default the offers are loading and offerSections is null, so hasOffers returns false until
 * sections are set.
 */
data class OffersUiState(
    val isOffersLoading: Boolean = true,
    val isOffersRefreshing: Boolean = false,
    val isOffersError: Boolean = false,
    val offersError: DataError = DataError(),
    val offerSections: List<OfferSection>? = null,
    val activeOfferSection: OfferSection? = null,
    val activeOffer: Offer? = null,
    // FUEL PREFERENCE
    val myFuelPreference: SydarexMyFuelPreference = SydarexMyFuelPreference.Cents,
    val isGetFuelPreferencesLoading: Boolean = false,
    val isGetFuelPreferenceError: Boolean = false,
    val getFuelPreferencesError: DataError = DataError(),
    val isUpdateFuelPreferencesLoading: Boolean = false,
    val updateFuelPreferencesError: DataError = DataError(),
    val fuelPreferencesContent: FuelPreferencesContent = FuelPreferencesContent(),
    val offerActivationDelayedContent: ActivationDelayedContent = ActivationDelayedContent(),
    val now: Instant,
    val showOfferActivationDelayedDialog: Boolean = false,
    val showFuelPreferencesUpdatedDialog: Boolean = false,
    val showOfferActivationErrorDialog: Boolean = false,
    val showOfferHideErrorDialog: Boolean = false,
    val showFuelPreferencesUpdateErrorDialog: Boolean = false,
    val navigationGraph: List<Destination> = listOf(Destination.OffersHome),
)
