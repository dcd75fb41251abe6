/*
 * Holds the order totals: a count-prefixed list of extra info lines, a fee entry, a price and
 * savings. The two amounts are written with writeSerializable. total, subtotal and totalSavings
 * are field copies of fee, price and savings that are not parcelled themselves.
 */
package com.dorredor.android.core_models.checkout.order_summary

import android.os.Parcel
import android.os.Parcelable
import app.consent.ModelParcelCreator
import java.math.BigDecimal

data class CheckoutSummaryOrderTotal(
    @JvmField
    val otherInfo: List<CheckoutOrderOtherInfo>,
    val fee: CheckoutOrderOtherInfo,
    val price: BigDecimal,
    val savings: BigDecimal
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Three info lines write 3 and then each line's fields. An empty list writes just 0.
        dest.writeInt(otherInfo.size)
        for (info in otherInfo) {
            info.writeToParcel(dest, flags)
        }
        fee.writeToParcel(dest, flags)
        dest.writeSerializable(price)
        dest.writeSerializable(savings)
    }

    /**
     * Holds the same object as fee.
     */
    @JvmField
    val total: CheckoutOrderOtherInfo = fee

    @JvmField
    val subtotal: BigDecimal = price

    @JvmField
    val totalSavings: BigDecimal = savings

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CheckoutSummaryOrderTotal> = ModelParcelCreator(9) as Parcelable.Creator<CheckoutSummaryOrderTotal>
    }
}
