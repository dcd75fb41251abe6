/*
 * Holds trolley counts and the substitution policy. itemCount is written first, then the two
 * optional counts behind presence flags, then the policy by name. The body properties expose the
 * non-field constructor values as Java fields under other names.
 */
package com.dorredor.android.core_models.checkout.order_summary

import android.os.Parcel
import android.os.Parcelable
import app.ordering.model.SubstitutionPolicy
import app.consent.ModelParcelCreator

data class CheckoutOrderSummaryTrolley(
    @JvmField
    val itemCount: Int,
    val totalItemQtyCount: Int?,
    val substitutionCount: Int?,
    val substitution: SubstitutionPolicy
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(itemCount)
        // Optional counts are preceded by a presence flag: 0 when missing, 1 when present.
        if (totalItemQtyCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A count of 3 writes 1 and then 3, while null writes only 0.
            dest.writeInt(totalItemQtyCount)
        }
        if (substitutionCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(substitutionCount)
        }
        // The constant's name is written, not its ordinal, so renaming a SubstitutionPolicy
        // constant changes what ends up in the parcel.
        dest.writeString(substitution.name)
    }

    /**
     * Body properties are copied once at construction and are left out of equals and copy.
     */
    @JvmField
    val adjustedItemCount: Int? = totalItemQtyCount

    @JvmField
    val substitutionPolicy: SubstitutionPolicy = substitution

    @JvmField
    val substitutableItemCount: Int? = substitutionCount

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CheckoutOrderSummaryTrolley> = ModelParcelCreator(5) as Parcelable.Creator<CheckoutOrderSummaryTrolley>
    }
}
