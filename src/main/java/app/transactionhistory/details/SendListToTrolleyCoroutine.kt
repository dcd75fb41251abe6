/*
 * Copies the product lines of a loaded transaction into the trolley and reports the outcome. A
 * progress callback is added to the shared item state first and removed on every exit path. In
 * between, the products go through sendItemsToTrolley and a minimum progress time is waited out.
 * On success the result becomes analytics plus either a snackbar or a validation screen, and on
 * failure it becomes a failure state or an event chosen by exception type.
 */
package app.transactionhistory.details

import app.checkout.model.ItemType
import app.flow.updateValue
import app.purchased.PurchasedProduct
import app.locationtracking.LoadedResult
import app.transactions.DisplaySnack
import app.transactions.Navigate
import app.transactions.SimpleAction
import app.transactions.UITransactionDetails
import app.trolley.analytics.AnalyticsProduct
import app.ui.effects.QuantityText
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.base_repository.SessionTimeOutException
import com.dorredor.android.core_models.exceptions.InvalidBrateNixException
import com.dorredor.android.core_models.exceptions.RestrictedItemPelneFenException
import com.dorredor.android.core_navigation.navitems.list.ListTrolleyValidationNavigationFactory
import com.dorredor.android.core_navigation.navitems.list.ListTrolleyValidationNavigationItem
import com.dorredor.android.dortatia.R
import java.time.Clock
import kotlinx.coroutines.delay

internal suspend fun TransactionDetailsViewModel.sendListToTrolleyCoroutine() {
    // The progress state is added before the data is checked, so the screen shows it straight
    // away.
    _itemsMutable.updateValue { staticItems ->
        staticItems + UiCallback.AddAllToList.SendToTrolleyInProgress
    }

    // If the state is not a LoadedResult or its data is null, the progress state is removed again
    // and nothing is sent.
    val contents =
        (itemsState.value as? LoadedResult)?.data as UITransactionDetails?
            ?: run {
                _itemsMutable.updateValue { staticItems ->
                    staticItems - UiCallback.AddAllToList.SendToTrolleyInProgress
                }
                return
            }

    // Set by the use case once the request is traced
    var requestedTime = 0L
    // Only PRODUCT lines are sent, and restrictions become a set, so duplicates collapse.
    val result =
        sendItemsToTrolley.send(
            items =
                contents.items
                    .filter { x -> x.type == ItemType.PRODUCT }
                    .map { x ->
                        PurchasedProduct(
                            id = x.itemId,
                            quantity = x.qty,
                            name = x.name,
                            imageUrl = x.iconUrl,
                            restrictions = x.restrictions.toSet()
                        )
                    },
            traceExecutionTime = {
                requestedTime = Clock.systemUTC().millis()
            }
        )

    val exception = result.exceptionOrNull()
    // Keep the progress state visible for at least 500 ms
    val delayTime = 500L - (Clock.systemUTC().millis() - requestedTime)
    // If the request is traced at t and finishes at t+200 ms, this waits 300 ms. If it takes 700
    // ms, the value is -200 and delay returns at once, as it also does when the trace never ran
    // and requestedTime is still 0.
    delay(delayTime)

    if (exception != null) {
        handleFailure(exception)
    } else {
        // This cannot throw, because the failure branch has already taken any exception.
        val trolleyResult = result.getOrThrow()

        val addedProducts = trolleyResult.products
        // Analytics are sent only when at least one product was actually added.
        if (addedProducts.products.isNotEmpty()) {
            analytics.trackAddTransactionsToTrolley(
                products =
                    addedProducts.products.map { product ->
                        AnalyticsProduct(
                            id = product.id,
                            promotionType = product.promotionType,
                            isSponsoredProduct = false
                        )
                    },
                price = trolleyResult.products.totalPrice
            )
        }

        // With no ineligible items, the added quantity both picks the plural form and fills it in.
        // Otherwise the user is sent to a validation screen built from the whole result.
        if (trolleyResult.ineligibleItems.isEmpty()) {
            val message =
                QuantityText(
                    R.plurals.products_to_trolley_success,
                    addedProducts.quantity,
                    addedProducts.quantity
                )
            itemsChannel.send(DisplaySnack(message))
        } else {
            val destination =
                ListTrolleyValidationNavigationFactory.create(
                    trolleyResult,
                    ListTrolleyValidationNavigationItem.AnalyticsContext(
                        "colesapp:transaction-history:details:add-to-trolley:review",
                        "Transaction History:Details"
                    )
                )
            itemsChannel.send(Navigate(destination))
        }
    }

    // This runs after both branches, handleFailure included, while the early return above does its
    // own removal.
    _itemsMutable.updateValue { staticItems ->
        staticItems - UiCallback.AddAllToList.SendToTrolleyInProgress
    }
}

/**
 * Network errors and other errors log analytics and add a failure state. The two dialog cases add
 * the same barcode dialog state and differ only in analytics key. Restricted items only send an
 * event. Any state added here stays after the progress state is removed.
 */
private suspend fun TransactionDetailsViewModel.handleFailure(exception: Throwable) {
    when (exception) {
        is NetworkIOException -> {
            analytics.trackAddAllToListNetworkError()
            _itemsMutable.updateValue { staticItems ->
                staticItems + UiCallback.AddAllToList.SendToTrolleyNetworkFailure
            }
        }

        is InvalidBrateNixException -> {
            _itemsMutable.updateValue { staticItems ->
                staticItems + UiCallback.SydarexDialogStateBarcode(
                    PriceCheckDialogAnalyticsContext(
                        "colesapp:transaction-history:details:add-to-trolley:barcode-scan:linking-bottom-sheet",
                        analyticsDomain
                    )
                )
            }
        }

        is RestrictedItemPelneFenException -> {
            itemsChannel.send(SimpleAction)
        }

        is SessionTimeOutException -> {
            _itemsMutable.updateValue { staticItems ->
                staticItems + UiCallback.SydarexDialogStateBarcode(
                    PriceCheckDialogAnalyticsContext(
                        MultiAction.ADD_ALL_TO_TROLLEY_KEY,
                        analyticsDomain
                    )
                )
            }
        }

        else -> {
            analytics.trackAddAllToListApiError()
            _itemsMutable.updateValue { staticItems ->
                staticItems + UiCallback.AddAllToList.SendToTrolleyApiFailure
            }
        }
    }
}
