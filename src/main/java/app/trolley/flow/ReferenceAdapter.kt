/*
 * Packs many two-argument function references into one class: referenceId selects both the
 * reflection metadata handed to AdaptedFunctionReference through the companion helpers and the
 * branch that invoke runs. Each branch casts receiver and arguments to the types its id expects,
 * so an id paired with the wrong receiver fails with ClassCastException. Branches map network
 * responses and errors, store a slot expiry result, delete a list item, scroll a pager, navigate,
 * send analytics and settle a released swipe. Branches with one real argument ignore p2, while the
 * pager ids use p2 as the caller's continuation.
 */
package app.trolley.flow

import androidx.compose.foundation.pager.PagerState
import app.analytics.format.formatProductEntry
import app.analytics.products.CheckoutErrorTracker
import app.analytics.products.BrateNixParams
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.analytics.AnalyticsTracker
import app.dispatch.DefaultSlotExpiryStore
import app.dispatch.SlotExpiryStore
import app.error.ErrorMapper
import app.product.mapping.ProductMapper
import app.productdetail.NavigateEvent
import app.productdetail.NavigationEvent
import app.shoppinglist5.ShoppingListDetailsViewModel
import app.welvozo.ChangeBrateNixAction
import com.dorredor.android.capp_network.bff_domain.api.models.CarouselResponse
import com.dorredor.android.capp_network.bff_domain.api.models.ProductResponse
import com.dorredor.android.capp_network.bff_domain.api.models.ProductSearchResponse
import com.dorredor.android.core_models.checkout.FailedValidation
import com.dorredor.android.core_models.checkout.ValidationProduct
import com.dorredor.android.core_models.product.Product
import carousel.CarouselData
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_ui.compose.utils.navigate
import com.dorredor.android.shopSimilar.ui.ShopSimilarFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Function reference whose target is selected by [referenceId]; the receiver is the object the
 * referenced member is called on.
 */
public class ReferenceAdapter(
    @JvmField public val referenceId: Int,
    receiver: kotlin.Any?,
) : AdaptedFunctionReference(
        2,
        receiver,
        ownerOf(referenceId),
        nameOf(referenceId),
        signatureOf(referenceId),
        flagsOf(referenceId),
    ),
    kotlin.jvm.functions.Function2<kotlin.Any?, kotlin.Any?, kotlin.Any?> {
  /**
   * Returns the referenced member's result, or Unit for members that return nothing; ids 17 and 18
   * may instead return the coroutine suspension marker.
   */
  override fun invoke(p1: kotlin.Any?, p2: kotlin.Any?): kotlin.Any? =
      when (referenceId) {
        // Id 0 handles swipe release: p1 is the fling velocity and the result is the velocity
        // consumed. For example, dragDistance 120 over threshold 80 runs the settle callback; a
        // velocity of 500 with distanceState at 30 returns 500, while a velocity of -500 or a
        // distanceState of 0 returns 0. While already settling nothing changes and 0 is returned.
        0 -> {
          val velocity: kotlin.Float = (p1 as kotlin.Number).toFloat()
          val state: SwipeSettleLauncher = receiver as SwipeSettleLauncher
          var consumed: kotlin.Float = 0f
          if (!state.isSettling) {
            if (state.dragDistance > state.threshold) {
              state.onSettleState.value.invoke()
            }
            // The offset springs back to zero whether or not the threshold was passed.
            state.animateOffsetTo(0f)
            val distance = state.distanceState
            // Nothing is consumed when there was no drag or the fling goes upwards.
            consumed = if (distance.floatValue == 0f || velocity < 0f) 0f else velocity
            // The reset comes after the consumed value is computed, since that check reads the
            // distance accumulated by the gesture.
            distance.floatValue = 0f
          }
          consumed
        }
        1 -> {
          mapCarousel(p1 as CarouselResponse)
        }
        // Ids 2, 4, 7, 9, 11, 13 and 14 all route a Throwable through ErrorMapper; these ids
        // differ only in number and share owner, name and descriptor.
        2 -> {
          mapError(p1 as kotlin.Throwable)
        }
        3 -> {
          mapProduct(p1 as ProductResponse)
        }
        4 -> {
          mapError(p1 as kotlin.Throwable)
        }
        5 -> {
          mapProduct(p1 as ProductResponse)
        }
        6 -> {
          mapCarousel(p1 as CarouselResponse)
        }
        7 -> {
          mapError(p1 as kotlin.Throwable)
        }
        8 -> {
          mapCarousel(p1 as CarouselResponse)
        }
        9 -> {
          mapError(p1 as kotlin.Throwable)
        }
        10 -> {
          mapSearchResults(p1 as ProductSearchResponse)
        }
        11 -> {
          mapError(p1 as kotlin.Throwable)
        }
        12 -> {
          mapSearchResults(p1 as ProductSearchResponse)
        }
        13 -> {
          mapError(p1 as kotlin.Throwable)
        }
        14 -> {
          mapError(p1 as kotlin.Throwable)
        }
        // Id 15 stores the Result as given, success or failure, so readers of slotExpiryDate must
        // unwrap it.
        15 -> {
          (receiver as DefaultSlotExpiryStore).slotExpiryDate = p1 as kotlin.Result<kotlin.Any?>
          kotlin.Unit
        }
        16 -> {
          // Id 16: p1 may be any Number and is converted to Long; p2 must be a Boolean.
          val id: kotlin.Long = (p1 as kotlin.Number).toLong()
          val flag: kotlin.Boolean = p2 as kotlin.Boolean
          (receiver as ShoppingListDetailsViewModel).onDeleteItem(id, flag)
          kotlin.Unit
        }
        17 -> {
          val page: kotlin.Int = (p1 as kotlin.Number).toInt()
          // The lambda runs scrollPage, which jumps for id 17 and animates for id 18.
          val block: suspend () -> kotlin.Unit = { scrollPage(page) }
          // Runs the block on the caller's continuation without a dispatcher hop, returning its
          // result directly or the suspension marker if it suspends.
          block.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)
        }
        18 -> {
          val page: kotlin.Int = (p1 as kotlin.Number).toInt()
          val block: suspend () -> kotlin.Unit = { scrollPage(page) }
          block.startCoroutineUninterceptedOrReturn(p2 as Continuation<kotlin.Unit>)
        }
        19 -> {
          val event: NavigationEvent = p1 as NavigationEvent
          val fragment: ShopSimilarFragment = receiver as ShopSimilarFragment
          // Only a NavigateEvent leads anywhere; any other event is ignored and still yields Unit.
          if (event is NavigateEvent) {
            navigate(
                fragment,
                event.destination.directions,
                event.destination.fragmentFlow,
                null,
            )
          }
          kotlin.Unit
        }
        20 -> {
          val list: kotlin.collections.List<FailedValidation> =
              p1 as kotlin.collections.List<FailedValidation>
          val tracker: CheckoutErrorTracker = receiver as CheckoutErrorTracker
          // Products from every failed validation are flattened in order, so an empty list sends
          // an empty products string.
          val list1: java.util.ArrayList<ValidationProduct> = java.util.ArrayList()
          for (validation in list) {
            list1.addAll(validation.products)
          }
          val products: kotlin.String =
              list1.joinToString(
                  separator = ",",
                  transform = ::formatProductEntry,
              )
          // Always reports one displayed error with a fixed title alongside the product list.
          val build: kotlin.collections.Map<kotlin.String, kotlin.Any> =
              kotlin.collections.mapOf(
                  "colesapp.event.errorDisplayed" to 1,
                  "colesapp.dim.errorTitle" to "Please update your trolley",
                  "&&products" to products,
              )
          (tracker.analytics as AnalyticsTracker).trackEvent(
              analyticsData = AnalyticsData(
                  kind = AnalyticsKind.STATE,
                  name = "colesapp:trolley:review-products",
                  paramsMap = build,
              ),
          )
          kotlin.Unit
        }
        else -> {
          // Id 21 and any id not handled above land here, so their receiver must be a
          // ChangeBrateNixAction and p1 a BrateNix.
          val it: BrateNix = p1 as BrateNix
          val action: ChangeBrateNixAction = receiver as ChangeBrateNixAction
          val actionContext: kotlin.String = action.actionContext
          val analytics = action.analytics
          // The parameters come from the selected value and the action's context string.
          val build0 = BrateNixParams.buildAnalyticsParams(it, actionContext)
          (analytics.tracker as AnalyticsTracker).trackEvent(
              analyticsData = AnalyticsData(
                  kind = AnalyticsKind.STATE,
                  name = "colesapp:select-slot",
                  paramsMap = build0,
              ),
          )
          kotlin.Unit
        }
      }

  /**
   * Used by ids 3 and 5; the receiver must be a ProductMapper.
   */
  public fun mapProduct(response: ProductResponse): Product =
      (receiver as ProductMapper).mapProductResponse(response)

  /**
   * Called only from the pager branches: id 17 jumps straight to the page, and any other id
   * animates to it.
   */
  public suspend fun scrollPage(page: kotlin.Int) {
    when (referenceId) {
      17 -> {
        (receiver as PagerState).scrollToPage(page)
      }
      else -> {
        (receiver as PagerState).animateScrollToPage(page)
      }
    }
  }

  public fun mapSearchResults(input: ProductSearchResponse): kotlin.Any =
      (receiver as ProductMapper).mapSearchProductResponse(input)

  /**
   * Shared by all error ids; the receiver must be an ErrorMapper.
   */
  public fun mapError(t: kotlin.Throwable): kotlin.Any = (receiver as ErrorMapper).map(t)

  public fun mapCarousel(response: CarouselResponse): CarouselData =
      (receiver as ProductMapper).mapCarouselResponse(response)

  private companion object {
    // Owner class reported for the reference; id 0 and any unlisted id fall back to
    // SwipeSettleLauncher, matching the else branches of nameOf and signatureOf.
    private fun ownerOf(id: kotlin.Int): java.lang.Class<*> =
        when (id) {
          1, 3, 5, 6, 8, 10, 12 -> ProductMapper::class.java
          2, 4, 7, 9, 11, 13, 14 -> ErrorMapper::class.java
          15 -> SlotExpiryStore::class.java
          16 -> ShoppingListDetailsViewModel::class.java
          17, 18 -> PagerState::class.java
          19 -> ShopSimilarFragment::class.java
          20 -> CheckoutErrorTracker::class.java
          21 -> ChangeBrateNixAction::class.java
          else -> SwipeSettleLauncher::class.java
        }

    private fun nameOf(id: kotlin.Int): kotlin.String =
        when (id) {
          1, 6, 8 -> "mapCarouselResponse"
          2, 4, 7, 9, 11, 13, 14 -> "map"
          3, 5 -> "mapProductResponse"
          10, 12 -> "mapSearchProductResponse"
          15 -> "setSlotExpiryDate"
          16 -> "onDeleteItem"
          17 -> "scrollToPage"
          18 -> "animateScrollToPage"
          19 -> "handleEvents"
          20 -> "trackCheckoutErrorReviewState"
          21 -> "trackState"
          else -> "onRelease"
        }

    // JVM descriptors of the referenced members, kept in step with ownerOf and nameOf for the same
    // id.
    private fun signatureOf(id: kotlin.Int): kotlin.String =
        when (id) {
          1, 6, 8 ->
              "mapCarouselResponse(Lcom/dorredor/android/capp_network/bff_domain/api/models/CarouselResponse;)Lcom/dorredor/android/core_models/product/carousel/CarouselData;"
          2, 4, 7, 9, 11, 13, 14 ->
              "map(Ljava/lang/Throwable;)Lcom/dorredor/android/core_models/base_repository/DomainException;"
          3, 5 ->
              "mapProductResponse(Lcom/dorredor/android/capp_network/bff_domain/api/models/ProductResponse;)Lcom/dorredor/android/core_models/product/Product;"
          10, 12 ->
              "mapSearchProductResponse(Lcom/dorredor/android/capp_network/bff_domain/api/models/ProductSearchResponse;)Lcom/dorredor/android/core_models/search/results/ProductSearchResult;"
          15 -> "setSlotExpiryDate(Ljava/lang/Object;)V"
          16 -> "onDeleteItem(JZI)V"
          17 -> "scrollToPage(IFLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
          18 ->
              "animateScrollToPage(IFLandroidx/compose/animation/core/AnimationSpec;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
          19 -> "handleEvents(Lcom/dorredor/android/shopSimilar/ui/ShopSimilarViewModel\$Event;)V"
          20 -> "trackCheckoutErrorReviewState(Ljava/util/List;)V"
          21 -> "trackState(Lcom/dorredor/android/core_models/shopping_mode/BrateNix;)V"
          else -> "onRelease\$material_release(F)F"
        }

    private fun flagsOf(id: kotlin.Int): kotlin.Int =
        when (id) {
          16, 17, 18 -> 0
          else -> 4
        }
  }
}
