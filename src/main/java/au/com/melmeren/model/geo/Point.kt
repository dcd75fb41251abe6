/*
 * Represents a latitude and longitude pair with value equality, a copying clone and Parcel
 * support. toString gives "latitude,longitude", for example "1.5,2.0".
 */
package au.com.melmeren.model.geo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Point(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) : Geometry,
    Cloneable,
    Parcelable {

    override fun clone(): Any {
        return Point(latitude, longitude)
    }

    /**
     * Double.compare treats -0.0 and 0.0 as different and treats NaN as equal to itself, so
     * Point(0.0, 0.0) does not equal Point(-0.0, 0.0). hashCode uses the same bit patterns, which
     * keeps the two consistent.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Point) return false
        val point = o
        if (java.lang.Double.compare(
                point.latitude,
                latitude
            ) != 0
        ) return false
        return java.lang.Double.compare(point.longitude, longitude) == 0
    }

    override fun hashCode(): Int {
        val temp = java.lang.Double.doubleToLongBits(longitude)
        var result = (temp xor (temp ushr 32)).toInt()
        val temp2 = java.lang.Double.doubleToLongBits(latitude)
        result = 31 * result + (temp2 ushr 32 xor temp2).toInt()
        return result
    }

    override fun toString(): String {
        return "$latitude,$longitude"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Latitude is written first. The Creator reads two doubles in argument order, so changing this
     * order would swap the coordinates.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(this.latitude)
        dest.writeDouble(this.longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Point> = Creator()
    }

    class Creator : Parcelable.Creator<Point> {
        override fun createFromParcel(parcel: Parcel): Point =
            Point(
                parcel.readDouble(),
                parcel.readDouble(),
            )

        override fun newArray(size: Int): Array<Point?> =
            arrayOfNulls(size)
    }
}
