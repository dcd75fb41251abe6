/*
 * Fetches the summary of one trolley from the API and converts it into a domain TrolleySummary.
 * Only the items are carried over, each reduced to its trolley item id, product id and quantity.
 */
package app.trolley5

import app.auth2.TokenType
import com.dorredor.android.core_models.trolley.TrolleySummary

/**
 * Coroutine to fetch a [TrolleySummary] from the API.
 */
class TrolleySummaryFetch(
    private val repository: TrolleyRepositoryImpl,
    private val trolleyId: String,
) {
    /**
     * Each call makes a fresh request for the trolleyId fixed at construction. API errors are not
     * caught here and reach the caller.
     */
    suspend operator fun invoke(): TrolleySummary {
        // A. Fetch
        val apiTrolleySummary = repository.api.getTrolleySummary(trolleyId, TokenType.COLES_ACCESS_TOKEN)

        // B. Map
        return apiTrolleySummary.run {
            // Items keep the order of the API response, and an empty item list gives an empty
            // summary.
            TrolleySummary(
                items = items.map { summary ->
                    TrolleySummary.TrolleyItemSummary(
                        trolleyItemId = summary.trolleyItemId,
                        productId = summary.productId,
                        quantity = summary.quantity
                    )
                }
            )
        }
    }
}
