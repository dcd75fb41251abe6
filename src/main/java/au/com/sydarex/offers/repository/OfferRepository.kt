/*
 * Coordinates offer data, fuel preferences and view content through DataStores that are all built
 * from the same optional SharedPreferences. Stores for activating and hiding offers are kept per
 * offer id and must be created with the create methods before activateOffer or hideOffer runs, or
 * those calls throw. Activation and hiding first mark the offer as in progress in the offer store
 * and then send the request. When the store yields a result, the offer is moved to its activated
 * or hidden section, and the in-progress mark is then cleared. The companion object hands out one
 * shared instance.
 */
package au.com.sydarex.offers.repository

import android.content.SharedPreferences

import au.com.sydarex.designsystem.components.offers.SydarexChooseYourOwnOfferOption
import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.offers.repository.model.NoData
import au.com.sydarex.offers.repository.model.offers.ActivateOfferResult
import au.com.sydarex.offers.repository.model.offers.OfferSections
import au.com.sydarex.offers.repository.model.offers.extensions.getOffer
import au.com.sydarex.offers.repository.model.offers.extensions.moveOfferToActivatedSection
import au.com.sydarex.offers.repository.model.offers.extensions.moveOfferToHiddenSection
import au.com.sydarex.offers.repository.model.offers.extensions.thisOrSecondary
import au.com.sydarex.offers.repository.model.preferences.FuelPreference
import au.com.sydarex.offers.repository.model.preferences.PreferenceId
import au.com.sydarex.offers.repository.model.preferences.toPreferencesRequestDto
import au.com.sydarex.offers.repository.model.viewcontent.Notifications
import au.com.sydarex.offers.repository.model.viewcontent.Settings
import au.com.sydarex.offers.repository.store.offers.ActivateOfferStore
import au.com.sydarex.offers.repository.store.offers.HideOfferStore
import au.com.sydarex.offers.repository.store.offers.OfferStore
import au.com.sydarex.offers.repository.store.preferences.GetPreferencesStore
import au.com.sydarex.offers.repository.store.preferences.UpdatePreferencesStore
import au.com.sydarex.offers.repository.store.viewcontent.NotificationsViewContentStore
import au.com.sydarex.offers.repository.store.viewcontent.SettingsViewContentStore
import au.com.sydarex.offers.service.model.ActivateOfferRequestDto
import au.com.sydarex.offers.service.model.HideOfferRequestDto
import au.com.sydarex.offers.service.model.PreferencesRequestDto
import au.com.sydarex.repository.base.Repository
import au.com.sydarex.repository.base.toSomeOrNull
import au.com.sydarex.repository.store.DataStore

import kotlinx.coroutines.flow.first

class OfferRepository(
    sharedPrefs: SharedPreferences? = null
) : Repository {

    /**
     * Entries are added by createDataStoreForOfferActivation and removed at the end of
     * activateOffer, so each activation needs a fresh create call.
     */
    private val activateOfferDataStores =
        hashMapOf<SydarexOffersContract.OfferId, DataStore<ActivateOfferResult, ActivateOfferRequestDto>>()
    /**
     * Unlike the activation map, nothing in this class removes entries, so a hide store stays
     * cached for the life of the repository.
     */
    private val hideOfferDataStores =
        hashMapOf<SydarexOffersContract.OfferId, DataStore<NoData, HideOfferRequestDto>>()

    /**
     * Kept as OfferStore so the methods below can cast offers back to it, while the public
     * property exposes only the DataStore type.
     */
    private val _offers = OfferStore(sharedPrefs)
    val offers: DataStore<OfferSections, Void>
        get() = _offers
    val getFuelPreferences: DataStore<FuelPreference, Void> =
        GetPreferencesStore(sharedPrefs, PreferenceId.Fuel)
    val updateFuelPreferences: DataStore<NoData, PreferencesRequestDto> =
        UpdatePreferencesStore(sharedPrefs, PreferenceId.Fuel)
    val notificationsViewContents: DataStore<Notifications, Void> =
        NotificationsViewContentStore(sharedPrefs)
    val settingsViewContents: DataStore<Settings, Void> =
        SettingsViewContentStore(sharedPrefs)

    suspend fun activateOffer(offerId: SydarexOffersContract.OfferId) {
        val offersStore = offers as OfferStore

        // first() suspends until the store emits once. A null from toSomeOrNull means there are no
        // offer sections to look the id up in.
        val offersState: OfferSections? = offersStore.watch().first().toSomeOrNull()

        val offer = offersState?.getOffer(offerId.value)

        // This check runs before addAsActivating, so a missing offer throws without leaving an
        // activating mark behind.
        if (offersState == null || offer == null) {
            throw IllegalStateException("Unable to activate Offer. No Offer can be found with ID ${offerId.value}.")
        }

        // Throws unless createDataStoreForOfferActivation was called for this id. This also
        // happens before the offer is marked as activating.
        val offerActivationStore = getDataStoreForOfferActivation(offerId)

        offersStore.addAsActivating(offerId.value)
        // Prefer the secondary offer's values when present
        offerActivationStore.executeRequest(
            ActivateOfferRequestDto(
                offer.thisOrSecondary<String>("id") ?: offer.id,
                offer.thisOrSecondary<String>("propositionId") ?: offer.propositionId
            )
        )
        // The offer moves to the activated section only if the activation store yields a value.
        // Otherwise the list is left as it was, but the mark is still cleared below.
        offerActivationStore.watch()
            .first()
            .toSomeOrNull()
            ?.run {
                offersStore.update {
                    it.copy(list = it.list.moveOfferToActivatedSection(offerId.value))
                }
            }
        offersStore.removeAsActivating(offerId.value)
        // Dropping the store means calling activateOffer again for this id throws until
        // createDataStoreForOfferActivation runs again.
        activateOfferDataStores.remove(offerId)
    }

    /**
     * Idempotent: an existing store for the id is kept rather than replaced, so a second call
     * during an activation does not discard its state.
     */
    fun createDataStoreForOfferActivation(offerId: SydarexOffersContract.OfferId) {
        if (!activateOfferDataStores.containsKey(offerId)) {
            activateOfferDataStores[offerId] =
                ActivateOfferStore(offerId.value)
        }
    }

    fun createDataStoreForOfferHiding(offerId: SydarexOffersContract.OfferId) {
        if (!hideOfferDataStores.containsKey(offerId)) {
            hideOfferDataStores[offerId] =
                HideOfferStore(offerId.value)
        }
    }

    fun getDataStoreForOfferActivation(offerId: SydarexOffersContract.OfferId): DataStore<ActivateOfferResult, ActivateOfferRequestDto> =
        activateOfferDataStores[offerId]
            ?: throw IllegalStateException("No DataStore exists for activating offer with ID ${offerId.value}.")

    fun getDataStoreForOfferHiding(offerId: SydarexOffersContract.OfferId): DataStore<NoData, HideOfferRequestDto> =
        hideOfferDataStores[offerId]
            ?: throw IllegalStateException("No DataStore exists for hiding offer with ID ${offerId.value}.")

    suspend fun getFuelPreference() {
        getFuelPreferences.executeRequest()
    }

    suspend fun hideOffer(
        offerId: SydarexOffersContract.OfferId,
        offerSecondaryId: SydarexOffersContract.OfferId? = null
    ) {
        // Throws unless createDataStoreForOfferHiding was called for this id.
        val offerHideStore = getDataStoreForOfferHiding(offerId)
        val offersStore = offers as OfferStore

        offersStore.addAsHiding(offerId.value)
        offerHideStore.executeRequest(HideOfferRequestDto(offerId.value))
        // Both requests go through the same store, but only offerId is moved to the hidden section
        // below. The secondary id is never marked as hiding.
        if (offerSecondaryId != null) {
            offerHideStore.executeRequest(HideOfferRequestDto(offerSecondaryId.value))
        }
        offerHideStore.watch()
            .first()
            .toSomeOrNull()
            ?.run {
                offersStore.update {
                    it.copy(list = it.list.moveOfferToHiddenSection(offerId.value))
                }
            }
        offersStore.removeAsHiding(offerId.value)
    }

    suspend fun updateFuelPreference(fuelPreference: FuelPreference) {
        updateFuelPreferences.executeRequest(fuelPreference.toPreferencesRequestDto())
    }

    fun updateChooseYourOwnOfferOption(
        offerId: SydarexOffersContract.OfferId,
        offerOption: SydarexChooseYourOwnOfferOption
    ) {
        (offers as OfferStore).setChooseYourOwnOfferOption(offerId.value, offerOption)
    }

    /**
     * Only the fuel preference and offer stores are cleared. The view-content stores and the
     * cached per-offer stores are left as they are.
     */
    fun clearAll() {
        getFuelPreferences.clear()
        updateFuelPreferences.clear()
        offers.clear()
    }

    companion object {
        @Volatile
        private var instance: OfferRepository? = null

        /**
         * sharedPrefs is only used on the first call that creates the instance. Later calls return
         * that instance and ignore their argument.
         */
        fun getInstance(sharedPrefs: SharedPreferences? = null) =
            instance ?: synchronized(this) {
                instance ?: OfferRepository(sharedPrefs).also { instance = it }
            }
    }
}
