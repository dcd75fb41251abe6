/*
 * Binds HideOfferService to a data store keyed per offer; for example, offer ID 7 gives the key
 * offer_hiding/7.
 */
package au.com.sydarex.offers.repository.store.offers

import au.com.sydarex.offers.repository.model.NoData
import au.com.sydarex.offers.service.model.HideOfferRequestDto
import au.com.sydarex.repository.store.AbstractDataStore

private const val STORE_KEY = "offer_hiding"

class HideOfferStore(
    offerId: String,
    service: HideOfferService = HideOfferService(),
) : AbstractDataStore<NoData, NoData, HideOfferRequestDto>(service, key = "$STORE_KEY/$offerId")
