/*
 * Carries a checkout fee line: an amount decoded with DecimalSerializer, a free flag and a title.
 * It is parcelled by hand in that field order.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import app.serializers.DecimalSerializer

@Serializable
data class FeeDescriptionResponse(
    @Serializable(with = DecimalSerializer::class)
    val fee: BigDecimal,
    val isFree: Boolean,
    val title: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The BigDecimal goes through Java serialization, so createFromParcel must read it with
        // readSerializable and cast it back.
        parcel.writeSerializable(fee)
        // Stored as 1 or 0. Reading treats any nonzero int as true.
        parcel.writeInt(if (isFree) 1 else 0)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<FeeDescriptionResponse> =
            object : Parcelable.Creator<FeeDescriptionResponse> {
                // A null title in the parcel throws on the !! check.
                override fun createFromParcel(parcel: Parcel): FeeDescriptionResponse =
                    FeeDescriptionResponse(
                        parcel.readSerializable() as BigDecimal,
                        parcel.readInt() != 0,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<FeeDescriptionResponse?> = arrayOfNulls(size)
            }
    }
}
