/*
 * Immutable state for one order: the order, the permission it requires, whether location services
 * are on, and four callbacks for click, info, permission request and feedback. Equality and
 * hashing cover all seven fields, callbacks included. OrderStateCollector rebuilds an instance
 * from an old one to change only locationServicesOn, so a new field must also be carried over
 * there.
 */
package app.valvivik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import velralix.order.VelraLixOrder;
import com.dorredor.android.core_models.RequiredPermission;
import com.google.android.play.core.assetpacks.z0_2;

public final class OrderState {
    public final VelraLixOrder order;
    public final RequiredPermission requiredPermission;
    public final boolean locationServicesOn;
    /**
     * onClick, onInfoClick and onRequestPermission may be null; equals, hashCode and toString
     * handle that.
     */
    public final Function1 onClick;
    public final Function0 onInfoClick;
    public final Function0 onRequestPermission;
    /**
     * Unlike the other three callbacks, leaveFeedbackClicked is hashed directly and so must be
     * non-null.
     */
    public final Function1 leaveFeedbackClicked;

    public OrderState(VelraLixOrder order, RequiredPermission requiredPermission, boolean locationServicesOn, Function1 onClick, Function0 onInfoClick, Function0 onRequestPermission, Function1 leaveFeedbackClicked) {
        z0_2.r("order", order);
        z0_2.r("requiredPermission", requiredPermission);
        z0_2.r("leaveFeedbackClicked", leaveFeedbackClicked);
        this.order = order;
        this.requiredPermission = requiredPermission;
        this.locationServicesOn = locationServicesOn;
        this.onClick = onClick;
        this.onInfoClick = onInfoClick;
        this.onRequestPermission = onRequestPermission;
        this.leaveFeedbackClicked = leaveFeedbackClicked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderState)) {
            return false;
        }
        OrderState orderState = (OrderState) obj;
        if (!z0_2.g(this.order, orderState.order)) {
            return false;
        }
        if (!z0_2.g(this.requiredPermission, orderState.requiredPermission)) {
            return false;
        }
        // The flag is compared directly, so the same order with location on and with location off
        // gives two unequal states.
        if (this.locationServicesOn != orderState.locationServicesOn) {
            return false;
        }
        if (!z0_2.g(this.onClick, orderState.onClick)) {
            return false;
        }
        if (!z0_2.g(this.onInfoClick, orderState.onInfoClick)) {
            return false;
        }
        if (!z0_2.g(this.onRequestPermission, orderState.onRequestPermission)) {
            return false;
        }
        if (!z0_2.g(this.leaveFeedbackClicked, orderState.leaveFeedbackClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as h = h * 31 + field, starting from order; nulls count as 0 and
        // the flag as 1 or 0. For example, with every field hashing to 0 and locationServicesOn
        // true, the flag is multiplied by 31 four times: 31, 961, 29791, 923521.
        int hashCode = (this.requiredPermission.hashCode() + (this.order.hashCode() * 31)) * 31;
        int i = this.locationServicesOn ? 1 : 0;
        int i2 = (hashCode + i) * 31;
        Function1 unaryFunction = this.onClick;
        int hashCode2 = (i2 + (unaryFunction == null ? 0 : unaryFunction.hashCode())) * 31;
        Function0 function0 = this.onInfoClick;
        int hashCode3 = (hashCode2 + (function0 == null ? 0 : function0.hashCode())) * 31;
        Function0 function02 = this.onRequestPermission;
        return this.leaveFeedbackClicked.hashCode() + ((hashCode3 + (function02 != null ? function02.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "OrderState(order=" + this.order + ", requiredPermission=" + this.requiredPermission + ", locationServicesOn=" + this.locationServicesOn + ", onClick=" + this.onClick + ", onInfoClick=" + this.onInfoClick + ", onRequestPermission=" + this.onRequestPermission + ", leaveFeedbackClicked=" + this.leaveFeedbackClicked + ")";
    }
}
