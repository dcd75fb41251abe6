/*
 * Submits the order using values from one state snapshot plus optional 3DS browser details, then
 * branches on the result. On success, confirmOrder runs in a newly launched coroutine and invoke
 * returns without waiting for it. A 3DS challenge becomes a PaymentVerificationChallenge event
 * carrying the redirect HTML, and payment verification failures become dialogs. Any other failure
 * goes to handleFailure. confirmOrder either navigates to the confirmation screen and clears local
 * checkout data, or maps the order error type to a dialog and reports the failure to monitoring
 * and analytics.
 */
package app.checkout4

import app.checkout4.OrderSummaryViewModel as CheckoutViewModel2
import app.checkout7.CheckoutLazyProvider
import app.monitoring.AnalyticsKeys
import order.error.OrderError
import app.ui.effects.PlainText
import app.ui.effects.ResourceText
import au.com.melmeren.point.net.engine.k1_2
import com.dorredor.android.core_domain.repository.checkout.exceptions.PaymentVerifyException
import com.dorredor.android.core_models.checkout.exception.RequirePayment3dsChallengeException
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirm
import com.dorredor.android.core_ui.compose.component.DialogButton
import com.dorredor.android.core_ui.compose.component.UiDialog
import com.dorredor.android.core_ui.compose.component.UiDialogWithButtonList
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.order_confirm.OrderConfirmNavigationItem
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlaceOrderCoroutine(private val viewModel: CheckoutViewModel2) {

    suspend operator fun invoke() {
        // Full-screen loading is turned on before the submit. Each dialog branch below turns it
        // off again, but the success, 3DS challenge and generic-failure branches here leave it
        // unchanged.
        viewModel.stateFlow.update { it.copy(isFullScreenLoading = true, dialog = null) }
        // The orderId and brateNix sent are taken from this one snapshot, not re-read later.
        val currentState = viewModel.stateFlow.value
        val orderConfirmUseCase = viewModel.orderConfirmUseCase
        // Any missing 3DS detail falls back to an empty string or 0. For example, when
        // extra3dsParameters is null the call sends "", "", 0, 0, "".
        val result = orderConfirmUseCase.submitOrder(
            orderId = currentState.summary.orderId,
            brateNix = currentState.summary.brateNix,
            browserUserAgent = viewModel.extra3dsParameters?.browserUserAgent ?: "",
            browserLanguage = viewModel.extra3dsParameters?.language ?: "",
            browserScreenHeight = viewModel.extra3dsParameters?.screenHeight ?: 0,
            browserScreenWidth = viewModel.extra3dsParameters?.screenWidth ?: 0,
            browserTimeZoneOffset = viewModel.extra3dsParameters?.timeZone ?: ""
        )
        // A null exception means success; getOrThrow on the next line then cannot throw.
        val throwable = result.exceptionOrNull()
        if (throwable == null) {
            val orderConfirm = result.getOrThrow()
            // Because confirmOrder is launched rather than awaited, navigation or error dialogs
            // from it can appear after invoke has already returned.
            e0_2.k0(viewModel).launch {
                confirmOrder(orderConfirm)
            }
            return
        }

        // Only 3DS challenges and payment verification errors get dedicated handling here; every
        // other exception falls through to the else branch.
        when (throwable) {
            is RequirePayment3dsChallengeException -> {
                // Only the event is emitted on this branch; no dialog is set and the loading flag
                // stays on.
                viewModel.events.emit(
                    PaymentVerificationChallenge(throwable.redirectHtml)
                )
            }
            is PaymentVerifyException -> {
                // DoNotProceed and InvalidRecoError share a one-button dialog, while
                // RetryExhausted also offers a contact option.
                when (throwable) {
                    is PaymentVerifyException.DoNotProceed,
                    is PaymentVerifyException.InvalidRecoError -> {
                        // Confirming reloads the summary, and dismissing only clears the dialog. A
                        // null description is shown as an empty message.
                        viewModel.stateFlow.update {
                            it.copy(
                                isFullScreenLoading = false,
                                dialog = UiDialog(
                                    title = PlainText(throwable.title),
                                    message = PlainText(throwable.description.orEmpty()),
                                    dismissButton = null,
                                    onConfirmButtonRequest = {
                                        viewModel.loadSummary()
                                    },
                                    confirmButton = ResourceText(R.string.order_summary_payment_title),
                                    onDismiss = {
                                        viewModel.stateFlow.update { state -> state.copy(dialog = null) }
                                    }
                                )
                            )
                        }
                    }
                    is PaymentVerifyException.RetryExhausted -> {
                        viewModel.stateFlow.update {
                            it.copy(
                                isFullScreenLoading = false,
                                dialog = UiDialogWithButtonList(
                                    title = PlainText(throwable.title),
                                    message = PlainText(throwable.description.orEmpty()),
                                    buttons = listOf(
                                        DialogButton(ResourceText(R.string.order_summary_payment_title)) {
                                            // This is the same reload action used by the
                                            // single-button dialog above.
                                            viewModel.loadSummary()
                                        },
                                        DialogButton(ResourceText(R.string.error_contact_us)) {
                                            // The contact button calls refresh rather than
                                            // loadSummary.
                                            viewModel.refresh()
                                        }
                                    ),
                                    onDismiss = {
                                        viewModel.stateFlow.update { state -> state.copy(dialog = null) }
                                    }
                                )
                            )
                        }
                    }
                }
            }
            else -> {
                // Every unmatched exception type takes this path.
                viewModel.handleFailure(throwable, PartnerSdkCallback(13, viewModel))
            }
        }
    }

    /**
     * The success payload is checked first, so the error payload is ignored whenever success is
     * set. If both are null, the method does nothing, leaves the state untouched and reports
     * nothing.
     */
    internal suspend fun confirmOrder(orderConfirm: OrderConfirm) {
        val orderResult = orderConfirm.success
        if (orderResult != null) {
            // Profile analytics are logged and the pending analytics event is cleared before the
            // navigation event is emitted.
            viewModel.colesProfileUseCase.logBrateNixAnalytics()
            viewModel.analyticsStore.pendingEvent = null

            // The confirmation navigation item wraps the success payload unchanged.
            viewModel.events.emit(OrderConfirmNavigation(OrderConfirmNavigationItem(orderResult)))

            // After navigation is emitted, the stored timestamp is reset to 0 and the local
            // trolley items are cleared. This runs only on the success path.
            viewModel.orderConfirmUseCase.preferencesRepository.preferences.put("syvaNixShownTimestamp", 0L)
            viewModel.localTrolleyCrudUseCase.trolleyRepository.clearTrolleyItems()
            return
        }

        val orderError = orderConfirm.error
        if (orderError != null) {
            // One callback instance is shared by the "try again" buttons in the PendingOrder group
            // and in the fallback group.
            val retry = PartnerSdkCallback(16, viewModel)
            // The error type selects one of four dialog shapes. Every shape turns off full-screen
            // loading and uses the error's title and message.
            when (orderError.errorType) {
                OrderError.PaymentAuthRequired,
                OrderError.OrderProcessed -> {
                    viewModel.stateFlow.update {
                        it.copy(
                            isFullScreenLoading = false,
                            dialog = UiDialogWithButtonList(
                                title = PlainText(orderError.title),
                                message = PlainText(orderError.message),
                                buttons = listOf(
                                    DialogButton(ResourceText(R.string.return_to_payment), PartnerSdkCallback(19, viewModel)),
                                    DialogButton(ResourceText(R.string.error_contact_us), PartnerSdkCallback(20, viewModel))
                                ),
                                onDismiss = CheckoutLazyProvider.dismissDefault
                            )
                        )
                    }
                }
                // Pending and credit-risk orders get three buttons: try again, return to payment
                // and contact us. Their dismiss handler is dismissContact.
                OrderError.PendingOrder,
                OrderError.AwaitingCreditRisk -> {
                    viewModel.stateFlow.update {
                        it.copy(
                            isFullScreenLoading = false,
                            dialog = UiDialogWithButtonList(
                                title = PlainText(orderError.title),
                                message = PlainText(orderError.message),
                                buttons = listOf(
                                    DialogButton(ResourceText(R.string.try_again), retry),
                                    DialogButton(ResourceText(R.string.return_to_payment), PartnerSdkCallback(22, viewModel)),
                                    DialogButton(ResourceText(R.string.error_contact_us), PartnerSdkCallback(23, viewModel))
                                ),
                                onDismiss = CheckoutLazyProvider.dismissContact
                            )
                        )
                    }
                }
                // Payment errors and out-of-stock orders get a single "return to payment" confirm
                // button with no dismiss button, and use dismissRetry.
                OrderError.PaymentError,
                OrderError.OutOfStock -> {
                    viewModel.stateFlow.update {
                        it.copy(
                            isFullScreenLoading = false,
                            dialog = UiDialog(
                                title = PlainText(orderError.title),
                                message = PlainText(orderError.message),
                                dismissButton = null,
                                onConfirmButtonRequest = PartnerSdkCallback(21, viewModel),
                                confirmButton = ResourceText(R.string.return_to_payment),
                                onDismiss = CheckoutLazyProvider.dismissRetry
                            )
                        )
                    }
                }
                else -> {
                    // Every other type always gets a Cancel button, and gets "try again" only if
                    // it appears in the two identical lists below. For example, FraudCheckFailure
                    // shows Cancel and Try again, while an unlisted type shows Cancel only, with a
                    // null confirm callback. The two lists must be kept in sync.
                    viewModel.stateFlow.update {
                        it.copy(
                            isFullScreenLoading = false,
                            dialog = UiDialog(
                                title = PlainText(orderError.title),
                                message = PlainText(orderError.message),
                                onDismissButtonRequest = PartnerSdkCallback(24, viewModel),
                                dismissButton = ResourceText(R.string.dialog_cancel),
                                onConfirmButtonRequest = if (listOf(
                                        OrderError.PaymentAuthFailure,
                                        OrderError.InvalidPaymentDtls,
                                        OrderError.BaggingPrefError,
                                        OrderError.FraudCheckFailure,
                                        OrderError.InvalidOrder
                                    ).contains(orderError.errorType)
                                ) retry else null,
                                confirmButton = if (listOf(
                                        OrderError.PaymentAuthFailure,
                                        OrderError.InvalidPaymentDtls,
                                        OrderError.BaggingPrefError,
                                        OrderError.FraudCheckFailure,
                                        OrderError.InvalidOrder
                                    ).contains(orderError.errorType)
                                ) ResourceText(R.string.try_again) else null
                            )
                        )
                    }
                }
            }

            // Report the failed order confirmation to monitoring
            k1_2.m1(
                viewModel.monitoring,
                "OrderConfirmFailure - ${orderError.errorType.name}",
                "${orderError.title} - ${orderError.message}",
                mapOf(
                    AnalyticsKeys.versionKey.key to AnalyticsKeys.versionKey.value,
                    "checkout.error.type" to orderError.errorType.name,
                    "order.id" to viewModel.checkoutOrderSummary.orderId
                )
            )
            // Runs for every error type after the dialog is set and the monitoring report is sent,
            // passing only the error title.
            viewModel.orderSummaryAnalytics.trackContinueError(orderError.title)
        }
    }
}
