/*
 * Top-level factory functions take checkout error models' fields under the names and order the
 * error review uses, and pass them to the model constructors. Three of them pass arguments through
 * in the same order. CheckoutErrorProduct reorders them, and Validation keeps only the error type.
 */
package app.trolley7

import app.ordering.model.ReserveReasonType
import app.ordering.model.ValidationErrorType
import com.dorredor.android.core_models.checkout.CheckoutErrorProduct
import com.dorredor.android.core_models.checkout.CheckoutReserve
import com.dorredor.android.core_models.checkout.CheckoutReserveError
import com.dorredor.android.core_models.checkout.CheckoutReserveTrolley
import com.dorredor.android.core_models.checkout.FailedValidation
import com.dorredor.android.core_models.checkout.TrolleyTotal
import com.dorredor.android.core_models.checkout.Validation
import com.dorredor.android.core_models.product.ImageUri
import java.math.BigDecimal

/*
 * The checkout error models under the argument names that the trolley's error review builds them
 * with (checkoutErrorReviewCoroutine). Each hands on to the model's constructor.
 */

/** A validation carries no message of its own; only its type is kept. */
internal fun Validation(errorCode: ValidationErrorType, errorMessage: String?): Validation = Validation(errorCode, null)

/**
 * The nullable text and the resource id are both kept, and the constructor receives them unchanged
 * in the same order.
 */
internal fun FailedValidation(
    validation: Validation,
    errorText: String?,
    errorTextRes: Int?,
    extendedHelpLink: String?,
    products: List<CheckoutErrorProduct>,
): FailedValidation = FailedValidation(validation, errorText, errorTextRes, extendedHelpLink, products)

/**
 * Callers give maxQtyLimit last and errorMessage before imageUris. The constructor takes
 * maxQtyLimit second, after offerQuantity, and imageUris last, so a new parameter must be placed
 * correctly in both orders.
 */
internal fun CheckoutErrorProduct(
    offerQuantity: Int,
    productId: Long,
    orderItemId: String,
    brand: String,
    name: String,
    size: String?,
    imageUris: List<ImageUri>,
    errorMessage: String?,
    maxQtyLimit: Int,
): CheckoutErrorProduct =
    CheckoutErrorProduct(offerQuantity, maxQtyLimit, productId, orderItemId, brand, name, size, errorMessage, imageUris)

internal fun CheckoutReserveError(
    codes: List<ReserveReasonType>,
    errorText: BigDecimal?,
    productValidations: List<FailedValidation>?,
): CheckoutReserveError = CheckoutReserveError(codes, errorText, productValidations)

/**
 * error is nullable, so a reserve without an error passes null here, while trolleyTotals is
 * required.
 */
internal fun CheckoutReserve(
    error: CheckoutReserveError?,
    notifications: CheckoutReserveTrolley?,
    trolleyTotals: TrolleyTotal,
    trolleyTotal: String?,
): CheckoutReserve = CheckoutReserve(error, notifications, trolleyTotals, trolleyTotal)
