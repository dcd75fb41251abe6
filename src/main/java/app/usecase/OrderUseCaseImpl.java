/*
 * Implements OrderUseCase, holding a DispatcherProvider and an OrdersRepository. The constructor
 * checks each one with z0_2.r under its parameter name and then stores both in public final
 * fields.
 */
package app.usecase;

import com.google.android.play.core.assetpacks.z0_2;

import app.engine2.DispatcherProvider;

public final class OrderUseCaseImpl implements OrderUseCase {
    public final DispatcherProvider dispatcherProvider;
    public final app.orders.OrdersRepository ordersRepository;

    public OrderUseCaseImpl(DispatcherProvider dispatcherProvider, app.orders.OrdersRepository ordersRepository) {
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("ordersRepository", ordersRepository);
        this.dispatcherProvider = dispatcherProvider;
        this.ordersRepository = ordersRepository;
    }
}
