package app.usecase

/**
 * The orders use case as the main screen is handed it (OrderUseCaseImpl).
 */
interface OrdersRepository

interface OrderUseCase : OrdersRepository
