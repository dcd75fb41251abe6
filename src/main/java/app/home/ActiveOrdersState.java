/*
 * Immutable value for the home screen's active orders: the order list, the permission still
 * required, whether location settings are on, and an optional OrderError. States are replaced, not
 * changed. copy builds a new one from an old state plus a bitmask that chooses which fields come
 * from the old state. equals, hashCode and toString cover all four fields.
 */
package app.home;

import velralix.order.OrderError;
import com.dorredor.android.core_models.RequiredPermission;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class ActiveOrdersState {

    /**
     * May be null; hashCode maps a null error to 0.
     */
    public final OrderError error;

    public final List orders;
    public final boolean locationSettingsOn;

    public final RequiredPermission requiredPermission;

    public ActiveOrdersState(List orders, RequiredPermission requiredPermission, boolean locationSettingsOn, OrderError orderError) {
        z0_2.r("orders", orders);
        z0_2.r("requiredPermission", requiredPermission);
        this.orders = orders;
        this.requiredPermission = requiredPermission;
        this.locationSettingsOn = locationSettingsOn;
        this.error = orderError;
    }

    /**
     * Each set bit in i keeps the old field instead of the argument: 1 orders, 2
     * requiredPermission, 4 locationSettingsOn, 8 error. There is no argument for the flag, so
     * with bit 4 clear it comes out false. For i = 5 the result keeps the old orders and flag and
     * takes requiredPermission and orderError from the arguments.
     */
    public static ActiveOrdersState copy(ActiveOrdersState activeOrdersState, ArrayList arrayList, RequiredPermission requiredPermission, OrderError orderError, int i) {
        List orders = arrayList;
        if ((i & 1) != 0) {
            orders = activeOrdersState.orders;
        }
        if ((i & 2) != 0) {
            requiredPermission = activeOrdersState.requiredPermission;
        }
        boolean z = (i & 4) != 0 ? activeOrdersState.locationSettingsOn : false;
        if ((i & 8) != 0) {
            orderError = activeOrdersState.error;
        }
        z0_2.r("orders", orders);
        z0_2.r("requiredPermission", requiredPermission);
        return new ActiveOrdersState(orders, requiredPermission, z, orderError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveOrdersState)) {
            return false;
        }
        ActiveOrdersState activeOrdersState = (ActiveOrdersState) other;
        return z0_2.g(this.orders, activeOrdersState.orders) && z0_2.g(this.requiredPermission, activeOrdersState.requiredPermission) && this.locationSettingsOn == activeOrdersState.locationSettingsOn && z0_2.g(this.error, activeOrdersState.error);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order, each step multiplying by 31: orders, requiredPermission, the
        // flag as 1 or 0, then error.
        int hashCode0 = (this.requiredPermission.hashCode() + (this.orders.hashCode() * 31)) * 31;
        boolean z = this.locationSettingsOn;
        int r1 = z ? 1 : 0;
        return (this.error == null ? 0 : this.error.hashCode()) + ((hashCode0 + r1) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActiveOrdersState(orders=");
        sb.append(this.orders);
        sb.append(", requiredPermission=");
        sb.append(this.requiredPermission);
        sb.append(", locationSettingsOn=");
        sb.append(this.locationSettingsOn);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(')');
        return sb.toString();
    }
}
