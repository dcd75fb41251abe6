package app.trolley.repository

import app.trolley2.TrolleyValidationData

/**
 * Validates the trolley before checkout.
 */
interface TrolleyValidator {

    suspend fun validateTrolley(): Result<TrolleyValidationData>
}
