/*
 * Holds a tag's text and type, decodable by kotlinx.serialization and passable through a Parcel.
 * writeToParcel and CREATOR must use the same field order.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ApiCheckoutOrderTag(
    val text: String,
    @JvmField
    val type: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiCheckoutOrderTag> = object : Parcelable.Creator<ApiCheckoutOrderTag> {
            override fun createFromParcel(parcel: Parcel): ApiCheckoutOrderTag {
                // Fields are read back in the order writeToParcel wrote them. A null string
                // becomes an empty string, because both constructor parameters are non-null.
                return ApiCheckoutOrderTag(
                    parcel.readString() ?: "",
                    parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<ApiCheckoutOrderTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
