/*
 * Describes an extra checkout line with a title, a decimal amount, optional accessibility text and
 * an optional flat-fee flag. DecimalSerializer handles the amount in JSON. Parceling writes the
 * fields in declaration order, and createFromParcel must read them back in exactly that order.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import app.serialization.DecimalSerializer
import java.math.BigDecimal

@Serializable
public data class ApiCheckoutOrderOtherInfo(
    val accessibilityText: String?,
    @Serializable(with = DecimalSerializer::class)
    val amount: BigDecimal,
    val title: String,
    val isFlatFee: Boolean?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessibilityText)
        // The BigDecimal is written as a Serializable object and cast back on read.
        parcel.writeSerializable(amount)
        parcel.writeString(title)
        // Nullable boolean: presence flag, then the value
        if (isFlatFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFlatFee) 1 else 0)
        }
    }

    public companion object {
        @JvmField
        @Suppress("UNUSED")
        public val CREATOR: Parcelable.Creator<
          ApiCheckoutOrderOtherInfo,
          > = object : Parcelable.Creator<ApiCheckoutOrderOtherInfo> {
            override fun createFromParcel(parcel: Parcel): ApiCheckoutOrderOtherInfo =
                ApiCheckoutOrderOtherInfo(
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                )

            override fun newArray(size: Int): Array<ApiCheckoutOrderOtherInfo?> = arrayOfNulls(size)
        }
    }
}
