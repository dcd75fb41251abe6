/*
 * Carries one beacon's details, where every field may be null. It implements value equality over
 * all seven fields and writes itself to a Parcel so it can cross process or component boundaries,
 * while its CREATOR rebuilds it. The order written in writeToParcel is the wire format that the
 * reading side must follow field for field.
 */
package au.com.melmeren.point.net.engine;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.model.geo.Point;

import com.google.android.play.core.assetpacks.z0_2;

import app.parcel2.MultiParcelCreator;

public final class BeaconInfo implements Parcelable {
    public final String id;
    public final String name;
    public final String macAddress;
    public final Point location;
    public final Integer range;
    public final Integer txPower;
    public final String description;

    /**
     * No field is checked, so null is accepted for each of them, and equals, hashCode and
     * writeToParcel all handle that.
     */
    public BeaconInfo(String id, String name, String macAddress, Point location, Integer range, Integer txPower, String description) {
        this.id = id;
        this.name = name;
        this.macAddress = macAddress;
        this.location = location;
        this.range = range;
        this.txPower = txPower;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BeaconInfo)) return false;
        BeaconInfo that = (BeaconInfo) o;
        return z0_2.g(id, that.id) &&
            z0_2.g(name, that.name) &&
            z0_2.g(macAddress, that.macAddress) &&
            z0_2.g(location, that.location) &&
            z0_2.g(range, that.range) &&
            z0_2.g(txPower, that.txPower) &&
            z0_2.g(description, that.description);

    }

    /**
     * Treats each null field as 0 in a 31-multiplier chain over the same seven fields that equals
     * compares. For example, an all-null beacon hashes to 0.
     */
    @Override
    public final int hashCode() {
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (macAddress == null ? 0 : macAddress.hashCode());
        result = result * 31 + (location == null ? 0 : location.hashCode());
        result = result * 31 + (range == null ? 0 : range.hashCode());
        result = result * 31 + (txPower == null ? 0 : txPower.hashCode());
        return result * 31 + (description == null ? 0 : description.hashCode());
    }


    @Override
    public final String toString() {
        return "BeaconInfo{" +
            "id='" + id + '\'' +
            ", name='" + name + '\'' +
            ", macAddress='" + macAddress + '\'' +
            ", location=" + location +
            ", range=" + range +
            ", txPower=" + txPower +
            ", description='" + description + '\'' +
            '}';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the three strings first, then location, range and txPower, each as an int presence
     * flag (0 for null, 1 for present) followed by the value when present, and the description
     * last. For example, range null and txPower -59 write 0, then 1 and -59. Reordering these
     * writes breaks reading of existing parcels.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.macAddress);
        if (this.location == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The Point writes its own fields straight into the same parcel, with no class name,
            // so the reader must know to rebuild a Point at this spot.
            this.location.writeToParcel(dest, flags);
        }
        if (this.range == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.range);
        }
        if (this.txPower == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.txPower);
        }
        dest.writeString(this.description);
    }

    public static final Parcelable.Creator<BeaconInfo> CREATOR = new MultiParcelCreator(8);
}
