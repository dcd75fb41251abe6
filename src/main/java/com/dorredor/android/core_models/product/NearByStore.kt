/*
 * Holds one nearby store's address, position, distance and id, with every field optional, as a
 * value type that kotlinx.serialization can serialize and that can travel in an Android Parcel.
 * Equality, hashing and toString cover all nine properties in declaration order. writeToParcel
 * writes strings directly and puts a presence flag before each nullable number, so a reader must
 * take the fields back in exactly this order and honour those flags.
 */
package com.dorredor.android.core_models.product

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import parcel.ModelCreator

@Serializable
class NearByStore(
    val address: String?,
    val distance: Double?,
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val postcode: String?,
    val state: String?,
    val storeId: Int?,
    val suburb: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ModelCreator(17) as Parcelable.Creator<NearByStore>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NearByStore) return false

        if (address != other.address) return false
        if (distance != other.distance) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (name != other.name) return false
        if (postcode != other.postcode) return false
        if (state != other.state) return false
        if (storeId != other.storeId) return false
        if (suburb != other.suburb) return false

        return true
    }

    override fun hashCode(): Int {
        // Null properties add 0, so a store with every field null hashes to 0.
        var result = address?.hashCode() ?: 0
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (postcode?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (storeId?.hashCode() ?: 0)
        result = 31 * result + (suburb?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NearByStore(" +
                "address=$address, " +
                "distance=$distance, " +
                "latitude=$latitude, " +
                "longitude=$longitude, " +
                "name=$name, " +
                "postcode=$postcode, " +
                "state=$state, " +
                "storeId=$storeId, " +
                "suburb=$suburb)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so the nullable strings need no flag.
        parcel.writeString(address)
        // Parcel has no writer for a nullable double or int. Each such field is written as 1
        // followed by the value when present, or as a lone 0 when null.
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeString(name)
        parcel.writeString(postcode)
        parcel.writeString(state)
        if (storeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(storeId)
        }
        parcel.writeString(suburb)
    }
}
