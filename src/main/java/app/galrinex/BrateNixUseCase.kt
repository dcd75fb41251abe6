/*
 * Gives the selected shopping method as one-off suspend reads and as flows. It also gives the
 * method's name, fulfilment store id and type, and the AvailableBrateNix list. Callers can clear
 * the delivery address or set a new method. currentBrateNix defaults to getCurrentBrateNix.
 */
package app.galrinex

import app.shopping6.AvailableBrateNix
import app.shopping6.BrateNixType
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.flow.Flow

/**
 * The selected shopping method (BrateNixManager).
 */
interface BrateNixUseCase {
    suspend fun getCurrentBrateNix(): BrateNix?

    suspend fun currentBrateNix(): BrateNix? = getCurrentBrateNix()

    fun observeBrateNix(): Flow<BrateNix?>

    suspend fun getBrateNixName(): String

    suspend fun fetchBrateNixDetails(): SelectedBrateNix

    suspend fun getFulfilmentStoreId(): String

    fun observeBrateNixWithConfig(): Flow<List<AvailableBrateNix>>

    fun getCurrentFulfilmentType(): BrateNixType

    suspend fun clearDeliveryAddress()

    fun updateBrateNix(selected: BrateNix)
}
