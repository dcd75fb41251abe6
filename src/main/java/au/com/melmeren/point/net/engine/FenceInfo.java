/*
 * Carries a fence's id, name, owning application id, geometry and description, all of which may be
 * null. It gives value equality over those five fields and writes itself to a Parcel, while
 * CREATOR rebuilds it.
 */
package au.com.melmeren.point.net.engine;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.model.geo.Geometry;

import com.google.android.play.core.assetpacks.z0_2;

import app.parcel2.MultiParcelCreator;

public final class FenceInfo implements Parcelable {

    public final Geometry geometry;
    public final String id;
    public final String name;
    public final String description;
    public final String applicationId;

    /**
     * The parameter order (id, name, applicationId, geometry, description) differs from the field
     * declaration order. writeToParcel follows this parameter order, not the order in which the
     * fields are declared.
     */
    public FenceInfo(String id, String name, String applicationId, Geometry geometry, String description) {
        this.id = id;
        this.name = name;
        this.applicationId = applicationId;
        this.geometry = geometry;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FenceInfo)) return false;
        FenceInfo fenceInfo = (FenceInfo) o;
        return z0_2.g(id, fenceInfo.id) &&
            z0_2.g(name, fenceInfo.name) &&
            z0_2.g(description, fenceInfo.description) &&
            z0_2.g(applicationId, fenceInfo.applicationId) &&
            z0_2.g(geometry, fenceInfo.geometry);
    }

    /**
     * Uses a 31-multiplier chain in constructor order, with null fields counting as 0, over the
     * same fields equals compares.
     */
    @Override
    public final int hashCode() {
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (applicationId == null ? 0 : applicationId.hashCode());
        result = result * 31 + (geometry == null ? 0 : geometry.hashCode());
        return result * 31 + (description == null ? 0 : description.hashCode());
    }

    @Override
    public final String toString() {
        return "FenceInfo{" +
            "geometry=" + geometry +
            ", id='" + id + '\'' +
            ", name='" + name + '\'' +
            ", description='" + description + '\'' +
            ", applicationId='" + applicationId + '\'' +
            '}';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The order is id, name, applicationId, geometry, description, and the reading side must match
     * it.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.applicationId);
        // writeParcelable stores the geometry's class name along with its data, so the concrete
        // Geometry subtype, or null, can be restored when the parcel is read.
        dest.writeParcelable(this.geometry, flags);
        dest.writeString(this.description);
    }

    public static final Parcelable.Creator<FenceInfo> CREATOR = new MultiParcelCreator(9);
}
