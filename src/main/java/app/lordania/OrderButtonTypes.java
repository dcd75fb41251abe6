package app.lordania;

import app.ui.cart.CtaUtils;

/**
 * Four distinct marker instances, so button types are told apart by identity.
 */
public final class OrderButtonTypes extends CtaUtils {
    public static final OrderButtonTypes imOnMyWay = new OrderButtonTypes();
    public static final OrderButtonTypes iveArrived = new OrderButtonTypes();
    public static final OrderButtonTypes retry = new OrderButtonTypes();
    public static final OrderButtonTypes cancel = new OrderButtonTypes();
}
