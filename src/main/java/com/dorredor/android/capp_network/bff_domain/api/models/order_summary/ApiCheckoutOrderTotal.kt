/*
 * Carries an order's other-info entries, a fee entry, the price and the savings. The two amounts
 * use DecimalSerializer for kotlinx.serialization. In a Parcel the layout is: the list count, each
 * entry, the fee, then price and savings as Serializable objects. CREATOR reads them back in
 * exactly that sequence, so any change to one side must be made on the other as well.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import app.serialization.DecimalSerializer
import java.math.BigDecimal

@Serializable
data class ApiCheckoutOrderTotal(
    val otherInfo: List<ApiCheckoutOrderOtherInfo>,
    val fee: ApiCheckoutOrderOtherInfo,
    @Serializable(DecimalSerializer::class) val price: BigDecimal,
    @Serializable(DecimalSerializer::class) val savings: BigDecimal
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size prefix, then each entry written in place
        parcel.writeInt(otherInfo.size)
        for (item in otherInfo) {
            // Each entry is written inline with no per-item marker, so the reader must rebuild it
            // by calling ApiCheckoutOrderOtherInfo.CREATOR directly.
            item.writeToParcel(parcel, flags)
        }
        fee.writeToParcel(parcel, flags)
        parcel.writeSerializable(price)
        parcel.writeSerializable(savings)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiCheckoutOrderTotal> = object : Parcelable.Creator<ApiCheckoutOrderTotal> {
            override fun createFromParcel(parcel: Parcel): ApiCheckoutOrderTotal {
                // The count also sets the list's initial capacity. With a count of 0 the loop
                // never runs and the list stays empty.
                val size = parcel.readInt()
                val otherInfo = ArrayList<ApiCheckoutOrderOtherInfo>(size)
                repeat(size) {
                    otherInfo.add(ApiCheckoutOrderOtherInfo.CREATOR.createFromParcel(parcel))
                }
                return ApiCheckoutOrderTotal(
                    otherInfo,
                    ApiCheckoutOrderOtherInfo.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal
                )
            }

            override fun newArray(size: Int): Array<ApiCheckoutOrderTotal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
