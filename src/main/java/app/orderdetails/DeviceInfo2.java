/*
 * Shared PromoLambda instance with no fields of its own, reached through INSTANCE.
 */
package app.orderdetails;

public final class DeviceInfo2 extends PromoLambda {
    public static final DeviceInfo2 INSTANCE = new DeviceInfo2();
}
