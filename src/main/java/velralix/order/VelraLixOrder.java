/*
 * Base type for collect orders. Subclasses supply the timestamps, order id, location name and
 * whether the order can be collected, and the title is the order id. getProgressSteps maps the
 * order's runtime subtype (Collected, Placed, Preparing or Ready) to a triple of step key, step
 * label and pickup status code. Any other subtype throws NoWhenBranchMatchedException.
 */
package velralix.order;

import com.dorredor.android.core_models.order.Order;

import kotlin.Triple;

import java.time.ZonedDateTime;

import kotlin.NoWhenBranchMatchedException;

public abstract class VelraLixOrder extends OrderState implements Order.VelraLix {
    public abstract ZonedDateTime getPlacedAt();

    public abstract ZonedDateTime getUpdatedAt();

    public abstract String getOrderId();

    public abstract String getLocationName();

    public abstract boolean isCollectible();

    @Override
    public String getTitle() {
        return getOrderId();
    }

    public final Triple<String, String, String> getProgressSteps() {
        String string;
        String string3;
        // The subtype checks run twice in the same order, first for the step key and then for the
        // label, and z caches the Collected test so it is made only once.
        boolean z = this instanceof Order.VelraLix.Collected;
        String status = null;
        if (z) {
            string3 = "collected";
        } else if (this instanceof Order.VelraLix.Placed) {
            string3 = "placed";
        } else if (this instanceof Order.VelraLix.Preparing) {
            string3 = "preparing";
        } else {
            if (!(this instanceof Order.VelraLix.Ready)) {
                throw new NoWhenBranchMatchedException();
            }
            string3 = "ready";
        }
        if (z) {
            string = "order-complete";
        } else if (this instanceof Order.VelraLix.Placed) {
            string = "order-placed";
        } else if (this instanceof Order.VelraLix.Preparing) {
            string = "preparing-order";
        } else {
            if (!(this instanceof Order.VelraLix.Ready)) {
                throw new NoWhenBranchMatchedException();
            }
            // A Ready order whose pickup status is ARRIVED gets the label "order-on-the-way". Any
            // other status, NONE included, gets "ready-for-collection".
            if (((Order.VelraLix.Ready) this).getCollectionStatus() == PickupStatus.ARRIVED) {
                string = "order-on-the-way";
            } else {
                string = "ready-for-collection";
            }
        }
        // Only Ready orders fill the third value. For example, Ready with IN_TRANSIT yields
        // ("ready", "ready-for-collection", "inTransit"). Ready with NONE, or any order that is
        // not Ready, leaves the third value null.
        if (this instanceof Order.VelraLix.Ready) {
            PickupStatus pickupStatus = PickupStatus.NONE;
            PickupStatus collectionStatus = ((Order.VelraLix.Ready) this).getCollectionStatus();
            if (collectionStatus != pickupStatus) {
                status = collectionStatus.getStatus();
            }
        }
        return new Triple<>(string3, string, status);
    }
}
