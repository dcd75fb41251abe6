/*
 * Six distinct shared AllDayPeriod instances: connecting, error, idle, closed, ready and loading.
 * They carry no fields, so only object identity tells them apart.
 */
package app.shoppinglist5;

public final class PricesStatusObjects extends AllDayPeriod
{
    public static final PricesStatusObjects connecting;
    public static final PricesStatusObjects error;
    public static final PricesStatusObjects idle;
    public static final PricesStatusObjects closed;
    public static final PricesStatusObjects ready;
    public static final PricesStatusObjects loading;

    static {
        connecting = new PricesStatusObjects();
        error = new PricesStatusObjects();
        idle = new PricesStatusObjects();
        closed = new PricesStatusObjects();
        ready = new PricesStatusObjects();
        loading = new PricesStatusObjects();
    }
}
