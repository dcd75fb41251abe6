package app.trolley.checkout

import app.trolley.checkout.CheckoutErrorReviewViewModel as CheckoutViewModel2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import promo.PromoHeaderViewModel

suspend fun CheckoutViewModel2.reserveCheckout() {
    // When skipReserve is set, no reservation is made and navigation goes straight to Confirm.
    if (skipReserve) {
        checkoutEvents.send(NoArgNavigation.Confirm)
        return
    }

    // A null shopping method or reserve info ends the call silently, with no event sent.
    val mode = brateNix.first() ?: return
    val reserveInfo = reserveInfoState.value ?: return

    viewModelScope.launch {
        PromoLambda(this@reserveCheckout, PromoHeaderViewModel.LocalShowSessionExpiredWarningsEnabled)
    }

    val reserveResult = checkoutReserveUseCase.reserve(mode, reserveInfo)

    // Exactly one of the error dialog or the reserve handling is launched, on the main dispatcher.
    reserveResult.exceptionOrNull()?.let { error ->
        viewModelScope.launch(dispatchers.main) {
            NetworkErrorDialogCoroutine(error, this@reserveCheckout)
        }
    } ?: run {
        val response = reserveResult.getOrThrow()
        viewModelScope.launch(dispatchers.main) {
            CheckoutReserveCoroutine(response, mode, this@reserveCheckout)
        }
    }

    // State is emitted without waiting for the launched handling to finish.
    viewModelScope.launch {
        EmitStateCoroutine(this@reserveCheckout)
    }
}
