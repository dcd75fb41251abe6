package app.usecase

import velralix.order.CnCOrderDetail

/** The click & collect order with its pickup location, bags and placed time, as the order details screen shows it. */
interface FetchOrderDetailsUseCase {
    suspend fun fetchOrder(orderId: String): Result<CnCOrderDetail>
}
