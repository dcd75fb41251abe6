/*
 * Shared OrderDetailItem instance with no fields of its own, reached through INSTANCE.
 */
package app.orderdetails;

import app.orderitems.OrderDetailItem;

public final class ListRefreshEvent extends OrderDetailItem {
    public static final ListRefreshEvent INSTANCE = new ListRefreshEvent();
}
