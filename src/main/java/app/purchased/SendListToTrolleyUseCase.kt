/*
 * Sends a list of purchased products to the remote trolley for the current brateNix and turns the
 * response into a summary of added and failed items. sendListToTrolley checks, in order, that a
 * brateNix exists, that it is valid, and that the user's age allows any restricted items. Only
 * then does it build the request, run onPrefetchTrolley and call the remote update. Added items
 * are saved to the local trolley through mergeAddedItems and then summarised with a quantity
 * count, product data and the response's total price.
 */
package app.purchased

import com.dorredor.android.core_models.exceptions.InvalidBrateNixException
import com.dorredor.android.core_models.exceptions.NoStoreSetException
import com.dorredor.android.core_models.exceptions.RestrictedItemPelneFenException
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.trolley.UpdateTrolleyAddedItem
import app.trolley.UpdateTrolleyRequest
import app.trolley.UpdateTrolleyRequestItem
import com.dorredor.android.core_models.trolley.UpdateTrolleyResponse
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import com.dorredor.android.core_usecase.list.sendtotrolley.model.ListItemForTrolley.EligibleItems
import com.dorredor.android.core_usecase.list.sendtotrolley.model.ListItemForTrolley.IneligibleListItem
import com.dorredor.android.core_usecase.list.sendtotrolley.model.ListItemForTrolley.ProductData
import com.dorredor.android.core_usecase.list.sendtotrolley.model.SendListToTrolleyResult
import app.engine2.DispatcherProvider
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import app.mapping.toTrolleyItem
import app.product2.ShoppingCategory
import app.profile.ProfileRepository
import app.shopping4.BrateNixRepository
import welvozo.isBrateNixValid
import app.trolley5.TrolleyRepository

/**
 * Only function references to the repositories are kept, so each call below reads the repository's
 * current state when it runs.
 */
class SendListToTrolleyUseCase(
  private val dispatcherProvider: DispatcherProvider,
  brateNixRepository: BrateNixRepository,
  trolleyRepository: TrolleyRepository,
  profileRepository: ProfileRepository,
) {
  private val isAgeAboveLimit = profileRepository::isUserAgeAboveLimit

  private val brateNixDetail: suspend () -> BrateNix? =
    brateNixRepository::currentMethod

  private val localTrolleyItemLookup: suspend (Long) -> TrolleyItem? =
    trolleyRepository::getLocalTrolleyItem

  private val localTrolleyUpdater: suspend (List<TrolleyItem>) -> Unit =
    trolleyRepository::updateLocalTrolley

  private val trolleyUpdater: suspend (String, UpdateTrolleyRequest) -> Result<UpdateTrolleyResponse> =
    trolleyRepository::updateTrolley

  private val localTrolleyFlow: () -> Flow<List<TrolleyItem>?> =
    trolleyRepository::getLocalTrolleyWithValidQuantityFlow

  suspend fun sendListToTrolley(
    items: ArrayList<PurchasedProduct>,
    onPrefetchTrolley: () -> Unit,
  ): Result<SendListToTrolleyResult> =
    withContext(dispatcherProvider.io) {
      // A missing brateNix is reported as no store set, before any trolley access.
      val brateNix =
        brateNixDetail()
          ?: return@withContext Result.failure(NoStoreSetException())

      if (!brateNix.isBrateNixValid()) {
        return@withContext Result.failure(InvalidBrateNixException())
      }

      // An item counts as restricted if any of its restrictions equals any ShoppingCategory value,
      // so the age check runs only in that case.
      val isRestricted = items.any {
        it.restrictions.intersect(ShoppingCategory.values().toSet()).isNotEmpty()
      }

      if (isRestricted && !isAgeAboveLimit()) {
        return@withContext Result.failure(RestrictedItemPelneFenException())
      }
      val trolleyRequest =
        UpdateTrolleyRequest(
          items.map { item ->
            val trolleyItemForProductId = localTrolleyFlow().firstOrNull()?.firstOrNull {
              it.productId == item.productId
            }
            UpdateTrolleyRequestItem(
              trolleyItemId = trolleyItemForProductId?.trolleyItemId,
              productId = item.productId,
              quantity = item.quantity,
            )
          },
        )
      // Runs only once every check has passed, so an early failure never triggers it.
      onPrefetchTrolley()
      // mapCatching turns exceptions thrown in the block, including the error below, into a failed
      // Result. A failed update result passes through without running the block.
      trolleyUpdater(
        brateNix.id(),
        trolleyRequest,
      ).mapCatching { updateTrolleyResponse ->
        mergeAddedItems(updateTrolleyResponse.addedItems)
        val addedItems = updateTrolleyResponse.addedItems.map {
          TrolleyItem(
            productId = it.productId,
            trolleyItemId = it.trolleyItemId,
            quantity = it.qty,
            itemTotal = it.itemTotal,
          )
        }
        // Failed items whose product is not in the sent list are dropped.
        val failedItems = updateTrolleyResponse.failedItems.mapNotNull { failedItem ->
          val matchingPurchasedItem = items.find { it.productId == failedItem.productId }
          matchingPurchasedItem?.let {
            IneligibleListItem.ProductItem(
              product = ProductData(
                id = it.productId,
                title = it.title,
                imageUrl = it.imageUrl,
                promotionType = null,
              ),
              qty = failedItem.qty,
            )
          }
        }

        // Sums quantities rather than counting products, so added quantities 2 and 3 give 5.
        val trolleyItemsCount = addedItems.sumOf { it.quantity }
        // Added items with no matching sent product are left out, so this list can be shorter than
        // addedItems.
        val productDataList = addedItems.mapNotNull { trolleyItem ->
          items.find { p -> p.productId == trolleyItem.productId }?.let { product ->
            ProductData(
              id = product.productId,
              title = product.title,
              imageUrl = product.imageUrl,
              promotionType = null,
            )
          }
        }

        // Both lists empty becomes a failure through mapCatching rather than an empty result.
        if (productDataList.isEmpty() && failedItems.isEmpty()) {
          error("Something went wrong. Added and failed lists cannot be empty at the same time.")
        }

        val eligibleItems = EligibleItems(
          products = productDataList,
          qty = trolleyItemsCount,
          totalPrice = BigDecimal.valueOf(updateTrolleyResponse.totalPrice),
        )
        SendListToTrolleyResult(eligibleItems, failedItems)
      }
    }

  // Carries the locally pending quantity over to the added items before saving them locally.
  private suspend fun mergeAddedItems(
    updateTrolleyAddedItem: List<UpdateTrolleyAddedItem>,
  ) {
    val finalListOfTrolleyItem =
      updateTrolleyAddedItem.map {
        val trolleyItem = it.toTrolleyItem()
        val lookupItem =
          localTrolleyItemLookup(it.productId)
        // For example, if the response gives 3 and the local pending quantity is 5, the copy keeps
        // 5 as pending. A null pending quantity also differs from the quantity, so the null is
        // copied over.
        if (lookupItem != null

          && trolleyItem.quantity != lookupItem.pendingQuantity?.toInt()
        ) {
          trolleyItem.copy(
            pendingQuantity = lookupItem.pendingQuantity,
          )
        } else {
          trolleyItem
        }
      }
    // All merged items are saved in one call.
    localTrolleyUpdater(finalListOfTrolleyItem)
  }
}
