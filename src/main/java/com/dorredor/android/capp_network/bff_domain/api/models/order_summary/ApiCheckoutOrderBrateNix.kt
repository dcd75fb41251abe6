/*
 * Holds the address, store, method type, optional delivery instruction and location name, and tag
 * list for a checkout order, for JSON serialization and Android parcelling. The private Parcel
 * constructor must read fields in the same order that writeToParcel writes them.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ApiCheckoutOrderBrateNix(
    val deliveryInstruction: String? = null,
    val displayAddressLine: String,
    val locationName: String? = null,
    val methodType: String,
    val storeId: String,
    @JvmField
    val tags: List<ApiCheckoutOrderTag>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiCheckoutOrderBrateNix> =
            object : Parcelable.Creator<ApiCheckoutOrderBrateNix> {
                override fun createFromParcel(parcel: Parcel) = ApiCheckoutOrderBrateNix(parcel)

                override fun newArray(size: Int) = arrayOfNulls<ApiCheckoutOrderBrateNix>(size)
            }
    }

    /**
     * Reads the five strings in write order, then reads a count and calls the tag CREATOR that
     * many times. A null read for displayAddressLine, methodType or storeId throws a
     * NullPointerException through !!.
     */
    private constructor(parcel: Parcel) : this(
        deliveryInstruction = parcel.readString(),
        displayAddressLine = parcel.readString() !!,
        locationName = parcel.readString(),
        methodType = parcel.readString() !!,
        storeId = parcel.readString() !!,
        tags = List(parcel.readInt()) { ApiCheckoutOrderTag.CREATOR.createFromParcel(parcel) },
    )

    /**
     * Takes the tag list before method and store, then passes them to the primary constructor in
     * declaration order. The list sits in a different position, so the two constructor signatures
     * do not clash.
     */
    constructor(instruction: String?, addressLine: String, location: String?, tagList: List<ApiCheckoutOrderTag>, method: String, store: String) :
        this(instruction, addressLine, location, method, store, tagList)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryInstruction)
        parcel.writeString(displayAddressLine)
        parcel.writeString(locationName)
        parcel.writeString(methodType)
        parcel.writeString(storeId)
        // Size first, then each tag written inline.
        parcel.writeInt(tags.size)
        // Each tag writes its fields straight into this parcel, so reading needs exactly one
        // CREATOR call per counted tag.
        for (tag in tags) {
            tag.writeToParcel(parcel, flags)
        }
    }
}
