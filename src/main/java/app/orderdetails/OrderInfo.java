/*
 * Order detail entry holding an order id and the time it was placed, both required by the
 * constructor. showDivider is fixed to false and roundBottomCorners to true, and the class offers
 * no way to change either. equals, hashCode and toString cover all four fields.
 */
package app.orderdetails;

import com.google.android.play.core.assetpacks.z0_2;

import java.time.ZonedDateTime;

import app.orderitems.OrderDetailItem;

public final class OrderInfo extends OrderDetailItem {
    public final String id;
    public final ZonedDateTime placedDate;
    public final boolean showDivider;
    public final boolean roundBottomCorners;

    public OrderInfo(String id, ZonedDateTime placedDate) {
        super();
        z0_2.r("id", id);
        z0_2.r("placedDate", placedDate);
        this.id = id;
        this.placedDate = placedDate;
        this.showDivider = false;

        roundBottomCorners = true;
    }

    @Override
    public final boolean isRoundBottomCorners() {
        return this.roundBottomCorners;
    }

    @Override
    public final boolean isShowDivider() {
        return this.showDivider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderInfo)) {
            return false;
        }
        OrderInfo orderInfo = (OrderInfo) obj;
        if (!z0_2.g(this.id, orderInfo.id)) {
            return false;
        }
        if (!z0_2.g(this.placedDate, orderInfo.placedDate)) {
            return false;
        }
        if (this.showDivider != orderInfo.showDivider) {
            return false;
        }
        if (this.roundBottomCorners != orderInfo.roundBottomCorners) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over id, placedDate, showDivider and roundBottomCorners, with true
        // counted as 1 and int overflow wrapping. With the fixed flags it reduces to (id*31 +
        // date)*961 + 1. For example, id "A" (hash 65) and a date hash of 0 give 2015*961 + 1 =
        // 1936416.
        int hashCode = this.id.hashCode() * 31;
        int hashCode2 = (this.placedDate.hashCode() + hashCode) * 31;
        int withDivider = (hashCode2 + (this.showDivider ? 1 : 0)) * 31;
        return withDivider + (this.roundBottomCorners ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "OrderInfo(id=" + this.id + ", placedDate=" + this.placedDate + ", showDivider=" + this.showDivider + ", roundBottomCorners=" + this.roundBottomCorners + ")";
    }
}
