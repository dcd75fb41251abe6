package app.trolley.repository

import trolleydata.ValidateTrolleyContract

/**
 * Validates the trolley before checkout.
 */
interface TrolleyValidator : ValidateTrolleyContract
