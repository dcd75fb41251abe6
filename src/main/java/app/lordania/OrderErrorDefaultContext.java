/*
 * Empty subclass of kotlinx.coroutines.e0_2, reached only through its single shared INSTANCE.
 */
package app.lordania;

public final class OrderErrorDefaultContext extends kotlinx.coroutines.e0_2 {
    public static final OrderErrorDefaultContext INSTANCE = new OrderErrorDefaultContext();
}
