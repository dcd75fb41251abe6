/*
 * Holds a polygon as a mutable list of Point vertices plus a latLongPairs array, and passes both
 * up to Polygonal. Only the vertices go to and from JSON. latLongPairs travels only through the
 * Parcel, where it is written after the vertex count and the vertices, and the Creator reads the
 * three parts back in that order.
 */
package au.com.melmeren.model.geo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Polygon(
    override var vertices: MutableList<Point> = ArrayList(),
    // Not read from or written to JSON
    @Json(ignore = true)
    private var latLongPairs: DoubleArray = DoubleArray(0)
) : Polygonal(vertices, latLongPairs), Serializable, Parcelable {

    /**
     * The class check rejects anything that is not exactly a Polygon. Beyond Polygonal's own
     * equality, the vertices must match element by element in order, and latLongPairs must match
     * by content rather than by array identity.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (javaClass != o?.javaClass) return false
        if (!super.equals(o)) return false

        o as Polygon

        if (vertices != o.vertices) return false
        if (!latLongPairs.contentEquals(o.latLongPairs)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + vertices.hashCode()
        result = 31 * result + latLongPairs.contentHashCode()
        return result
    }

    /**
     * latLongPairs is left out of the text, so two unequal polygons can print the same.
     */
    override fun toString(): String {
        return "Polygon{" +
                "vertices=" + vertices +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.vertices.size)
        for (point in this.vertices) {
            point.writeToParcel(dest, flags)
        }
        dest.writeDoubleArray(this.latLongPairs)
    }

    class Creator : Parcelable.Creator<Polygon> {
        override fun createFromParcel(parcel: Parcel): Polygon {
            val size = parcel.readInt()
            val vertices = ArrayList<Point>(size)
            var i = 0
            while (i != size) {
                vertices.add(Point.CREATOR.createFromParcel(parcel))
                i++
            }
            return Polygon(
                vertices,
                parcel.createDoubleArray()!!,
            )
        }

        override fun newArray(size: Int): Array<Polygon?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Polygon> = Creator()
    }
}
