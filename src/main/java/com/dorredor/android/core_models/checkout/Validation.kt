/*
 * Pairs a ValidationErrorType with an optional maximum quantity and moves them through a Parcel.
 * The enum is stored by its name, and the quantity sits behind a 0/1 presence flag.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.ordering.model.ValidationErrorType

class Validation(
        val type: ValidationErrorType,
        val maxQty: Int?
) : Parcelable {
    override fun describeContents() = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Validation) return false
        if (type != other.type) return false
        if (maxQty != other.maxQty) return false
        return true
    }
    override fun hashCode(): Int {
        var result = type.hashCode()
        // A null maxQty hashes the same as 0, while equals still tells the two apart.
        result = 31 * result + (maxQty ?: 0)
        return result
    }
    override fun toString(): String {
        return "Validation(type=$type, maxQty=$maxQty)"
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        // A 0/1 flag marks whether the nullable value follows
        if (maxQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxQty)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Validation> = object : Parcelable.Creator<Validation> {
            override fun createFromParcel(parcel: Parcel): Validation = Validation(
                    ValidationErrorType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<Validation?> = arrayOfNulls(size)
        }
    }
}
