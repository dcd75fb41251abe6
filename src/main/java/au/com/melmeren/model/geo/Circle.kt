/*
 * Models a circle as a center Point plus a radius, compared by value and carried through an
 * Android Parcel or Moshi JSON. The Parcel holds the center's latitude, then its longitude, then
 * the radius, and the nested Creator must read them back in that same order.
 */
package au.com.melmeren.model.geo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class Circle(
    val center: Point = Point(0.0, 0.0),
    val radius: Double = 0.0,

) : Geometry, Serializable, Parcelable {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Circle) return false
        val circle = o
        if (center != circle.center) return false
        return radius == circle.radius
    }

    /**
     * The hash folds the radius's 64 bits into 32 and mixes in the center's hash. Mapping -0.0 to
     * 0.0 keeps it consistent with equals, where -0.0 == 0.0 is true.
     */
    override fun hashCode(): Int {
        val temp = java.lang.Double.doubleToLongBits(if (radius == 0.0) 0.0 else radius)
        var result = (temp xor (temp ushr 32)).toInt()
        result = 31 * result + center.hashCode()
        return result
    }


    override fun toString(): String {
        return "Circle{" +
                "radius=" + radius +
                ", center=" + center +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.center.writeToParcel(dest, flags)
        dest.writeDouble(this.radius)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Circle> = Creator()
    }

    class Creator : Parcelable.Creator<Circle> {
        override fun createFromParcel(parcel: Parcel): Circle =
            Circle(
                Point.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
            )

        override fun newArray(size: Int): Array<Circle?> =
            arrayOfNulls(size)
    }
}
