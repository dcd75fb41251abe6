/*
 * ProductPromotion is a promotion item passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. The companion
 * object acts as the Creator that rebuilds instances.
 */
package com.dorredor.android.core_models.product_promotion

import android.os.Parcel
import android.os.Parcelable

data class ProductPromotion(
    val id: Long,
    val name: String,
    val brand: String,
    val size: String,
    val imageUri: String,
    val allowedQty: Int?,
    val minQty: Int,
    val availability: String?,
) : Parcelable {
    /**
     * Null strings read for name, brand, size and imageUri become empty strings. For allowedQty, a
     * flag of 0 yields null; any other flag reads the next int as the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(brand)
        parcel.writeString(size)
        parcel.writeString(imageUri)
        // For example, allowedQty 5 writes 1 then 5, while null writes only 0. This keeps a real
        // quantity of 0 distinct from null.
        if (allowedQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allowedQty)
        }
        parcel.writeInt(minQty)
        parcel.writeString(availability)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android's parcel lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<ProductPromotion> {
        override fun createFromParcel(parcel: Parcel): ProductPromotion = ProductPromotion(parcel)
        override fun newArray(size: Int): Array<ProductPromotion?> = arrayOfNulls(size)
    }
}
