/*
 * Holds a fee title and a list of credit ids, serializable by kotlinx.serialization. In a Parcel
 * it is stored as one string followed by a string list.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ApiCheckoutOrderUserCreditRequest(
    val feeTitle: String,
    val creditIds: List<String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feeTitle)
        parcel.writeStringList(creditIds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiCheckoutOrderUserCreditRequest> = object : Parcelable.Creator<ApiCheckoutOrderUserCreditRequest> {
            override fun createFromParcel(parcel: Parcel): ApiCheckoutOrderUserCreditRequest {
                // Fields are read in write order. A null title becomes an empty string and a null
                // list becomes an empty list, so both constructor arguments stay non-null.
                return ApiCheckoutOrderUserCreditRequest(
                    parcel.readString() ?: "",
                    parcel.createStringArrayList() ?: listOf()
                )
            }

            override fun newArray(size: Int): Array<ApiCheckoutOrderUserCreditRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
