/*
 * Implements OrderInteractorContract over a DispatcherProvider and an OrdersRepository. The
 * constructor passes each argument through z0_2.r with its parameter name and then stores it in a
 * public final field.
 */
package app.usecase;

import com.google.android.play.core.assetpacks.z0_2;

import app.engine2.DispatcherProvider;
import app.orders.OrdersRepository;

public final class OrderInteractor implements OrderInteractorContract {
    public final DispatcherProvider dispatcherProvider;
    public final OrdersRepository ordersRepository;

    public OrderInteractor(DispatcherProvider dispatcherProvider, OrdersRepository ordersRepository) {
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("ordersRepository", ordersRepository);
        this.dispatcherProvider = dispatcherProvider;
        this.ordersRepository = ordersRepository;
    }
}
