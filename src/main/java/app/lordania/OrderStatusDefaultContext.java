/*
 * Empty subclass of kotlinx.coroutines.e0_2, exposed only as one shared INSTANCE.
 */
package app.lordania;

public final class OrderStatusDefaultContext extends kotlinx.coroutines.e0_2 {
    public static final OrderStatusDefaultContext INSTANCE = new OrderStatusDefaultContext();
}
