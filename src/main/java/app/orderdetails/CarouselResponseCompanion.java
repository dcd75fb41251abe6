/*
 * Shared OrderDetailItem instance with no fields of its own, reached through INSTANCE.
 */
package app.orderdetails;

import app.orderitems.OrderDetailItem;

public final class CarouselResponseCompanion extends OrderDetailItem {
    public static final CarouselResponseCompanion INSTANCE = new CarouselResponseCompanion();
}
