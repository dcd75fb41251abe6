/*
 * Holds one item's substitution choice. Kotlinx can serialize it, and it writes its three fields
 * to a Parcel in declaration order for the shared creator to read back in the same order.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.ordering.model.ModelParcelCreator
import kotlinx.serialization.Serializable

@Serializable
data class ItemLevelSubPreference(
    val itemId: String,
    val itemSubstitutionSelected: Boolean,
    val productId: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemLevelSubPreference> = ModelParcelCreator(4) as Parcelable.Creator<ItemLevelSubPreference>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        // The boolean is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(if (itemSubstitutionSelected) 1 else 0)
        parcel.writeInt(productId)
    }
}
