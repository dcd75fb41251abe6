/*
 * Models list items handed to the trolley as sealed Parcelable types. EligibleItems is one batch
 * of ProductData with a count and a BigDecimal total. Ineligible items are either a product or a
 * free-text name, each with its own count. Every class writes its fields to a Parcel in a fixed
 * order, and its CREATOR reads them back in exactly that order, so both sides must change
 * together. ProductData is written inline through its own writeToParcel, so no class name comes
 * before it and readers call ProductData.CREATOR directly.
 */
package com.dorredor.android.core_usecase.list.sendtotrolley.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

sealed class ListItemForTrolley : Parcelable {
    data class EligibleItems(
        val products: List<ProductData>,
        val qty: Int,
        val totalPrice: BigDecimal,
    ) : ListItemForTrolley() {

        override val quantity: Int
            get() = throw NullPointerException()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The length goes first so the reader knows how many ProductData records follow; an
            // empty list writes 0 and reads back as an empty list.
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
            parcel.writeInt(qty)
            // Written with Java serialization, which keeps the exact scale, so 12.50 comes back as
            // 12.50 rather than 12.5.
            parcel.writeSerializable(totalPrice)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<EligibleItems> {
            override fun createFromParcel(parcel: Parcel): EligibleItems {
                val size = parcel.readInt()
                val products = ArrayList<ProductData>()
                repeat(size) {
                    products.add(ProductData.CREATOR.createFromParcel(parcel))
                }
                // Arguments are evaluated left to right, so qty is read before the total, matching
                // the write order.
                return EligibleItems(products, parcel.readInt(), parcel.readSerializable() as BigDecimal)
            }

            override fun newArray(size: Int): Array<EligibleItems?> = arrayOfNulls(size)
        }
    }

    sealed class IneligibleListItem : ListItemForTrolley() {
        data class ProductItem(
            val product: ProductData,
            val qty: Int,
        ) : IneligibleListItem() {

            override val quantity: Int
                get() = qty

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                product.writeToParcel(parcel, flags)
                parcel.writeInt(qty)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<ProductItem> {
                override fun createFromParcel(parcel: Parcel): ProductItem {
                    return ProductItem(ProductData.CREATOR.createFromParcel(parcel), parcel.readInt())
                }

                override fun newArray(size: Int): Array<ProductItem?> = arrayOfNulls(size)
            }
        }

        data class GenericItem(
            val name: String,
            val qty: Int,
        ) : IneligibleListItem() {

            override val quantity: Int
                get() = qty

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                parcel.writeInt(qty)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<GenericItem> {
                override fun createFromParcel(parcel: Parcel): GenericItem {
                    // The !! throws if the string reads back null; name is a non-null String, so a
                    // parcel written by this class always carries it.
                    return GenericItem(parcel.readString()!!, parcel.readInt())
                }

                override fun newArray(size: Int): Array<GenericItem?> = arrayOfNulls(size)
            }
        }
    }

    abstract val quantity: Int

    data class ProductData(
        val id: Long,
        val title: String,
        val imageUrl: String?,
        val promotionType: String?,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(title)
            parcel.writeString(imageUrl)
            parcel.writeString(promotionType)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ProductData> {
            /**
             * Only title is asserted non-null; imageUrl and promotionType may come back null, just
             * as they may have been written.
             */
            override fun createFromParcel(parcel: Parcel) = ProductData(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ProductData?> = arrayOfNulls(size)
        }
    }
}
