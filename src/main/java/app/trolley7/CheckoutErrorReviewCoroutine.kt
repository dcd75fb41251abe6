/*
 * Builds a checkout error-review screen from defective trolley items and sends it through the view
 * model's error channel. It takes the latest trolley from the replay cache and folds restriction
 * codes into fewer kinds. It then groups the items by code into FailedValidation entries, filling
 * in product details from the trolley. These are wrapped with the current totals in a
 * CheckoutReserve, and a navigation item is built from that reserve. A title and subtitle are
 * passed only when exactly one validation group results.
 */
package app.trolley7

import app.ordering.model.ReserveReasonType
import app.ordering.model.ValidationErrorType
import app.trolley7.ErrorReviewNavigation as SdkFeatureTask
import app.trolley.ItemRestrictionType
import app.trolley.repository.TrolleyStoreImpl
import app.trolley5.TrolleyRepositoryImpl
import com.dorredor.android.core_models.checkout.CheckoutErrorProduct
import com.dorredor.android.core_models.checkout.CheckoutReserve
import com.dorredor.android.core_models.checkout.CheckoutReserveError
import com.dorredor.android.core_models.checkout.FailedValidation
import com.dorredor.android.core_models.checkout.TrolleyTotal
import com.dorredor.android.core_models.checkout.Validation
import com.dorredor.android.core_models.trolley.DefectiveOrderItem
import com.dorredor.android.core_models.trolley.Trolley
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.firstOrNull
import java.math.BigDecimal

suspend fun checkoutErrorReviewCoroutine(viewModel: TrolleyViewModel, defectiveItems: List<DefectiveOrderItem>) {

    // Returns without sending anything when nothing has been replayed yet or the latest result
    // holds no Trolley.
    val trolley = viewModel.trolleyPairsFlow.replayCache
        .firstOrNull()?.second?.getOrNull()
        .run { if (this is Trolley) this else null } ?: return

    val outOfStockTypes = listOf(
        ReserveReasonType.PRODUCT
    )
    // Keyed by productId, so if two trolley items share an id, the later one wins; used below for
    // brand, name, size and images.
    val itemMap = trolley.items.associateBy { it.product.productId }
    val itemErrorFlags = listOf(
        ItemRestrictionType.OUT_OF_RANGE,
        ItemRestrictionType.NO_VALID_PRICE,
        ItemRestrictionType.OUT_OF_STOCK,
        ItemRestrictionType.INVALID_PROMO,
        ItemRestrictionType.OTHER_REASON
    )

    // Folds the generic restriction codes into out-of-stock and the out-of-range one into above-limit
    val normalisedItems = defectiveItems.map { item ->
        when  {
            // Branch order matters: OUT_OF_RANGE is in the flag list and becomes OUT_OF_STOCK, so
            // only OCADO_OUT_OF_RANGE reaches the ABOVE_LIMIT branch.
            itemErrorFlags.contains(item.validationCode) -> {
                item.copy(validationCode = ItemRestrictionType.OUT_OF_STOCK)
            }
            item.validationCode == ItemRestrictionType.OCADO_OUT_OF_RANGE -> {
                item.copy(validationCode = ItemRestrictionType.ABOVE_LIMIT)
            }
            else -> { item }
        }
    }

    // groupBy keeps first-appearance order, so items coded LIQUOR, ABOVE_LIMIT, LIQUOR give two
    // validations: LIQUOR with two products, then ITEM_LIMIT with one.
    val failedValidations = normalisedItems.groupBy { it.validationCode }.map { (code, products) ->
        val (errorCode, titleResource) = when (code) {
            // Normalised OUT_OF_STOCK items and every other unlisted code fall to the else branch:
            // UNAVAILABLE with the generic unavailable text.
            ItemRestrictionType.AGE_RESTRICTED ->
                ValidationErrorType.UNAVAILABLE to R.string.trolley_validation_error_age_restriction
            ItemRestrictionType.ATTENDED_DELIVERY ->
                ValidationErrorType.UNAVAILABLE to R.string.trolley_validation_error_attended_delivery
            ItemRestrictionType.LIQUOR ->
                ValidationErrorType.UNAVAILABLE to R.string.trolley_validation_error_liquor
            ItemRestrictionType.ABOVE_LIMIT ->
                ValidationErrorType.ITEM_LIMIT to R.string.trolley_validation_error_above_limit
            else -> ValidationErrorType.UNAVAILABLE to R.string.trolley_validation_error_unavailable
        }
        FailedValidation(
            validation = Validation(
                errorCode = errorCode,
                errorMessage = null
            ),
            errorText = null,
            errorTextRes = titleResource,
            extendedHelpLink = null,
            products = products.map { productError ->
                val product = itemMap[productError.productId]?.product
                // An item whose productId is not in the trolley still gets an entry, with empty
                // brand, name, size and images; a null maxQtyLimit becomes 0.
                CheckoutErrorProduct(
                    offerQuantity = productError.qty,
                    productId = productError.productId,
                    orderItemId = productError.orderItemId.orEmpty(),
                    brand = product?.brand.orEmpty(),
                    name = product?.name.orEmpty(),
                    size = product?.size.orEmpty(),
                    imageUris = product?.imageUris.orEmpty(),
                    errorMessage = productError.validationErrMsg,
                    maxQtyLimit = productError.maxQtyLimit ?: 0
                )
            }
        )
    }

    // codes holds only ReserveReasonType.PRODUCT, whichever restrictions were found.
    val error = CheckoutReserveError(
        codes = outOfStockTypes,
        errorText = null,
        productValidations = failedValidations
    )

    // The casts throw if other store or repository types are injected. The first emitted state
    // supplies the totals, and if the flow ends empty both totals fall back to zero.
    val trolleyTotal = ((viewModel.localTrolleyUseCase as TrolleyStoreImpl)
        .trolleyRepository as TrolleyRepositoryImpl)
        .stateFlow
        .firstOrNull()
        ?.run { TrolleyTotal(BigDecimal(totalPrice), BigDecimal(savings)) }
        ?: TrolleyTotal(BigDecimal.ZERO, BigDecimal.ZERO)

    val reserve = CheckoutReserve(
        error = error,
        notifications = null,
        trolleyTotals = trolleyTotal,
        trolleyTotal = null
    )

    // Three LIQUOR items form one group, so the first item's title and subtitle are shown; two
    // groups, or none, give null for both.
    val (title, subtitle) = if ((reserve.error?.productValidations?.size ?: 0) == 1) {
        defectiveItems.firstOrNull()?.title to defectiveItems.firstOrNull()?.subTitle
    } else {
        null to null
    }

    val navigationItem = SdkFeatureTask.createErrorReviewNavigationItem(
        validation = null,
        reserve = reserve,
        isSystemAction = true,
        errorTitle = title,
        errorSubtitle = subtitle
    )
    viewModel.errorChannel.send(CheckoutErrorReviewAction(navigationItem))

}
