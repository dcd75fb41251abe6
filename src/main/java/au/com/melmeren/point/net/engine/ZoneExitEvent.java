/*
 * Parcelable value describing a zone exit: the fence, the zone and a dwell time stored as an int.
 * Equality and hashing use all three fields. writeToParcel writes the fence, then the zone, then
 * the dwell time. The shared creator has to read them back in that order.
 */
package au.com.melmeren.point.net.engine;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.parcel2.MultiParcelCreator;

public final class ZoneExitEvent implements Parcelable {
    public static final Creator<ZoneExitEvent> CREATOR = new MultiParcelCreator(12);
    public final FenceInfo fenceInfo;
    public final ZoneInfo zoneInfo;
    public final int dwellTime;

    public ZoneExitEvent(FenceInfo fenceInfo, ZoneInfo zoneInfo, int dwellTime) {
        // Only fence and zone are null-checked; dwellTime is a primitive, and any int, negatives
        // included, is accepted.
        Intrinsics.checkNotNullParameter(fenceInfo, "fenceInfo");
        Intrinsics.checkNotNullParameter(zoneInfo, "zoneInfo");
        this.fenceInfo = fenceInfo;
        this.zoneInfo = zoneInfo;
        this.dwellTime = dwellTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ZoneExitEvent))
            return false;
        ZoneExitEvent that = (ZoneExitEvent) other;
        if (!Intrinsics.areEqual(this.fenceInfo, that.fenceInfo))
            return false;
        if (!Intrinsics.areEqual(this.zoneInfo, that.zoneInfo))
            return false;
        return this.dwellTime == that.dwellTime;
    }

    @Override
    public int hashCode() {
        // Example: a fence hash of 2, a zone hash of 3 and a dwell of 60 give (2*31+3)*31+60,
        // which is 65*31+60, or 2075.
        int result = this.fenceInfo.hashCode();
        result = result * 31 + this.zoneInfo.hashCode();
        return result * 31 + Integer.hashCode(this.dwellTime);
    }

    @Override
    public String toString() {
        return "ZoneExitEvent(fenceInfo=" + this.fenceInfo + ", zoneInfo=" + this.zoneInfo + ", dwellTime=" + this.dwellTime + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.fenceInfo.writeToParcel(out, flags);
        this.zoneInfo.writeToParcel(out, flags);
        out.writeInt(this.dwellTime);
    }
}
