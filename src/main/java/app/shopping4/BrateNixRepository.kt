package app.shopping4

import app.shopping6.BrateNixType
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.flow.Flow

/**
 * Keeps the selected shopping method (BrateNixRepository2).
 */
interface BrateNixRepository {
    val shoppingMethods: Flow<BrateNix?>

    suspend fun currentMethod(): BrateNix?

    fun methodFlow(): Flow<BrateNix?>

    suspend fun currentMethodName(): String?

    fun savedBrateNix(): BrateNixType?

    suspend fun resolveBrateNix(method: BrateNixType): BrateNix?

    /** Resolves the current method again, e.g. the store that now serves a delivery address. */
    suspend fun refreshBrateNix(): BrateNix? = currentMethod()?.let { resolveBrateNix(it.type) }

    fun selectMethod(method: BrateNix)

    fun clearCache()

    suspend fun clearDeliveryAddress()
}
