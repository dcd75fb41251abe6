/*
 * Immutable model of order details: a message text, the ints brateNixName and brateNixIcon, a list
 * of text pills, the location, address, time, instructions, order number, date, a collectable
 * badge and a calendar event. The constructor passes address, time, orderNumber and
 * timeAccessibility to z0_2.r before storing any field. equals, hashCode and toString all walk the
 * fourteen fields in constructor order, so a new field has to be added to both equals and hashCode
 * to keep equal objects hashing alike.
 */
package app.orderconfirm;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import j1.k0;

import java.util.ArrayList;
import java.util.List;

import app.ordering.model.OrderSummaryCalendarEvent;

import app.ui.effects.ResourceText;
import app.ui.effects.UiText;

public final class UIOrderDetails {
    public final String address;
    public final OrderSummaryCalendarEvent calendarEvent;
    public final String deliveryInstruction;
    public final String locationName;
    /**
     * message and orderDate are received as ResourceText and held as the wider UiText.
     */
    public final UiText message;
    public final UiText orderDate;
    public final String orderNumber;
    public final String orderNumberTalkback;
    /**
     * brateNixName and brateNixIcon are plain ints and are compared by value in
     * equals.
     */
    public final int brateNixIcon;
    public final int brateNixName;
    /**
     * This is stored as a raw List, though the constructor only accepts an ArrayList, and equals
     * hands the whole list to z0_2.g.
     */
    public final List brateNixTextPill;
    public final String time;
    public final String timeAccessibility;
    /**
     * This may be null, and hashCode then adds 0 for it, as it also does for locationName,
     * deliveryInstruction and calendarEvent.
     */
    public final UIOrderConfirmCollectable uiOrderConfirmCollectable;

    public UIOrderDetails(ResourceText message, int brateNixName, int brateNixIcon, ArrayList brateNixTextPill, String locationName, String address, String time, String deliveryInstruction, String orderNumber, String orderNumberTalkback, ResourceText orderDate, UIOrderConfirmCollectable uiOrderConfirmCollectable, OrderSummaryCalendarEvent calendarEvent, String timeAccessibility) {
        // Only these four strings go through z0_2.r, and the other fields are stored as passed.
        z0_2.r("address", address);
        z0_2.r("time", time);
        z0_2.r("orderNumber", orderNumber);
        z0_2.r("timeAccessibility", timeAccessibility);
        this.message = message;
        this.brateNixName = brateNixName;
        this.brateNixIcon = brateNixIcon;
        this.brateNixTextPill = brateNixTextPill;
        this.locationName = locationName;
        this.address = address;
        this.time = time;
        this.deliveryInstruction = deliveryInstruction;
        this.orderNumber = orderNumber;
        this.orderNumberTalkback = orderNumberTalkback;
        this.orderDate = orderDate;
        this.uiOrderConfirmCollectable = uiOrderConfirmCollectable;
        this.calendarEvent = calendarEvent;
        this.timeAccessibility = timeAccessibility;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIOrderDetails)) {
            return false;
        }
        UIOrderDetails uiOrderDetails = (UIOrderDetails) obj;
        // The ints are compared with ==, every other field goes through z0_2.g, and the && chain
        // stops at the first mismatch.
        return z0_2.g(this.message, uiOrderDetails.message) && this.brateNixName == uiOrderDetails.brateNixName && this.brateNixIcon == uiOrderDetails.brateNixIcon && z0_2.g(this.brateNixTextPill, uiOrderDetails.brateNixTextPill) && z0_2.g(this.locationName, uiOrderDetails.locationName) && z0_2.g(this.address, uiOrderDetails.address) && z0_2.g(this.time, uiOrderDetails.time) && z0_2.g(this.deliveryInstruction, uiOrderDetails.deliveryInstruction) && z0_2.g(this.orderNumber, uiOrderDetails.orderNumber) && z0_2.g(this.orderNumberTalkback, uiOrderDetails.orderNumberTalkback) && z0_2.g(this.orderDate, uiOrderDetails.orderDate) && z0_2.g(this.uiOrderConfirmCollectable, uiOrderDetails.uiOrderConfirmCollectable) && z0_2.g(this.calendarEvent, uiOrderDetails.calendarEvent) && z0_2.g(this.timeAccessibility, uiOrderDetails.timeAccessibility);
    }

    public final int hashCode() {
        // The hash starts from the message hash * 31 and passes the running total, together with
        // 31, to a0_2.c for the two ints and to a0_2.g for the pill list.
        int textPillHash = a0_2.g(this.brateNixTextPill, a0_2.c(this.brateNixIcon, a0_2.c(this.brateNixName, this.message.hashCode() * 31, 31), 31), 31);
        String locationName = this.locationName;
        // locationName adds 0 when null before address and time are folded in with k0.a.
        int timeHash = k0.a(this.time, k0.a(this.address, (textPillHash + (locationName == null ? 0 : locationName.hashCode())) * 31, 31), 31);
        String deliveryInstruction = this.deliveryInstruction;
        // deliveryInstruction adds 0 when null, then orderNumber and orderNumberTalkback go
        // through k0.a and orderDate through a0_2.f.
        int orderDateHash = a0_2.f(this.orderDate, k0.a(this.orderNumberTalkback, k0.a(this.orderNumber, (timeHash + (deliveryInstruction == null ? 0 : deliveryInstruction.hashCode())) * 31, 31), 31), 31);
        UIOrderConfirmCollectable uiOrderConfirmCollectable = this.uiOrderConfirmCollectable;
        int collectableHash = (orderDateHash + (uiOrderConfirmCollectable == null ? 0 : uiOrderConfirmCollectable.hashCode())) * 31;
        OrderSummaryCalendarEvent calendarEvent = this.calendarEvent;
        // Example of the tail: a collectable step of 10, a null calendarEvent and a
        // timeAccessibility hash of 3 give (10 + 0) * 31 + 3 = 313.
        return this.timeAccessibility.hashCode() + ((collectableHash + (calendarEvent != null ? calendarEvent.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("UIOrderDetails(message=");
        builder.append(this.message);
        builder.append(", brateNixName=");
        builder.append(this.brateNixName);
        builder.append(", brateNixIcon=");
        builder.append(this.brateNixIcon);
        builder.append(", brateNixTextPill=");
        builder.append(this.brateNixTextPill);
        builder.append(", locationName=");
        builder.append(this.locationName);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", deliveryInstruction=");
        builder.append(this.deliveryInstruction);
        builder.append(", orderNumber=");
        builder.append(this.orderNumber);
        builder.append(", orderNumberTalkback=");
        builder.append(this.orderNumberTalkback);
        builder.append(", orderDate=");
        builder.append(this.orderDate);
        builder.append(", uiOrderConfirmCollectable=");
        builder.append(this.uiOrderConfirmCollectable);
        builder.append(", calendarEvent=");
        builder.append(this.calendarEvent);
        builder.append(", timeAccessibility=");
        // The last field and the closing parenthesis are passed to a0.b_2.n with the builder.
        return a0.b_2.n(builder, this.timeAccessibility, ")");
    }
}
