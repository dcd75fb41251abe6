/*
 * Runs the checkout reserve step for the review screen. Unless goBackOnContinue short-circuits
 * with a Confirm navigation, it needs a mode from brateNix and non-null reserve info, starts
 * request collection, calls checkoutReserveUseCase.reserve, and launches either the network error
 * dialog or the reserve-response handling on the main dispatcher, then launches state emission.
 */
package app.trolley.checkout

import app.trolley.checkout.CheckoutErrorReviewViewModel as CheckoutViewModel2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Dispatchers
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.checkout.CheckoutReserveInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.result.CommonError

/** The reserve step launched by [CheckoutViewModel2.reserveCheckout]. */
class ReserveCheckoutCoroutine(
    private val viewModel: CheckoutViewModel2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) { with(viewModel) {
    if (goBackOnContinue) {
        reserveChannel.send(NoArgNavigation.Confirm)
        return
    }

    // first() takes only the first emitted value; if that value is null, the step ends without
    // reserving.
    val mode = (brateNix as Flow<BrateNix?>).first() ?: return
    val reserveInfo = reserveInfoState.value as CheckoutReserveInfo? ?: return

    viewModelScope.launch {
        CollectRequestCoroutine(viewModel, CommonError.unknownError).invoke(this)
    }

    val reserveResult = checkoutReserveUseCase.reserve(mode, reserveInfo)

    // Only one of the two branches runs, while EmitStateCoroutine below is launched in both cases.
    reserveResult.exceptionOrNull()?.let { error ->
        viewModelScope.launch(Dispatchers.Main) {
            NetworkErrorDialogCoroutine(error, viewModel).run()
        }
    } ?: run {
        val response = reserveResult.getOrThrow()
        viewModelScope.launch(Dispatchers.Main) {
            CheckoutReserveCoroutine(response, mode, viewModel).run()
        }
    }

    viewModelScope.launch {
        EmitStateCoroutine(viewModel).run()
    }
}
}
}
