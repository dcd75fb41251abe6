/*
 * Starts a new search session by storing a fresh random UUID string as the search identifier. It
 * then sends SearchSessionRenewed, so listeners are told only after the new id is in place.
 */
package productsearch

import app.identity.UniqueIdentifier
import java.util.UUID

class SessionIdGenerator(private val viewModel: ProductSearchViewModel) {
    suspend fun generate() {
        (viewModel.productSearchIdProvider as UniqueIdentifier).uuid = UUID.randomUUID().toString()
        viewModel.eventChannel.send(SearchSessionRenewed)
    }
}
