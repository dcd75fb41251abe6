/*
 * Carries the result of an order summary update (discounts, optional user credit and order total)
 * for kotlinx.serialization and Android Parcel transport. writeToParcel writes the discount count,
 * each discount, a presence flag with the optional credit, and then the total. createFromParcel
 * must read these in exactly the same order, and each nested value is handled by its own type's
 * writer or CREATOR.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class ApiUpdateSummarySuccess(
    @JvmField
    val discounts: List<ApiCheckoutOrderDiscount>,
    @JvmField
    val userCredit: ApiCheckoutOrderUserCredit? = null,
    @JvmField
    val orderTotal: ApiCheckoutOrderTotal
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        // Size first, then each discount
        writeInt(discounts.size)
        for (discount in discounts) {
            discount.writeToParcel(dest, flags)
        }
        // A presence flag stands in for the nullable credit: 1 means credit data follows and 0
        // means nothing follows, so a null credit writes only a 0.
        if (userCredit != null) {
            writeInt(1)
            userCredit.writeToParcel(dest, flags)
        } else {
            writeInt(0)
        }

        orderTotal.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiUpdateSummarySuccess> =
            object : Parcelable.Creator<ApiUpdateSummarySuccess> {
                override fun createFromParcel(parcel: Parcel): ApiUpdateSummarySuccess {
                    // Reading the count first sizes the list, and an empty list round-trips as
                    // count 0 with no discount entries after it.
                    val size = parcel.readInt()
                    val discounts = ArrayList<ApiCheckoutOrderDiscount>(size)
                    repeat(size) {
                        discounts.add(ApiCheckoutOrderDiscount.CREATOR.createFromParcel(parcel))
                    }
                    // Any nonzero flag counts as present, which matches the 1 written for a
                    // non-null credit.
                    val userCredit = if (parcel.readInt() == 0) {
                        null
                    } else {
                        ApiCheckoutOrderUserCredit.CREATOR.createFromParcel(parcel)
                    }
                    val orderTotal = ApiCheckoutOrderTotal.CREATOR.createFromParcel(parcel)
                    return ApiUpdateSummarySuccess(discounts, userCredit, orderTotal)
                }

                override fun newArray(size: Int): Array<ApiUpdateSummarySuccess?> =
                    arrayOfNulls(size)
            }
    }
}
