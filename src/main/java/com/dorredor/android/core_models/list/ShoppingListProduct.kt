/*
 * Holds one product as stored on a shopping list. It converts into the catalogue Product model
 * through toProduct, reports whether it can be bought through isAvailable, and saves itself into
 * an Android Parcel by hand. writeToParcel and the CREATOR's createFromParcel must agree on every
 * field and on its order, because a Parcel keeps no field names. Nullable lists and nested objects
 * are preceded by a 0 or 1 presence flag.
 */
package com.dorredor.android.core_models.list

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.product2.AvailabilityStatus
import com.dorredor.android.core_models.product.ImageUri
import com.dorredor.android.core_models.product.Location
import com.dorredor.android.core_models.product.Pricing
import com.dorredor.android.core_models.product.PricingUnit
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_models.product.PurchaseLimits
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * Only productId, brand, name, locations, size and restrictions lack defaults. Every other
 * property defaults to 0 or null, so kotlinx serialization accepts input that leaves them out.
 */
@Serializable
@SuppressLint("ParcelCreator")
data class ShoppingListProduct(
    val primaryId: Int = 0,
    val productId: String,
    @JvmField
    val brand: String,
    @JvmField
    val name: String,
    @JvmField
    val description: String? = null,
    val internalShortDescription: String? = null,
    val longDescription: String? = null,
    val imageIds: List<ListProductImageUri>? = null,
    @JvmField
    val imageUris: List<ListProductImageUri>? = null,
    @JvmField
    val locations: List<ListProductLocation>,
    @JvmField
    val purchaseLimits: ListProductPurchaseLimits? = null,
    @JvmField
    val pricing: ListProductPricing? = null,
    val size: String,
    val availability: String? = null,
    val restrictions: List<String>,
) : Parcelable {

    fun getName(): String = name

    /** The list mappers' form, without the short and long descriptions; defaults is the mask of the compiled call. */
    constructor(
        primaryId: Int,
        productId: String,
        brand: String,
        name: String,
        description: String?,
        imageIds: List<ListProductImageUri>?,
        imageUris: List<ListProductImageUri>?,
        locations: List<ListProductLocation>,
        purchaseLimits: ListProductPurchaseLimits?,
        pricing: ListProductPricing?,
        size: String,
        availability: String?,
        restrictions: List<String>,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(
        primaryId, productId, brand, name, description, null, null, imageIds, imageUris, locations, purchaseLimits, pricing,
        size, availability, restrictions,
    )

    /**
     * Copies each list-side type into its catalogue counterpart field by field. Positions this
     * class has no data for are filled with null or an empty list. A null imageIds stays null,
     * while an empty one becomes an empty list. productId.toLong() throws NumberFormatException
     * when the id is not numeric, for example "abc".
     */
    fun toProduct(): Product {
        return Product(
            productId.toLong(),
            emptyList(),
            brand,
            null,
            null,
            description,
            internalShortDescription,
            longDescription,
            imageIds?.map { ImageUri(it.altText, it.type, it.uri) },
            imageUris?.map { ImageUri(it.altText, it.type, it.uri) },
            null,
            null,
            null,
            locations.map { Location(it.aisle, it.aisleSide, it.description, it.facing, it.order, it.shelf) },
            name,
            null,
            purchaseLimits?.let { PurchaseLimits(it.promotionalLimit, it.retailLimit, it.allowedQty) },
            pricing?.let {
                // A missing onlineSpecial is passed on as false.
                Pricing(
                    it.now,
                    it.was,
                    it.saveAmount,
                    it.priceDescription,
                    it.savePercent,
                    it.comparable,
                    it.promotionUri,
                    it.promotionType,
                    it.specialType,
                    it.offerDescription,
                    it.offerComparable,
                    it.endsIn,
                    it.unit?.let { unit ->
                        PricingUnit(
                            unit.ofMeasureType,
                            unit.ofMeasureUnits,
                            unit.ofMeasureQuantity,
                            unit.price,
                            unit.quantity,
                            unit.isWeighted,
                        )
                    },
                    it.saveStatement,
                    it.onlineSpecial ?: false,
                    it.promoId,
                )
            },
            size,
            null,
            availability,
            restrictions,
            null,
            null,
            emptyList(),
            null,
            null,
        )
    }

    /**
     * A missing status counts as available. With availability null, or equal to
     * AvailabilityStatus.AVAILABLE.value, the result is true. Any other string gives false.
     */
    fun isAvailable(): Boolean {
        return availability == null || availability == AvailabilityStatus.AVAILABLE.value
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the contract that createFromParcel reads back. writeString
     * accepts null, so the nullable strings need no flag of their own.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(primaryId)
        parcel.writeString(productId)
        parcel.writeString(brand)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(internalShortDescription)
        parcel.writeString(longDescription)
        // Nullable lists: 0 when absent, else 1 followed by the size and the elements
        if (imageIds != null) {
            parcel.writeInt(1)
            parcel.writeInt(imageIds.size)
            for (e in imageIds) {
                e.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        if (imageUris != null) {
            parcel.writeInt(1)
            parcel.writeInt(imageUris.size)
            for (e in imageUris) {
                e.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        // locations is non-nullable, so it gets no presence flag, only the count followed by the
        // entries. With two locations, this writes 2 and then both entries.
        parcel.writeInt(locations.size)
        for (e in locations) {
            e.writeToParcel(parcel, flags)
        }
        // Single nullable objects use the flag without a size: 1 followed by the object's own
        // fields, or just 0.
        if (purchaseLimits != null) {
            parcel.writeInt(1)
            purchaseLimits.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (pricing != null) {
            parcel.writeInt(1)
            pricing.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(size)
        parcel.writeString(availability)
        // Paired with createStringArrayList when reading. restrictions is never null here, so the
        // reader always gets a list back.
        parcel.writeStringList(restrictions)
    }

    companion object : ShoppingListProductCompanion() {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingListProduct> = object : Parcelable.Creator<ShoppingListProduct> {
            // Reads the fields in the order written by writeToParcel
            override fun createFromParcel(parcel: Parcel): ShoppingListProduct {
                val primaryId = parcel.readInt()
                // The non-null strings are unwrapped with !!, which throws if the parcel was not
                // written by writeToParcel above.
                val productId = parcel.readString()!!
                val brand = parcel.readString()!!
                val name = parcel.readString()!!
                val description = parcel.readString()
                val internalShortDescription = parcel.readString()
                val longDescription = parcel.readString()
                val imageIds = if (parcel.readInt() == 0) {
                    null
                } else {
                    // List(n) calls the creator n times in sequence, so each element's fields are
                    // consumed in the order they were written.
                    List(parcel.readInt()) { ListProductImageUri.CREATOR.createFromParcel(parcel) }
                }
                val imageUris = if (parcel.readInt() == 0) {
                    null
                } else {
                    List(parcel.readInt()) { ListProductImageUri.CREATOR.createFromParcel(parcel) }
                }
                // Reads the count with no flag first, matching how locations is written.
                val locations = List(parcel.readInt()) { ListProductLocation.CREATOR.createFromParcel(parcel) }
                val purchaseLimits = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Gets the creator through parcelize's parcelableCreator rather than a CREATOR
                    // field. Either way, it must read exactly what
                    // ListProductPurchaseLimits.writeToParcel wrote.
                    parcelableCreator<ListProductPurchaseLimits>().createFromParcel(parcel)
                }
                val pricing = if (parcel.readInt() == 0) {
                    null
                } else {
                    ListProductPricing.CREATOR.createFromParcel(parcel)
                }
                val size = parcel.readString()!!
                val availability = parcel.readString()
                // The !! holds because restrictions is always written as a list, never as null.
                val restrictions = parcel.createStringArrayList()!!
                // Uses the full fifteen-value constructor, so the short and long descriptions read
                // above are kept.
                return ShoppingListProduct(
                    primaryId,
                    productId,
                    brand,
                    name,
                    description,
                    internalShortDescription,
                    longDescription,
                    imageIds,
                    imageUris,
                    locations,
                    purchaseLimits,
                    pricing,
                    size,
                    availability,
                    restrictions,
                )
            }

            // Gives Parcel an array of the requested size, filled with nulls, for it to populate.
            override fun newArray(size: Int): Array<ShoppingListProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
