package trolleydata

import app.trolley2.TrolleyValidationData

/**
 * Validates the trolley before checkout.
 */
interface ValidateTrolleyContract {

    suspend fun validateTrolley(): Result<TrolleyValidationData>
}
