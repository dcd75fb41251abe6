/*
 * Describes one discount on an order: a decimal amount, an optional code and detail, and a type.
 * JSON decoding uses a custom decimal serializer for the amount, while the Parcelable path writes
 * the BigDecimal through Java serialization, followed by three strings.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import app.serialization.DecimalSerializer
import java.math.BigDecimal

@Serializable
data class ApiCheckoutOrderDiscount(
    @Serializable(with = DecimalSerializer::class)
    val amount: BigDecimal,
    val code: String? = null,
    val detail: String?,
    val discountType: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no BigDecimal writer of its own, so the amount goes through
        // writeSerializable. createFromParcel casts it back.
        dest.writeSerializable(amount)
        dest.writeString(code)
        dest.writeString(detail)
        dest.writeString(discountType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiCheckoutOrderDiscount> =
            object : Parcelable.Creator<ApiCheckoutOrderDiscount> {
                // code and detail keep null across the round trip, while a null discountType
                // becomes empty.
                override fun createFromParcel(parcel: Parcel): ApiCheckoutOrderDiscount =
                    ApiCheckoutOrderDiscount(
                        amount = parcel.readSerializable() as BigDecimal,
                        code = parcel.readString(),
                        detail = parcel.readString(),
                        discountType = parcel.readString().orEmpty()
                    )

                override fun newArray(size: Int): Array<ApiCheckoutOrderDiscount?> = arrayOfNulls(size)
            }
    }
}
