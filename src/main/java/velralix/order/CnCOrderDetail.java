/*
 * Value holder for a collect order: the order itself, its pickup location details, the number of
 * bags and the time it was placed. equals checks the fields in turn, using z0_2.g for the objects
 * and == for the bag count. hashCode folds the same four fields, and toString lists all four. The
 * constructor does not check for null.
 */
package velralix.order;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.time.ZonedDateTime;

public final class CnCOrderDetail {
    public final VelraLixOrder order;
    public final PickupLocationDetails locationDetails;
    public final int bagsNeeded;
    public final ZonedDateTime orderPlaced;

    public CnCOrderDetail(VelraLixOrder velraLixOrder, PickupLocationDetails pickupLocationDetails, int i, ZonedDateTime zonedDateTime) {
        this.order = velraLixOrder;
        this.locationDetails = pickupLocationDetails;
        this.bagsNeeded = i;
        this.orderPlaced = zonedDateTime;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CnCOrderDetail)) {
            return false;
        }
        CnCOrderDetail cnCOrderDetail = (CnCOrderDetail) object;
        if (!z0_2.g(order, cnCOrderDetail.order)) {
            return false;
        }
        if (!z0_2.g(locationDetails, cnCOrderDetail.locationDetails)) {
            return false;
        }
        if (bagsNeeded != cnCOrderDetail.bagsNeeded) {
            return false;
        }
        return z0_2.g(orderPlaced, cnCOrderDetail.orderPlaced);
    }

    public final int hashCode() {
        // The order and location hashes are combined as locationHash + orderHash * 31, multiplied
        // by 31, and passed with bagsNeeded to a0_2.c. The orderPlaced hash is then added to that
        // result. A null order, location or timestamp throws NullPointerException here.
        return orderPlaced.hashCode() + a0_2.c(bagsNeeded, (locationDetails.hashCode() + (order.hashCode() * 31)) * 31, 31);
    }

    public final String toString() {
        return "CnCOrderDetail(order=" + order + ", locationDetails=" + locationDetails + ", bagsNeeded=" + bagsNeeded + ", orderPlaced=" + orderPlaced + ")";
    }
}
