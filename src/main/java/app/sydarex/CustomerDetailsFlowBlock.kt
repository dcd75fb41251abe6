package app.sydarex

import app.money.toDollars
import au.com.sydarex.customerdetails.repository.model.CustomerDetails
import com.dorredor.android.core_models.loyalty.SydarexUserProfileResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sydarex.SydarexProvider
import sydarex.SydarexUserProfile

/**
 * Turns the customer details results into profile results: the stored profile gives the names and
 * numbers, the customer details the points and offers. No details or no stored profile gives
 * success(null); a failure passes through.
 */
class CustomerDetailsFlowBlock(
    private val customerDetails: Flow<Any?>,
    continuation: Continuation<*>?,
    private val repository: SydarexRepository
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        customerDetails.collect { value ->
            val result = value as Result<*>
            collector.emit(result.map { details ->
                val stored = repository.getUserProfile(SydarexProvider.SYDAREX) as? SydarexUserProfileResponse
                (details as CustomerDetails?)?.let { customer ->
                    stored?.let {
                        SydarexUserProfile(
                            it.firstName, it.lastName, it.barcode, it.memberNumber,
                            customer.offerCount, customer.points, customer.pointsValue.toDollars()
                        )
                    }
                }
            })
        }
    }
}
