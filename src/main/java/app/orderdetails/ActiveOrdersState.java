/*
 * Pairs the order shown as active with an optional error so both can be held as one value; equals,
 * hashCode and toString are built from just these two fields, so two instances with equal order
 * and equal error count as the same state.
 */
package app.orderdetails;

import velralix.order.VelraLixOrder;
import velralix.order.OrderError;
import com.google.android.play.core.assetpacks.z0_2;

public final class ActiveOrdersState {
    public final VelraLixOrder order;
    public final OrderError error;

    public ActiveOrdersState(VelraLixOrder velraLixOrder, OrderError orderError) {
        z0_2.r("order", velraLixOrder);
        this.order = velraLixOrder;
        this.error = orderError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveOrdersState)) {
            return false;
        }
        ActiveOrdersState activeOrdersState = (ActiveOrdersState) obj;
        if (!z0_2.g(this.order, activeOrdersState.order) || !z0_2.g(this.error, activeOrdersState.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The order hash is multiplied by 31 and the error hash is added, with a null error adding
        // 0; an order hash of 2 with no error gives 62.
        int hashCode = this.order.hashCode() * 31;
        OrderError orderError = this.error;
        return hashCode + (orderError == null ? 0 : orderError.hashCode());
    }

    public final String toString() {
        return "ActiveOrdersState(order=" + this.order + ", error=" + this.error + ")";
    }
}
