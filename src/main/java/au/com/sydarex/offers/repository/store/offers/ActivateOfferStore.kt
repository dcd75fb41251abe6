/*
 * Binds ActivateOfferService to a data store keyed per offer, so each offer gets its own key; for
 * example, offer ID 42 gives the key offer_activation/42.
 */
package au.com.sydarex.offers.repository.store.offers

import au.com.sydarex.offers.repository.model.offers.ActivateOfferResult
import au.com.sydarex.offers.service.model.ActivateOfferRequestDto
import au.com.sydarex.offers.service.model.ActivateOfferResultWrapperDto
import au.com.sydarex.repository.store.AbstractDataStore

private const val STORE_KEY = "offer_activation"

class ActivateOfferStore(
    offerId: String,
    service: ActivateOfferService = ActivateOfferService(),
) : AbstractDataStore<ActivateOfferResult, ActivateOfferResultWrapperDto, ActivateOfferRequestDto>(
    service,
    key = "$STORE_KEY/$offerId"
)
