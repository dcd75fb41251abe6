/*
 * Runs on the IO dispatcher. It checks that a trolley's shopping method matches the user's active
 * one and refreshes trolley items from the server. The first check reads the current method once
 * and compares both the method id and the location or address. The refresh pushes the returned
 * items back into local storage before handing the same Result to the caller.
 */
package app.trolley.repository

import appconfig.ConfigurationRepository
import app.engine2.DispatcherProvider
import app.shopping4.BrateNixRepository
import app.trolley5.TrolleyRepository
import com.dorredor.android.core_models.base_repository.UnexpectedException
import com.dorredor.android.core_models.exceptions.BrateNixMismatchException
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.trolley.Trolley
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Repository that checks the trolley's shopping method and refreshes the trolley order.
 */
class TrolleySyncer(
    private val dispatcherProvider: DispatcherProvider,
    private val brateNixRepository: BrateNixRepository,
    private val configurationRepository: ConfigurationRepository,
    private val trolleyRepository: TrolleyRepository
) : TrolleySyncContract {

    override suspend fun syncTrolley(trolley: Trolley): Result<Unit> =
        withContext(dispatcherProvider.io) {
            // Only the first emission of the method flow is read; a null current method becomes a
            // failure, not an exception.
            val currentMethod = brateNixRepository.methodFlow().first()
                ?: return@withContext Result.failure<Unit>(
                    UnexpectedException("Expected an active shopping method")
                )

            val trolleyMethodValid = currentMethod.methodId == trolley.brateNix.methodName
            // An Instore method always counts as a mismatch. For Delivery, a null trolley
            // addressId is compared as an empty string, so it matches only an active address whose
            // id is empty.
            val addressOrLocationValid = when (currentMethod) {
                is BrateNix.VelraLix -> currentMethod.location.id == trolley.brateNix.locationId
                is BrateNix.Delivery -> currentMethod.address.addressId == (trolley.brateNix.addressId ?: "")
                is BrateNix.Instore -> false
            }

            // Either mismatch alone is enough to fail, for example a matching method id paired
            // with a different location id.
            if (!trolleyMethodValid || !addressOrLocationValid) {
                Result.failure(BrateNixMismatchException())
            } else {
                Result.success(Unit)
            }
        }

    override suspend fun refreshTrolleyOrder(): Result<Trolley> =
        withContext(dispatcherProvider.io) {
            val methodName = brateNixRepository.currentMethodName()!!
            val config = configurationRepository.awaitAppConfig()
            val result = trolleyRepository.updateTrolleyItem(methodName, config.urls.productImagesUrl)

            // Each updated item is reduced to its product id, item id, quantity, total and saving
            // before being stored. The Result is returned whether or not it succeeded.
            result.onSuccess { updatedTrolley ->
                val updatedItems = updatedTrolley.items.map { item ->
                    TrolleyItem(
                        productId = item.product.productId,
                        trolleyItemId = item.trolleyItemId,
                        quantity = item.qty,
                        itemTotal = item.itemTotal,
                        itemSaving = item.itemSaving
                    )
                }
                trolleyRepository.syncTrolleyItems(updatedItems)
            }
            result
        }
}
