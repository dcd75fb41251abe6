/*
 * Immutable view state that pairs a confirmed order with a flag for whether its calendar event
 * exists, with equality and hashing over both fields.
 */
package app.orderconfirm;

import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmSuccess;
import com.google.android.play.core.assetpacks.z0_2;

public final class OrderConfirmViewState {
    public final boolean calendarEventExist;
    public final OrderConfirmSuccess orderConfirm;

    public OrderConfirmViewState(OrderConfirmSuccess orderConfirm, boolean calendarEventExist) {
        z0_2.r("orderConfirm", orderConfirm);
        this.orderConfirm = orderConfirm;
        this.calendarEventExist = calendarEventExist;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderConfirmViewState)) {
            return false;
        }
        OrderConfirmViewState orderConfirmViewState = (OrderConfirmViewState) obj;
        // The order goes through z0_2.g and the flag is compared by value, and both must match.
        return z0_2.g(this.orderConfirm, orderConfirmViewState.orderConfirm) && this.calendarEventExist == orderConfirmViewState.calendarEventExist;
    }

    public final int hashCode() {
        int hashCode = this.orderConfirm.hashCode() * 31;
        // The flag counts as 1 or 0, so an order hash of 10 with the flag set gives 10 * 31 + 1 =
        // 311.
        int calendarEventHash = this.calendarEventExist ? 1 : 0;
        return hashCode + calendarEventHash;
    }

    public final String toString() {
        // The label printed here is isCalendarEventExist, while the field itself is
        // calendarEventExist.
        return "OrderConfirmViewState(orderConfirm=" + this.orderConfirm + ", isCalendarEventExist=" + this.calendarEventExist + ")";
    }
}
