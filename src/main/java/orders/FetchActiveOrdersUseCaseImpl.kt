/*
 * Implements the active-orders use case by supplying its orders repository.
 */
package orders

import app.usecase.FetchActiveOrdersUseCase

typealias OrdersRepository = FetchActiveOrdersUseCase

/**
 * In this package OrdersRepository means the use case, so the repository type is written with its
 * full package.
 */
class FetchActiveOrdersUseCaseImpl(
    override val ordersRepository: app.orders.OrdersRepository,
) : FetchActiveOrdersUseCase
