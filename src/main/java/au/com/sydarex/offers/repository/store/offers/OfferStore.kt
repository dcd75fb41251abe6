/*
 * Caches the offer sections fetched by OfferService, optionally in SharedPreferences through a
 * Gson serialiser, and layers transient UI state on top of them. Callers mark offers as activating
 * or hiding, and they record a chosen own-offer option by ID. These three in-memory flows are
 * combined with the stored data in watch, so a change on either side re-emits the full sections
 * with the per-offer fields filled in. The transient state is never passed to the cache.
 */
package au.com.sydarex.offers.repository.store.offers

import android.content.SharedPreferences
import au.com.sydarex.designsystem.components.offers.SydarexChooseYourOwnOfferOption
import au.com.sydarex.offers.repository.model.offers.OfferCallToAction
import au.com.sydarex.offers.repository.model.offers.OfferSections
import au.com.sydarex.offers.service.model.OffersDto
import au.com.sydarex.repository.base.ObjectWrapper
import au.com.sydarex.repository.base.toSomeOrNull
import au.com.sydarex.repository.base.toWrapper
import au.com.sydarex.repository.base.gson.GsonSerialiserImpl
import au.com.sydarex.repository.base.gson.NullableTypeAdapterFactory
import au.com.sydarex.repository.base.gson.RuntimeTypeAdapterFactory
import au.com.sydarex.repository.store.AbstractDataStore
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

private const val STORE_KEY = "categoryOffers_17Feb23"

class OfferStore(
    sharedPrefs: SharedPreferences? = null,
    service: OfferService = OfferService(),
) : AbstractDataStore<OfferSections, OffersDto, Void>(
    service,
    sharedPrefs,
    buildSerialiser(),
    key = STORE_KEY,
) {

    private companion object {
        /**
         * Registers a runtime adapter for the sealed OfferCallToAction hierarchy so that its
         * subtypes are serialised by type. The nullable adapter factory is registered alongside
         * it.
         */
        fun buildSerialiser(): GsonSerialiserImpl {
            return GsonBuilder().apply {
                registerTypeAdapterFactory(RuntimeTypeAdapterFactory.ofSealed(OfferCallToAction::class))
                registerTypeAdapterFactory(NullableTypeAdapterFactory())
            }.create().let {
                GsonSerialiserImpl(it)
            }
        }
    }

    private val _offersActivating: MutableStateFlow<List<String>> =
        MutableStateFlow(emptyList())
    private val offersActivating: MutableStateFlow<List<String>> get() = _offersActivating

    private val _offersHiding: MutableStateFlow<List<String>> =
        MutableStateFlow(emptyList())
    private val offersHiding: MutableStateFlow<List<String>> get() = _offersHiding

    private val _chooseYourOwnOfferById = MutableStateFlow(emptyMap<String, SydarexChooseYourOwnOfferOption>())
    private val chooseYourOwnOfferById get() = _chooseYourOwnOfferById

    /**
     * The lists allow duplicates. Adding the same ID twice stores it twice, and list minus removes
     * only the first occurrence, so each add needs a matching remove.
     */
    fun addAsActivating(offerId: String) {
        _offersActivating.update { it + offerId }
    }

    fun addAsHiding(offerId: String) {
        _offersHiding.update { it + offerId }
    }

    fun removeAsActivating(offerId: String) {
        _offersActivating.update { it - offerId }
    }

    fun removeAsHiding(offerId: String) {
        _offersHiding.update { it - offerId }
    }

    fun setChooseYourOwnOfferOption(
        offerId: String,
        offerOption: SydarexChooseYourOwnOfferOption
    ) {
        // A later option for the same offer ID replaces the earlier one. There is no removal, so
        // an option stays for the life of this store.
        _chooseYourOwnOfferById.update { it + (offerId to offerOption) }
    }

    // Overlays the in-memory activating/hiding/option state onto the stored offers.
    override fun watch(): Flow<ObjectWrapper<OfferSections>> {
        return combine(
            offersActivating,
            offersHiding,
            chooseYourOwnOfferById,
            super.watch(),
        ) { activating, hiding, chooseYourOwnOffer, wrapper ->
            val sections = wrapper.toSomeOrNull()?.let { storedSections ->
                storedSections.copy(
                    list = storedSections.list.map { section ->
                        section.copy(
                            offers = section.offers.map { offer ->
                                val isActivating = activating.contains(offer.id)
                                val isHiding = hiding.contains(offer.id)
                                // A recorded choice wins over the stored option. For example, if
                                // offer A maps to option X, then X is emitted even when the cached
                                // offer holds another option.
                                val chooseYourOwnOfferOption = chooseYourOwnOffer[offer.id] ?: offer.offerOption
                                offer.copy(
                                    isActivating = isActivating,
                                    isHiding = isHiding,
                                    offerOption = chooseYourOwnOfferOption
                                )
                            }
                        )
                    })
            }
            sections.toWrapper()
        }
    }
}
