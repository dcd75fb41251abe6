/*
 * Holds a user credit amount, whether it is applied, and the related credit ids. These are written
 * as a serialized BigDecimal, a 1/0 int and a string list, in that order.
 */
package com.dorredor.android.core_models.checkout.order_summary

import android.os.Parcel
import android.os.Parcelable
import app.consent.ModelParcelCreator
import java.math.BigDecimal

data class CheckoutOrderUserCredit(
    @JvmField
    val amount: BigDecimal,
    val isApplied: Boolean,
    val creditIds: List<String>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Serializing the BigDecimal keeps both its unscaled value and its scale, so 5.00 stays
        // distinct from 5.
        dest.writeSerializable(amount)
        dest.writeInt(if (isApplied) 1 else 0)
        dest.writeStringList(creditIds)
    }

    /**
     * Mirrors isApplied as a Java field. It is not parcelled separately.
     */
    @JvmField
    val applied: Boolean = isApplied

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CheckoutOrderUserCredit> = ModelParcelCreator(7) as Parcelable.Creator<CheckoutOrderUserCredit>
    }
}
