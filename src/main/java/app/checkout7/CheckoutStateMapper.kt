package app.checkout7

import app.checkout.CheckoutCallError
import app.checkout.CheckoutInitial
import app.checkout.CheckoutResult
import app.checkout.CheckoutSuccess
import app.checkout.CheckoutUserSelection
import app.checkout.CheckoutViewState
import app.checkout.GenericCheckoutError
import app.checkout.Loading
import app.checkout.Success
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlin.coroutines.Continuation

/**
 * Both steps of the checkout screen's state: a shopping method to its loaded checkout details, and
 * those details with the user's picks to the screen's view state.
 */
class CheckoutStateMapper private constructor(private val viewModel: CheckoutViewModel) :
    suspend (Any?) -> Any?, suspend (Any?, Any?) -> Any? {

    constructor(completion: Continuation<Any?>?, viewModel: CheckoutViewModel) : this(viewModel)

    constructor(viewModel: CheckoutViewModel, completion: Continuation<Any?>?) : this(viewModel)

    override suspend fun invoke(method: Any?): CheckoutResult {
        // While the method changes the availability may carry no method: the checkout waits as it starts.
        val brateNix = method as? BrateNix ?: return CheckoutInitial.INSTANCE
        return viewModel.checkoutDetailUseCase.resolveStoreId(brateNix).fold(
            { CheckoutSuccess(it, brateNix.type) },
            { CheckoutCallError(it) }
        )
    }

    override suspend fun invoke(result: Any?, selection: Any?): CheckoutViewState = CheckoutViewState(
        when (result) {
            is CheckoutSuccess -> Success(CheckoutUiModelMapper(viewModel).map(result.checkout, result.brateNixType, selection as CheckoutUserSelection))
            is CheckoutCallError -> if (result.throwable is NetworkIOException) GenericCheckoutError.NoSlots else GenericCheckoutError.Unknown
            else -> Loading.Instance
        }
    )
}
