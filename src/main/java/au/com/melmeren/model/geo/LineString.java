/*
 * Models an open path of points as a Polygonal whose vertex list must not be empty, keeping its
 * first and last points as start and end. It has its own vertices field and overrides getVertices
 * and setVertices, so base-class methods that go through those accessors work on this list.
 * Parceling writes the vertex list and rebuilds it through the same constructor, which repeats the
 * emptiness check.
 */
package au.com.melmeren.model.geo;

import app.screens.ViewHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class LineString extends Polygonal implements Parcelable {
    public static final Parcelable.Creator<LineString> CREATOR = new Creator();
    private final Point end;
    private final Point start;
    private List<Point> vertices;

    public static final class Creator implements Parcelable.Creator<LineString> {
        @Override // android.os.Parcelable.Creator
        public final LineString createFromParcel(Parcel parcel) {
            z0_2.r("parcel", parcel);
            int readInt = parcel.readInt();
            ArrayList<Point> arrayList = new ArrayList<>(readInt);
            // The value returned by addFromParcel becomes the next index, so the loop ends when it
            // equals the count read first. The loop body is empty because the update step does the
            // work.
            for (int i = 0; i != readInt; i = ViewHelpers.addFromParcel(Point.CREATOR, parcel, (ArrayList) arrayList, i, 1)) {
            }
            return new LineString(arrayList);
        }

        @Override // android.os.Parcelable.Creator
        public final LineString[] newArray(int i) {
            return new LineString[i];
        }
    }

    public LineString(List<Point> list) {
        // No coordinate pairs are passed, so the base constructor only hands a non-empty list to
        // the overridden setVertices. That happens before this class's own field is assigned
        // below.
        super(list, new double[0]);
        z0_2.r("vertices", list);
        this.vertices = list;
        if (getVertices().size() != 0) {
            setVerticesSize(getVertices().size());
            this.start = getVertices().get(0);
            // With three vertices, start is index 0 and end is index 2.
            this.end = getVertices().get(getVerticesSize() - 1);
            return;
        }
        // Construction from a parcel or from JSON also ends here when the list is empty.
        throw new IllegalArgumentException("Linestring can't have 0 vertices");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // au.com.melmeren.model.geo.Polygonal
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineString)) {
            return false;
        }
        // Equality, like hashCode, depends only on the vertex list; start and end are ignored.
        return z0_2.g(getVertices(), ((LineString) obj).getVertices());
    }

    @Override // au.com.melmeren.model.geo.Polygonal
    public final List<Point> getVertices() {
        return this.vertices;
    }

    @Override // au.com.melmeren.model.geo.Polygonal
    public final int hashCode() {
        return getVertices().hashCode();
    }

    /**
     * Replacing the list does not update start, end or the stored size set by the constructor.
     */
    public void setVertices(List<Point> list) {
        z0_2.r("<set-?>", list);
        this.vertices = list;
    }

    public final String toString() {
        return "LineString{vertices=" + getVertices() + "}";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        z0_2.r("out", parcel);
        // The Creator expects a count followed by that many points, so the write order must match
        // it.
        Iterator<Point> writeSizeAndIterate = (Iterator<Point>) ViewHelpers.writeSizeAndIterate(this.vertices, parcel);
        while (writeSizeAndIterate.hasNext()) {
            writeSizeAndIterate.next().writeToParcel(parcel, i);
        }
    }
}
