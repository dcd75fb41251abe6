package app.usecase

import app.orders.OrdersRepository

/**
 * The customer's orders that are still open: placed, being prepared or ready to collect.
 */
interface FetchActiveOrdersUseCase {
    val ordersRepository: OrdersRepository
}
