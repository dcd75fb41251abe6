/*
 * Emits the states of one checkout load into a flow collector: an initial marker first, then
 * either a success carrying the resolved result and the method type, or a call error. The view
 * model's selection and slot states are reset to fresh objects before any lookup runs.
 */
package app.checkout7

import app.checkout.CheckoutCallError
import app.checkout.CheckoutInitial
import app.checkout.CheckoutReserveUiSelectionModel
import app.checkout.CheckoutSuccess
import app.checkout.CheckoutUserSelection
import com.dorredor.android.core_domain.repository.checkout.exceptions.NoAddressError
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.flow.FlowCollector

class CheckoutFetchFlow(
    private val viewModel: CheckoutViewModel,
    private val method: BrateNix
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        collector.emit(CheckoutInitial.INSTANCE)

        viewModel.checkoutState.value = CheckoutUserSelection()
        viewModel.slotSelectionState.value = CheckoutReserveUiSelectionModel()

        // A delivery whose address id is empty ends the flow here, so the use case is never
        // called.
        if (method is BrateNix.Delivery && method.address.addressId.isEmpty()) {
            collector.emit(CheckoutCallError(NoAddressError()))
            return
        }

        val r = viewModel.checkoutDetailUseCase.resolveStoreId(method)

        if (r.exceptionOrNull() == null) {
            collector.emit(CheckoutSuccess(r.getOrThrow(), method.type))
        } else {
            collector.emit(CheckoutCallError(r.exceptionOrNull()))
        }
    }
}
