package app.rating

import app.cart.Cart
import app.rating2.DefaultAppConfigStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedbackSubmitJob(
    private val viewModel: RatingPromptViewModel,
    private val cart: Cart?
) {
    suspend fun submit() {
        // Throws if configStore is any other implementation. Submit returns only after saving
        // finishes.
        val store = viewModel.configStore as DefaultAppConfigStore
        withContext(Dispatchers.IO) {
            store.saveRatingPromptInfo(cart)
        }
    }
}
