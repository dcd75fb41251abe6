/*
 * Immutable value holding optional start and end times, an order id, a location string and two int
 * ids for title and subtitle. equals compares all six fields, hashCode folds them in declaration
 * order, and toString prints them in that order.
 */
package app.ordering.model;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import util.HashUtils;

import app.ui.lambda.MessageFormatter;

public final class OrderSummaryCalendarEvent {

    /**
     * Nullable; hashCode treats a null start as 0.
     */
    public final Long startTime;

    /**
     * Nullable; hashCode treats a null end as 0.
     */
    public final Long endTime;

    public final String orderId;

    public final String location;

    /**
     * Compared with == and hashed as a plain int, like subTitleRes.
     */
    public final int titleRes;

    public final int subTitleRes;

    public OrderSummaryCalendarEvent(Long startTime, Long endTime, String orderId, String location, int titleRes, int subTitleRes) {
        z0_2.r("orderId", orderId);
        z0_2.r("location", location);
        this.startTime = startTime;
        this.endTime = endTime;
        this.orderId = orderId;
        this.location = location;
        this.titleRes = titleRes;
        this.subTitleRes = subTitleRes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderSummaryCalendarEvent)) {
            return false;
        }
        OrderSummaryCalendarEvent orderSummaryCalendarEvent = (OrderSummaryCalendarEvent) obj;
        return z0_2.g(this.startTime, orderSummaryCalendarEvent.startTime) && z0_2.g(this.endTime, orderSummaryCalendarEvent.endTime) && z0_2.g(this.orderId, orderSummaryCalendarEvent.orderId) && z0_2.g(this.location, orderSummaryCalendarEvent.location) && this.titleRes == orderSummaryCalendarEvent.titleRes && this.subTitleRes == orderSummaryCalendarEvent.subTitleRes;
    }

    public final int hashCode() {
        Long start = this.startTime;
        // With both times null, this step and the next give 0, so the fold reaches orderId
        // starting from 0.
        int hash = (start == null ? 0 : start.hashCode()) * 31;
        Long end = this.endTime;
        // The fields enter with the innermost call first: start, end, orderId, location, titleRes.
        // subTitleRes's hash is added last without a further multiply, so reordering any of these
        // calls changes every hash.
        return Integer.hashCode(this.subTitleRes) + a0_2.c(this.titleRes, HashUtils.accumulateHash(this.location, HashUtils.accumulateHash(this.orderId, (hash + (end != null ? end.hashCode() : 0)) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OrderSummaryCalendarEvent(startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", orderId=");
        sb.append(this.orderId);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", titleRes=");
        sb.append(this.titleRes);
        sb.append(", subTitleRes=");
        // Finishes the text with subTitleRes and the closing parenthesis.
        return MessageFormatter.appendAndBuild(sb, this.subTitleRes, ")");
    }
}
