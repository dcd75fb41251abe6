/*
 * Represents a rectangle by two corner points, northEast and southWest, and derives the other two
 * corners and the four edge coordinates from them. Corners are stored as given and may be null.
 * equals, hashCode, toString and the parcel code test for null corners, while clone, the edge
 * getters and the derived corners read both corners without a null branch. writeToParcel puts a
 * presence flag before each corner, and the nested Creator reads flags and points back in the same
 * order. getVertices and enumerateVertices visit corners as northwest, northeast, southeast,
 * southwest.
 */
package au.com.melmeren.model.geo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.squareup.moshi.JsonClass;
import json.JsonIgnore;

import values.ValueHolder;

@JsonClass(generateAdapter = true)
public final class BoundingBox implements Geometry, Cloneable, Parcelable {
    public static final Parcelable.Creator<BoundingBox> CREATOR = new Creator();
    private Point northEast;
    private Point southWest;

    public static final class Creator implements Parcelable.Creator<BoundingBox> {
        @Override // android.os.Parcelable.Creator
        public final BoundingBox createFromParcel(Parcel parcel) {
            z0_2.r("parcel", parcel);
            // Java evaluates arguments left to right, so the northEast flag and point are read
            // before the southWest ones, matching writeToParcel. A flag of 0 yields a null corner.
            return new BoundingBox(parcel.readInt() == 0 ? null : Point.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? Point.CREATOR.createFromParcel(parcel) : null);
        }

        @Override // android.os.Parcelable.Creator
        public final BoundingBox[] newArray(int i) {
            return new BoundingBox[i];
        }
    }

    /**
     * Arguments are north latitude, east longitude, south latitude and west longitude, since Point
     * takes latitude before longitude.
     */
    public BoundingBox(double d, double d2, double d3, double d4) {
        this(new Point(d, d2), new Point(d3, d4));
    }

    public BoundingBox(Point point, Point point2) {
        this.northEast = point;
        this.southWest = point2;
    }

    /**
     * This and the next three empty methods only carry the ignore annotation for the east, north,
     * south and west values, which are computed from the corners and not stored.
     */
    @JsonIgnore(ignore = true)
    public static void getEast$annotations() {
    }

    @JsonIgnore(ignore = true)
    public static void getNorth$annotations() {
    }

    @JsonIgnore(ignore = true)
    public static void getSouth$annotations() {
    }

    @JsonIgnore(ignore = true)
    public static void getWest$annotations() {
    }

    @Override // java.lang.Object
    public Object clone() {
        Point point = this.northEast;
        z0_2.n(point);
        Point point2 = (Point) point.clone();
        Point point3 = this.southWest;
        z0_2.n(point3);
        return new BoundingBox(point2, (Point) point3.clone());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final void enumerateVertices(IPolygonal$IVertexHandler handler) {
        z0_2.r("handler", handler);
        // The handler stops the walk by setting this holder's value to true. It is checked after
        // each call, so the current vertex is always handled first.
        ValueHolder valueHolder = new ValueHolder(Boolean.FALSE);
        Iterator<Point> it = getVertices().iterator();
        while (it.hasNext()) {
            handler.handleVertex(it.next(), valueHolder);
            Object obj = valueHolder.value;
            z0_2.q("stopRef.get()", obj);
            if (((Boolean) obj).booleanValue()) {
                return;
            }
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundingBox)) {
            return false;
        }
        Point point = this.northEast;
        if (point != null) {
            // A null northEast on this box equals only a null northEast on the other.
            if (!z0_2.g(point, ((BoundingBox) obj).northEast)) {
                return false;
            }
        } else if (((BoundingBox) obj).northEast != null) {
            return false;
        }
        Point point2 = this.southWest;
        // Same null-aware test for southWest: two null corners count as equal.
        return point2 != null ? z0_2.g(point2, ((BoundingBox) obj).southWest) : ((BoundingBox) obj).southWest == null;
    }

    public final double getEast() {
        Point point = this.northEast;
        z0_2.n(point);
        return point.getLongitude();
    }

    public final double getNorth() {
        Point point = this.northEast;
        z0_2.n(point);
        return point.getLatitude();
    }

    public final Point getNorthEast() {
        return this.northEast;
    }

    /**
     * Combines the north latitude with the west longitude. For example, NE (10, 20) and SW (0, 5)
     * give (10, 5).
     */
    public final Point getNorthWest() {
        Point point = this.northEast;
        z0_2.n(point);
        double latitude = point.getLatitude();
        Point point2 = this.southWest;
        z0_2.n(point2);
        return new Point(latitude, point2.getLongitude());
    }

    public final double getSouth() {
        Point point = this.southWest;
        z0_2.n(point);
        return point.getLatitude();
    }

    /**
     * Combines the south latitude with the east longitude; with the same corners this gives (0,
     * 20).
     */
    public final Point getSouthEast() {
        Point point = this.southWest;
        z0_2.n(point);
        double latitude = point.getLatitude();
        Point point2 = this.northEast;
        z0_2.n(point2);
        return new Point(latitude, point2.getLongitude());
    }

    public final Point getSouthWest() {
        return this.southWest;
    }

    /**
     * A new list is built on each call, so changing it leaves the box untouched. It holds two
     * freshly made points and the two stored corner references.
     */
    public final List<Point> getVertices() {
        ArrayList<Point> arrayList = new ArrayList<>();
        arrayList.add(getNorthWest());
        arrayList.add(this.northEast);
        arrayList.add(getSouthEast());
        arrayList.add(this.southWest);
        return arrayList;
    }

    public final double getWest() {
        Point point = this.southWest;
        z0_2.n(point);
        return point.getLongitude();
    }

    @Override // java.lang.Object
    public int hashCode() {
        Point point = this.northEast;
        int i = 0;
        // Example: corner hashes 3 and 4 give 3 * 31 + 4 = 97; a null corner contributes 0.
        int hashCode = (point != null ? point.hashCode() : 0) * 31;
        Point point2 = this.southWest;
        if (point2 != null) {
            i = point2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "BoundingBox{northEast=" + this.northEast + ", southWest=" + this.southWest + '}';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        z0_2.r("out", parcel);
        Point point = this.northEast;
        // Writes flag 1 before a present point and 0 for null; createFromParcel depends on exactly
        // this sequence.
        if (point == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            point.writeToParcel(parcel, i);
        }
        Point point2 = this.southWest;
        if (point2 == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        point2.writeToParcel(parcel, i);
    }
}
