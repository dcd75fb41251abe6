package app.rating

import app.cart.Cart
import app.rating2.DefaultAppConfigStore
import kotlinx.coroutines.n0_2
import kotlinx.coroutines.withContext

class FeedbackSubmitJob(
    private val viewModel: RatingPromptViewModel,
    private val cart: Cart?
) {
    suspend fun submit() {
        // Throws if configStore is any other implementation. Submit returns only after saving
        // finishes.
        val store = viewModel.configStore as DefaultAppConfigStore
        withContext(n0_2.b) {
            store.saveRatingPromptInfo(cart)
        }
    }
}
