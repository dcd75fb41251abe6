/*
 * Parcelable zone description holding an id, a name, an optional checkout flag, sets of fences and
 * beacons, an enabled flag, an optional string map of custom data and a description. Equality
 * looks only at the zone id, through StringUtils.equalsIgnoreCase, and the hash folds case. Zones
 * whose ids differ only in case therefore land in the same hash bucket whatever their other
 * fields. writeToParcel emits a fixed layout of null markers and counted collections, which the
 * shared creator has to read back in exactly that order.
 */
package au.com.melmeren.point.net.engine;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.parcel2.MultiParcelCreator;
import text.StringUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ZoneInfo implements Parcelable {
    public static final Creator<ZoneInfo> CREATOR = new MultiParcelCreator(13);
    public final String zoneId;
    public final String zoneName;
    /**
     * Null means unset; the parcel tells null apart from false with a leading marker int.
     */
    public final Boolean checkout;
    /**
     * Raw sets; writeToParcel casts their elements to FenceInfo and BeaconInfo, so any other
     * element type fails there.
     */
    public final HashSet fences;
    public final HashSet beacons;
    public boolean enabled;
    /**
     * Nullable map whose keys and values are cast to String when written to a parcel.
     */
    public Map customData;
    public final String description;

    public ZoneInfo(String zoneId, String zoneName, Boolean checkout, HashSet fences, HashSet beacons, boolean enabled, Map customData, String description) {
        Intrinsics.checkNotNullParameter(fences, "fences");
        Intrinsics.checkNotNullParameter(beacons, "beacons");
        this.zoneId = zoneId;
        this.zoneName = zoneName;
        this.checkout = checkout;
        this.fences = fences;
        this.beacons = beacons;
        this.enabled = enabled;
        this.customData = customData;
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        ZoneInfo that;
        String otherZoneId;
        lookup: {
            if (other instanceof ZoneInfo) {
                that = (ZoneInfo) other;
                if (that != null) {
                    otherZoneId = that.zoneId;
                    break lookup;
                }
            }
            otherZoneId = null;
        }
        String thatZoneId = otherZoneId;
        return StringUtils.equalsIgnoreCase(this.zoneId, thatZoneId, true);
    }

    @Override
    public int hashCode() {
        if (this.zoneId == null) {
            return 0;
        }
        int h = 0;
        // Walks by code point, so a supplementary character counts as one unit. Upper- then
        // lower-casing maps case variants to one value. Example: "Ab" gives 31*97+98 = 3105, the
        // same as "aB".
        for (int i = 0; i < this.zoneId.length(); ) {
            int cp = this.zoneId.codePointAt(i);
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
            i += Character.charCount(cp);
        }
        return h;
    }

    @Override
    public String toString() {
        return "ZoneInfo{zoneId='" + this.zoneId + "', zoneName='" + this.zoneName + "', description='" + this.description + "', customData='" + this.customData + "', fences=" + this.fences + ", enabled=" + this.enabled + ", checkout=" + this.checkout + ", beacons=" + this.beacons + '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.zoneId);
        out.writeString(this.zoneName);
        // Nullable Boolean layout: 0 for null, otherwise 1 followed by 1 for true or 0 for false.
        if (this.checkout == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.checkout ? 1 : 0);
        }

        // Each set is written as its size followed by that many entries, in the set's iteration
        // order.
        out.writeInt(this.fences.size());
        for (FenceInfo fence : (HashSet<FenceInfo>) this.fences) {
            fence.writeToParcel(out, flags);
        }

        out.writeInt(this.beacons.size());
        for (BeaconInfo beacon : (HashSet<BeaconInfo>) this.beacons) {
            beacon.writeToParcel(out, flags);
        }

        out.writeInt(this.enabled ? 1 : 0);
        // A null map writes only 0. Otherwise the layout is 1, then the entry count, then the key
        // and value strings of each entry in turn.
        if (this.customData == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.customData.size());
            for (Map.Entry entry : (Set<Map.Entry>) this.customData.entrySet()) {
                out.writeString((String) entry.getKey());
                out.writeString((String) entry.getValue());
            }
        }
        // The description comes last, so a reader reaches it only after consuming every field
        // before it.
        out.writeString(this.description);
    }
}
