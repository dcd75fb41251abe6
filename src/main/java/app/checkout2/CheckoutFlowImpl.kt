/*
 * Starts the collectables step of checkout by loading order details for the current BrateNix
 * details, together with the notes, the integration type and the opt status in its API form.
 */
package app.checkout2

import app.consent.OptStatus
import app.galrinex.BrateNixUseCase
import app.checkout6.CheckoutRepository
import com.dorredor.android.core_models.checkout.order_confirm.UpdateCollectablesOptStatus

class CheckoutFlowImpl (
    private val checkoutRepository: CheckoutRepository,
    private val brateNixUseCase: BrateNixUseCase
): CheckoutFlow {
    override suspend fun startCheckoutFlow(notes: String, integrationType: String, optStatus: OptStatus): Result<UpdateCollectablesOptStatus> {
       val checkoutStoreId = brateNixUseCase.fetchBrateNixDetails()
       // A null result throws IllegalArgumentException with this message instead of returning a
       // failed Result.
       requireNotNull(checkoutStoreId){
           "Store should set before checkout flow -> collectables begins"
       }
       return checkoutRepository.loadOrderDetails(
           shippingMethod = checkoutStoreId,
           notes = notes,
           integrationType = integrationType,
           optIn = optStatus.getApiOptStatus()
       )
    }
}
