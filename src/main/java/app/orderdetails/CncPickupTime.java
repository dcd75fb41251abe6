/*
 * Order detail entry holding a start and an end ZonedDateTime, both required by the constructor.
 * equals, hashCode and toString are built from the two times.
 */
package app.orderdetails;

import com.google.android.play.core.assetpacks.z0_2;

import java.time.ZonedDateTime;

import app.orderitems.OrderDetailItem;

public final class CncPickupTime extends OrderDetailItem {
    public final ZonedDateTime startTime;
    public final ZonedDateTime endTime;

    public CncPickupTime(ZonedDateTime startTime, ZonedDateTime endTime) {
        super();
        z0_2.r("startTime", startTime);
        z0_2.r("endTime", endTime);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CncPickupTime)) {
            return false;
        }
        CncPickupTime cncPickupTime = (CncPickupTime) obj;
        if (!z0_2.g(this.startTime, cncPickupTime.startTime)) {
            return false;
        }
        if (!z0_2.g(this.endTime, cncPickupTime.endTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal to 31*start + end in int arithmetic, which wraps on overflow. Start carries the
        // factor of 31, so field order matters: hashes 1 and 2 give 1*31+2 = 33 as start and end,
        // but 2*31+1 = 63 when swapped.
        return this.endTime.hashCode() + (this.startTime.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CnCPickupTime(startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }
}
