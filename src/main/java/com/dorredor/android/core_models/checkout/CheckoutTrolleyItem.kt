/*
 * Flattens one trolley item into a Parcel field by field in declaration order. Image URIs and the
 * optional pricing are nested as their own parcelables, and the booleans are stored as the ints 1
 * and 0. The reader behind CREATOR has to mirror this exact sequence.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import com.dorredor.android.core_models.product.ImageUri
import app.parcel.ParcelCreator
import app.product2.ShoppingCategory
import app.screens.ViewHelpers

data class CheckoutTrolleyItem(
    val brand: String,
    val excludedFromSubstitution: Boolean,
    val imageUris: List<ImageUri>,
    val itemId: String,
    val itemTotal: Double,
    val name: String,
    val pricing: TrolleyItemPricing?,
    val productId: Int,
    val qty: Int,
    val restrictions: List<ShoppingCategory>,
    val size: String,
    val isSelected: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(brand)
        parcel.writeInt(if (excludedFromSubstitution) 1 else 0)
        // Each image URI is written in place right after whatever the helper emits for the list,
        // so the images and the later fields share one stream.
        val imageUrisIterator = ViewHelpers.writeSizeAndIterate(imageUris, parcel)
        while (imageUrisIterator.hasNext()) {
            (imageUrisIterator.next() as ImageUri).writeToParcel(parcel, flags)
        }
        parcel.writeString(itemId)
        parcel.writeDouble(itemTotal)
        parcel.writeString(name)
        // A 1 marker comes before the pricing block and a lone 0 stands for null; with no pricing,
        // only that single int sits between name and productId.
        pricing?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(productId)
        parcel.writeInt(qty)
        val restrictionsIterator = ViewHelpers.writeSizeAndIterate(restrictions, parcel)
        while (restrictionsIterator.hasNext()) {
            // Restrictions keep only each category's name string, not the whole object.
            parcel.writeString((restrictionsIterator.next() as ShoppingCategory).name)
        }
        parcel.writeString(size)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR =
            ParcelCreator(28) as Parcelable.Creator<CheckoutTrolleyItem>
    }
}
