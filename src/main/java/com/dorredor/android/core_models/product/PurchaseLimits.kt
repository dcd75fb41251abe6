/*
 * Holds the quantity limits for buying a product (two optional limits and a required allowed
 * quantity) and converts them to and from an Android Parcel. The creator must read the ints in
 * exactly the order writeToParcel writes them.
 */
package com.dorredor.android.core_models.product

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("ParcelCreator")
data class PurchaseLimits(
    val promotionalLimit: Int? = null,
    val retailLimit: Int? = null,
    @JvmField
    val allowedQty: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Nullable values are written as a presence flag (0 or 1) followed by the value when present
            if (promotionalLimit != null) {
                writeInt(1)
                writeInt(promotionalLimit)
            } else {
                writeInt(0)
            }
            if (retailLimit != null) {
                writeInt(1)
                writeInt(retailLimit)
            } else {
                writeInt(0)
            }
            writeInt(allowedQty)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseLimits> = object : Parcelable.Creator<PurchaseLimits> {
            override fun createFromParcel(parcel: Parcel): PurchaseLimits {
                // Example: promotionalLimit 5, retailLimit null and allowedQty 3 are written as
                // the ints 1, 5, 0, 3. Reading gives flag 1 then 5, then flag 0 for null, then 3
                // for allowedQty; any nonzero flag counts as present.
                val promotionalLimit = if (parcel.readInt() == 0) null else parcel.readInt()
                val retailLimit = if (parcel.readInt() == 0) null else parcel.readInt()
                return PurchaseLimits(promotionalLimit, retailLimit, parcel.readInt())
            }

            override fun newArray(size: Int): Array<PurchaseLimits?> = arrayOfNulls(size)
        }
    }
}
