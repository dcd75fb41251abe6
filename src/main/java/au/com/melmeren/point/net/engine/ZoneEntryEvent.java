/*
 * Parcelable value describing a zone entry: a fence, its zone and a location, plus an exit-enabled
 * flag. Equality and hashing cover all four fields. writeToParcel writes the fence, zone and
 * location in that order and then the flag as an int. The shared MultiParcelCreator must read the
 * fields back in that same order for the event to round-trip.
 */
package au.com.melmeren.point.net.engine;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.parcel2.MultiParcelCreator;

public final class ZoneEntryEvent implements Parcelable {
    public static final Creator<ZoneEntryEvent> CREATOR = new MultiParcelCreator(11);
    public final FenceInfo fenceInfo;
    public final ZoneInfo zoneInfo;
    public final LocationInfo locationInfo;
    public final boolean isExitEnabled;

    public ZoneEntryEvent(FenceInfo fenceInfo, ZoneInfo zoneInfo, LocationInfo locationInfo, boolean isExitEnabled) {
        // Null fence, zone or location fails here, so hashCode, toString and writeToParcel can use
        // them without null checks.
        Intrinsics.checkNotNullParameter(fenceInfo, "fenceInfo");
        Intrinsics.checkNotNullParameter(zoneInfo, "zoneInfo");
        Intrinsics.checkNotNullParameter(locationInfo, "locationInfo");
        this.fenceInfo = fenceInfo;
        this.zoneInfo = zoneInfo;
        this.locationInfo = locationInfo;
        this.isExitEnabled = isExitEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ZoneEntryEvent))
            return false;
        ZoneEntryEvent that = (ZoneEntryEvent) other;
        // Fields are compared in declaration order; the first mismatch returns false without
        // checking the rest.
        if (!Intrinsics.areEqual(this.fenceInfo, that.fenceInfo))
            return false;
        if (!Intrinsics.areEqual(this.zoneInfo, that.zoneInfo))
            return false;
        if (!Intrinsics.areEqual(this.locationInfo, that.locationInfo))
            return false;
        return this.isExitEnabled == that.isExitEnabled;
    }

    @Override
    public int hashCode() {
        // Standard 31-based fold over the field hashes. For field hashes f, z and l with the flag
        // true, the result is ((f*31+z)*31+l)*31+1, and overflow wraps silently.
        int result = this.fenceInfo.hashCode();
        result = result * 31 + this.zoneInfo.hashCode();
        result = result * 31 + this.locationInfo.hashCode();
        int exitHash = this.isExitEnabled ? 1 : 0;
        return result * 31 + exitHash;
    }

    @Override
    public String toString() {
        return "ZoneEntryEvent(fenceInfo=" + this.fenceInfo + ", zoneInfo=" + this.zoneInfo + ", locationInfo=" + this.locationInfo + ", isExitEnabled=" + this.isExitEnabled + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.fenceInfo.writeToParcel(out, flags);
        this.zoneInfo.writeToParcel(out, flags);
        this.locationInfo.writeToParcel(out, flags);
        // The flag is written as 1 for true and 0 for false, and it must be read back the same way
        // after the location.
        out.writeInt(this.isExitEnabled ? 1 : 0);
    }
}
