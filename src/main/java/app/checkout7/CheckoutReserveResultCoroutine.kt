/*
 * Handles the outcome of a checkout reserve call as a resumable coroutine body. The first pass
 * updates the stored shopping method unless the reserve failed. It then posts a dialog event on
 * the view model's _eventFlow, hands off to a product-validation or trolley-review coroutine, or
 * does nothing. label records where execution stopped: 0 for a fresh run, 1 after the
 * reserve-error dialog and 2 after the minimum-order dialog. create copies the four captured
 * values into a new instance, and invoke runs that copy from label 0, so each invocation starts
 * fresh.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.checkout7

import app.ordering.model.ReserveReasonType as CheckoutReserveErrorType
import com.dorredor.android.core_models.checkout.CheckoutReserve
import com.dorredor.android.core_models.checkout.CheckoutReserveInfo
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_ui.dialog.MinimumOrderValueValidationFailedDialogType
import com.dorredor.android.core_ui.dialog.UnSuccessfulCheckoutReserveErrorDialogType
import app.checkout.dialog.DialogActions
import app.checkout.dialog.ViewModelCallbackRef

class CheckoutReserveResultCoroutine(
    val checkoutReserveResult: CheckoutReserve,
    val brateNix: BrateNix,
    val viewModel: CheckoutViewModel,
    val checkoutReserveInfo: CheckoutReserveInfo,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Resume point: it is read once per invokeSuspend call and set just before each suspending
     * send, so a resume goes straight to completion.
     */
    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return CheckoutReserveResultCoroutine(checkoutReserveResult, brateNix, viewModel, checkoutReserveInfo, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<Any?>) as CheckoutReserveResultCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = resumeResult.value
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            // Labels 1 and 2 have no work left after their send, so a resume goes on to return
            // Unit. Any other non-zero label means the body was resumed without having been
            // started.
            if (label != 1 && label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            lr.v_2.t0(result)
        } else {
            lr.v_2.t0(result)
            val checkoutReserveResult = this.checkoutReserveResult
            val error = checkoutReserveResult.error
            // True only when an error exists and its errorTypes contain RESERVE; a null errorTypes
            // counts as false.
            val isReserveError = error != null && error.errorTypes?.contains(CheckoutReserveErrorType.RESERVE) == true
            val brateNix = this.brateNix
            val viewModel = this.viewModel
            // On a failed reserve the stored method stays as it was. For every other outcome,
            // including PRODUCT and MINIMUM_ORDER_VALUE errors, it is updated before any dialog or
            // hand-off.
            if (!isReserveError) {
                val deliveryFulfillmentStoreId = checkoutReserveResult.deliveryFulfillmentStoreId
                // A delivery takes the store that fulfils the reserved order
                val updatedMethod = if (deliveryFulfillmentStoreId != null) {
                    (if (brateNix is BrateNix.Delivery) {
                        // Only a Delivery with a non-null fulfilment store id is rebuilt. If
                        // withFulfillmentStoreId yields null, the original brateNix is kept, and
                        // other method kinds pass through unchanged.
                        BrateNix.Delivery.withFulfillmentStoreId(brateNix, deliveryFulfillmentStoreId)
                    } else {
                        brateNix
                    }) ?: brateNix
                } else {
                    brateNix
                }
                viewModel.brateNixManager.updateBrateNix(updatedMethod)
            }
            // Error types are checked in the order RESERVE, PRODUCT, MINIMUM_ORDER_VALUE, so only
            // the first match acts. A non-null error with an empty list takes the else branch
            // below, the same as no error.
            if (error != null && error.errorTypes.isNotEmpty()) {
                val errorTypes = error.errorTypes
                if (errorTypes.contains(CheckoutReserveErrorType.RESERVE)) {
                    val eventFlow = viewModel._eventFlow
                    val checkoutEvent = CheckoutMessageDialogNavigate(
                        MessageDialogConfig(
                            UnSuccessfulCheckoutReserveErrorDialogType(brateNix.type),
                            ViewModelActionRef(5, viewModel),
                            DialogActions.reserveErrorDialogAction,
                            4
                        )
                    )
                    // Set before the send: if the send suspends, the resumed call enters with
                    // label 1 and returns Unit instead of sending the dialog again.
                    this.label = 1
                    if (eventFlow.q(checkoutEvent, this) === suspended) {
                        return suspended
                    }
                } else if (errorTypes.contains(CheckoutReserveErrorType.PRODUCT)) {
                    // Product errors produce no dialog here. ProductValidationCoroutine receives
                    // the reserve info, the result and the view model, and this body then returns
                    // Unit without suspending.
                    t00.e_2.H1(
                        kotlinx.coroutines.e0_2.k0(viewModel),
                        null,
                        null,
                        ProductValidationCoroutine(checkoutReserveInfo, checkoutReserveResult, viewModel, null),
                        3
                    )
                } else if (errorTypes.contains(CheckoutReserveErrorType.MINIMUM_ORDER_VALUE)) {
                    // If the error or its minimumOrderValue is null, nothing is shown for this
                    // error type.
                    val minimumOrderError = checkoutReserveResult.error
                    if (minimumOrderError != null) {
                        val minimumOrderValue = minimumOrderError.minimumOrderValue
                        if (minimumOrderValue != null) {
                            val eventFlow2 = viewModel._eventFlow
                            // The dialog receives both the minimum and what
                            // minimumOrderValue.subtract returns against the trolley total.
                            val subtract = minimumOrderValue.subtract(checkoutReserveResult.trolleyTotal.total)
                            val checkoutEvent2 = CheckoutMessageDialogNavigate(
                                MessageDialogConfig(
                                    MinimumOrderValueValidationFailedDialogType(minimumOrderValue, subtract),
                                    DialogActions.minimumOrderDialogAction,
                                    ViewModelCallbackRef(12, viewModel),
                                    {}
                                )
                            )
                            this.label = 2
                            if (eventFlow2.q(checkoutEvent2, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
            } else {
                // Reached when there is no error or the error list is empty; a null trolley leaves
                // nothing to do.
                val trolley = checkoutReserveResult.trolley
                if (trolley != null) {
                    t00.e_2.H1(
                        kotlinx.coroutines.e0_2.k0(viewModel),
                        null,
                        null,
                        TrolleyReviewCoroutine(trolley, viewModel, null),
                        3
                    )
                }
            }
        }
        return Unit
    }
}
