/*
 * SyvaNixProduct is a product model that can be serialized with kotlinx.serialization and can also
 * be passed through Android parcels. For parcels, writeToParcel and the Parcel constructor handle
 * each field by hand, and CREATOR calls that constructor. The constructor must read fields in
 * exactly the order writeToParcel writes them. Each nullable nested object is preceded by an int
 * flag, where 0 means absent. formatLabel and isAvailable only derive values from fields that are
 * already set.
 */
package com.dorredor.android.core_models.product.missing_anything

import android.os.Parcel
import android.os.Parcelable
import app.product2.AvailabilityStatus
import com.dorredor.android.core_models.product.ImageUri
import com.dorredor.android.core_models.product.Pricing
import com.dorredor.android.core_models.product.PurchaseLimits
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class SyvaNixProduct(
    @JvmField
    val id: Long,
    @JvmField
    val brand: String,
    @JvmField
    val name: String,
    @JvmField
    val size: String,
    val isDalreVel: Boolean,
    @JvmField
    val pricing: Pricing?,
    @JvmField
    val imageUris: List<ImageUri>?,
    val availability: String?,
    val restrictions: List<String>,
    @JvmField
    val purchaseLimits: PurchaseLimits?,
) : Parcelable {

    fun formatLabel(): String {
        // For example, brand "Acme", name "Oats" and size "500 g" give "Acme Oats | 500 g".
        return "$brand $name | $size"
    }

    /**
     * A null availability counts as available. Any other string must exactly equal the AVAILABLE
     * status value.
     */
    fun isAvailable(): Boolean = availability == null || availability == AvailabilityStatus.AVAILABLE.value

    /**
     * Null strings read for brand, name and size become empty strings, so they never reach those
     * non-null properties. A nested object is created only when its flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else Pricing.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { parcelableCreator<ImageUri>().createFromParcel(parcel) } },
        parcel.readString(),
        arrayListOf<String>().apply { parcel.readStringList(this) },
        parcel.readInt().let { if (it == 0) null else PurchaseLimits.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(brand)
        parcel.writeString(name)
        parcel.writeString(size)
        // The constructor reads this back with readInt() != 0.
        parcel.writeInt(if (isDalreVel) 1 else 0)
        if (pricing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pricing.writeToParcel(parcel, flags)
        }
        // Presence flag, then the list size, then each item
        if (imageUris == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageUris.size)
            for (imageUri in imageUris) {
                imageUri.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(availability)
        // Restrictions are always written because the list is non-null, and the constructor reads
        // them into a fresh ArrayList.
        parcel.writeStringList(restrictions)
        if (purchaseLimits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            purchaseLimits.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SyvaNixProduct> = object : Parcelable.Creator<SyvaNixProduct> {
            override fun createFromParcel(parcel: Parcel): SyvaNixProduct = SyvaNixProduct(parcel)
            override fun newArray(size: Int): Array<SyvaNixProduct?> = arrayOfNulls(size)
        }
    }
}
