package app.shopping.dependencies

import app.shopping6.BrateNixState

/**
 * Checks whether the selected store or click & collect location still takes orders.
 */
interface ShoppingDependencies {
    suspend fun getStatus(): BrateNixState
}
