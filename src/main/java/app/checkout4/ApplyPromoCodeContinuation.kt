/*
 * Applies the entered promo code to the order through checkoutUpdateSummaryUseCase and reflects
 * the outcome in stateFlow and events. It first announces the action for TalkBack and marks the
 * promo state as applying. A response carrying success is tracked in analytics, starts a summary
 * refresh and replaces the promo state. A response error or a failed call stores an error text and
 * announces it.
 */
package app.checkout4

import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.dortatia.R
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.ui.effects.PlainText
import app.ui.effects.ResourceText
import app.ui.effects.UiText
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun OrderSummaryViewModel.applyPromoCode() {
        events.send(
            TalkBackEvent(
                ResourceText(R.string.accessibility_apply_promo_code)
            )
        )
        // Clearing addPromoCodeError and isPromoCodeApplied before the call keeps an old message
        // or flag from showing while isApplyPromotion marks the request as in progress.
        stateFlow.update {
            it.copy(
                promoCodeState = it.promoCodeState.copy(
                    isApplyPromotion = true,
                    addPromoCodeError = null,
                    isPromoCodeApplied = null,
                )
            )
        }
        // The code and the order id are read from current state, so they are what the user entered
        // and the summary in view.
        val promoCode = stateFlow.value.promoCodeState.promoCode
        checkoutUpdateSummaryUseCase.runCheckoutUpdate(
            promoCode = promoCode,
            orderId = stateFlow.value.summary.orderId
        ).fold(
            onSuccess = { rsp ->
                val success = rsp.success
                if (success != null) {
                    // Read again from state rather than reusing promoCode; the two differ only if
                    // state changed during the call.
                    val code = stateFlow.value.promoCodeState.promoCode
                    // Report the applied promo code to analytics
                    orderSummaryAnalytics.tracker.track(
                        AnalyticsData(
                            AnalyticsKind.ACTION,
                            "colesapp:order-summary:promo-code-applied",
                            mapOf(
                                "colesapp.dim.promoCode" to code,
                                "colesapp.event.promoCodeEntered" to 1,
                            ),
                        )
                    )
                    // fetchSummary runs in its own coroutine on viewModelScope, so the update
                    // below sets a summary built from this response without waiting for it.
                    viewModelScope.launch {
                        fetchSummary()
                    }
                    // A new PromoCodeViewState replaces the old one, so every field except
                    // isPromoCodeApplied takes the constructor's defaults, not the previous
                    // values.
                    stateFlow.update {
                        it.copy(
                            promoCodeState = PromoCodeViewState(
                                isPromoCodeApplied = true,
                            ),
                            summary = buildSummary(success),
                        )
                    }
                } else {
                    // If the response has neither success nor error, state is left as is and
                    // isApplyPromotion stays true.
                    rsp.error?.let { error ->
                        stateFlow.update {
                            it.copy(
                                promoCodeState = it.promoCodeState.copy(
                                    isApplyPromotion = false,
                                    addPromoCodeError = PlainText(error)
                                )
                            )
                        }
                        // trySend does not suspend; if the channel cannot take the event, it
                        // returns a failed result and the announcement is dropped.
                        events.trySend(
                            TalkBackEvent(
                                PlainText(error)
                            )
                        )
                    }
                }
            },
            onFailure = { error ->
                when (error) {
                    is NetworkIOException -> {
                        // A NetworkIOException is shown as the no-internet message, both inline
                        // and through TalkBack.
                        stateFlow.update {
                            it.copy(
                                promoCodeState = it.promoCodeState.copy(
                                    isApplyPromotion = false,
                                    addPromoCodeError = ResourceText(R.string.no_internet_error_message)
                                )
                            )
                        }
                        events.trySend(
                            TalkBackEvent(
                                ResourceText(R.string.no_internet_error_message)
                            )
                        )
                    }

                    else -> {
                        // Any other failure gets the generic promo code error message.
                        stateFlow.update {
                            it.copy(
                                promoCodeState = it.promoCodeState.copy(
                                    isApplyPromotion = false,
                                    addPromoCodeError = ResourceText(R.string.promo_code_api_error)
                                )
                            )
                        }
                        events.trySend(
                            TalkBackEvent(
                                ResourceText(R.string.promo_code_api_error)
                            )
                        )
                    }
                }
            }
        )
}
