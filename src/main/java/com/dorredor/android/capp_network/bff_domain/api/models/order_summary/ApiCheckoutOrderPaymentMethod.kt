/*
 * Carries a checkout order's payment method as three required strings, decoded from JSON and
 * passed between Android components as a Parcelable. The parcel stores values by position only, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
public data class ApiCheckoutOrderPaymentMethod(
  val paymentType: String,
  val subTitle: String,
  @JvmField
  val title: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentType)
        parcel.writeString(subTitle)
        parcel.writeString(title)
    }

    public companion object {
        @JvmField
        @Suppress("UNUSED")
        public val CREATOR: Parcelable.Creator<
          ApiCheckoutOrderPaymentMethod,
          > = object : Parcelable.Creator<ApiCheckoutOrderPaymentMethod> {
            override fun createFromParcel(parcel: Parcel): ApiCheckoutOrderPaymentMethod =
                ApiCheckoutOrderPaymentMethod(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<ApiCheckoutOrderPaymentMethod?> = arrayOfNulls(size)
        }
    }
}
