/*
 * Describes a credit amount, whether it is applied, and the credit ids behind it. The amount uses
 * DecimalSerializer, and every field is parcelled one by one. CREATOR reads the amount, the flag
 * and the ids in the order writeToParcel writes them.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import app.serialization.DecimalSerializer
import java.math.BigDecimal

@Serializable
data class ApiCheckoutOrderUserCredit(
    @Serializable(DecimalSerializer::class)
    @JvmField
    val amount: BigDecimal,
    @JvmField
    val isApplied: Boolean,
    @JvmField
    val creditIds: List<String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(amount)
        // The flag is stored as the int 1 or 0. The reader treats any non-zero value as true.
        parcel.writeInt(if (isApplied) 1 else 0)
        parcel.writeStringList(creditIds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiCheckoutOrderUserCredit> = object : Parcelable.Creator<ApiCheckoutOrderUserCredit> {
            override fun createFromParcel(parcel: Parcel): ApiCheckoutOrderUserCredit {
                // A null id list read back becomes an empty list, because creditIds is non-null.
                return ApiCheckoutOrderUserCredit(
                    parcel.readSerializable() as BigDecimal,
                    parcel.readInt() != 0,
                    parcel.createStringArrayList() ?: listOf()
                )
            }

            override fun newArray(size: Int): Array<ApiCheckoutOrderUserCredit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
