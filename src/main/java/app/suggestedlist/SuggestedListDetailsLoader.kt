/*
 * Fetches a suggested list's details for a store and code, maps fetch errors to domain errors, and
 * then chooses between navigating back, showing a failure and showing the loaded list. Results
 * reach the screen only through the view model: loadingState for the UI, events for navigation,
 * and listAnalytics for error and view tracking. Each call sets a loading state first and then
 * ends in one of these outcomes.
 */
package app.suggestedlist

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.locationtracking.LoadedResult
import app.locationtracking.LoadingState
import app.locationtracking.UiFailure
import app.listsync.ShoppingListRepositoryImpl
import app.listsync.SuggestedListItemsFetcher
import com.dorredor.android.core_models.base_repository.ApiException
import com.dorredor.android.core_models.product.Product
import app.trolley.analytics.ProductListAnalytics
import com.dorredor.android.core_domain.repository.list.SuggestedListExpiredException
import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext.SuggestedLists
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.coroutines.cancellation.CancellationException

class SuggestedListDetailsLoader(private val viewModel: SuggestedListDetailsViewModel,
                                 private val storeId: String, private val brateNixCode: String) {

    suspend fun load() {
        viewModel.loadingState.value = LoadingState(false)
        // The with-block makes the implementation's domainExceptionMapper reachable, and passes
        // the repository itself to the fetcher as this.
        val suggestedListDetailResponse = with(viewModel.shoppingListRepo as ShoppingListRepositoryImpl) {
            // runCatching also catches CancellationException, so onFailure rethrows it to let
            // coroutine cancellation propagate. recoverCatching then rethrows the mapped error, so
            // the result stays a failure but now holds a domain exception, with
            // ResourceNotFoundException turned into SuggestedListExpiredException.
            runCatching { SuggestedListItemsFetcher(this, viewModel.bundle.listId, storeId, brateNixCode).fetch() }
                .onFailure { if (it is CancellationException) throw it }
                .recoverCatching { throw domainExceptionMapper.map(it).let { e -> if (e is ApiException.ResourceNotFoundException) SuggestedListExpiredException(e) else e } }
        }

        // An expired list leaves the screen, while any other error stays on screen as a UiFailure.
        // Both cases are tracked with the bundle's title and id, because no details were loaded.
        suggestedListDetailResponse.onFailure { error ->
            if (error is SuggestedListExpiredException) {
                viewModel.events.send(NavigateBack.INSTANCE)
                viewModel.listAnalytics.trackSuggestedListError(viewModel.bundle.title, viewModel.bundle.listId, error)
            } else {
                viewModel.loadingState.value = UiFailure(error as DomainException)
                viewModel.listAnalytics.trackSuggestedListError(viewModel.bundle.title, viewModel.bundle.listId, error)
            }
            return
        }

        // Cannot throw here, because every failure has already returned above.
        val suggestedListDetails = suggestedListDetailResponse.getOrThrow()
        // A list is expired once its end time has been reached
        val now = ZonedDateTime.now(ZoneId.systemDefault())
        val endTime = suggestedListDetails.endDate?.atZone(ZoneId.systemDefault())
        // A null endDate never expires. An end time equal to now counts as expired, so a list
        // ending at 10:00 is expired when checked at exactly 10:00.
        val isExpired = endTime != null && (endTime.isEqual(now) || endTime.isBefore(now))
        when (isExpired) {
            true -> {
                viewModel.events.send(NavigateBack.INSTANCE)
                // An expired list is treated like the not-found error: the screen navigates back.
                // Here the title and id come from the loaded details, and the exception wraps
                // null.
                viewModel.listAnalytics.trackSuggestedListError(suggestedListDetails.title, suggestedListDetails.listId, SuggestedListExpiredException(null))

            }
            false -> {
                // A list has not started while its start time is still in the future
                val startCheckTime = ZonedDateTime.now(ZoneId.systemDefault())
                val startTime = suggestedListDetails.startDate?.atZone(ZoneId.systemDefault())
                // hasStarted is true when startDate is null or not after now. For example, a start
                // one hour ahead makes isAfter true, so hasStarted is false.
                val hasStarted = !(startTime != null && startTime.isAfter(startCheckTime))
                when (hasStarted) {
                    false -> {
                        // A list that has not started shows a failure instead of navigating back,
                        // and the same exception value is sent to analytics.
                        viewModel.loadingState.value = UiFailure(DomainException(3, null, null))
                        viewModel.listAnalytics.trackSuggestedListError(suggestedListDetails.title, suggestedListDetails.listId, DomainException(3, null, null))
                    }
                    true -> {
                        // Only this branch publishes the details and records the view event.
                        viewModel.loadingState.value = LoadedResult(suggestedListDetails)
                        // Report the viewed list with its name and products
                        val products = suggestedListDetails.products
                        // The properties carry the list title and the formatted products; the
                        // products are cast to List<Product> for the formatter.
                        val properties = hashMapOf(
                            "colesapp.dim.suggestedListName" to suggestedListDetails.title,
                            "&&products" to ProductListAnalytics(0, null, true, 3).formatProducts(products as List<Product>, SuggestedLists, false, false)
                        )
                        viewModel.listAnalytics.analytics.track(
                            AnalyticsData(AnalyticsKind.STATE, "colesapp:suggested-lists:details", properties)
                        )
                    }
                }
            }
        }
    }
}
