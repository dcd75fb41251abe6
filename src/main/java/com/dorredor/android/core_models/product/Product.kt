/*
 * Models a product as a parcelable, serializable value and derives purchase and display flags from
 * its raw fields. Availability, pricing and restriction data feed the computed properties:
 * isUnpurchasable builds on isAvailable, and validAdditionalImages builds on isTobaccoRestricted.
 * The companion object extends ProductSerializer.
 */
package com.dorredor.android.core_models.product

import android.os.Parcelable
import app.product2.AvailabilityStatus
import app.product2.ShoppingCategory
import com.dorredor.android.core_models.product.api.response.GenericContentFragment
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import productrules.containsTobacco

@Parcelize
@Serializable
data class Product(
    @JvmField
    val id: Long,
    val additionalInfo: List<AdditionalInfo>,
    @JvmField
    val brand: String,
    @JvmField
    val countryOfOrigin: String?,
    @JvmField
    val newCountryOfOrigin: CountryOfOrigin?,
    val description: String?,
    val internalShortDescription: String?,
    val longDescription: String?,
    val imageIds: List<ImageUri>?,
    @JvmField
    val imageUris: List<ImageUri>?,
    val lastUpdated: String?,
    val lifestyle: String?,
    val liquorAgeRestrictionFlag: Boolean?,
    @JvmField
    val locations: List<Location>,
    @JvmField
    val name: String,
    @JvmField
    val nutrition: Nutrition?,
    @JvmField
    val purchaseLimits: PurchaseLimits?,
    @JvmField
    val pricing: Pricing?,
    @JvmField
    val size: String,
    val tobaccoAgeRestrictionFlag: Boolean?,
    val availability: String?,
    @JvmField
    val restrictions: List<String>,
    val liquorContentFragment: GenericContentFragment?,
    val tobaccoContentFragment: GenericContentFragment?,
    val nearByStores: List<NearByStore>,
    val disclaimers: List<String>?,
    val additionalImages: List<AdditionalImage>?
) : Parcelable {

    companion object : ProductSerializer()

    /**
     * A null availability counts as available, so only a non-null value other than AVAILABLE's
     * value makes this false.
     */
    val isAvailable: Boolean
        get() = availability == null || availability == AvailabilityStatus.AVAILABLE.value

    /**
     * The nullable flag counts only when it is true, so null and false leave the result to the
     * restrictions list.
     */
    val isLiquorRestricted: Boolean
        get() = restrictions.contains(ShoppingCategory.LIQUOR.value) || liquorAgeRestrictionFlag == true

    val isTobaccoRestricted: Boolean
        get() = restrictions.containsTobacco() || tobaccoAgeRestrictionFlag == true

    /**
     * An available product with null pricing still counts as unpurchasable.
     */
    val isUnpurchasable: Boolean
        get() = !isAvailable || pricing == null

    /** Shop similar is offered for a product that can't be had at the moment. */
    val isShopSimilarEligible: Boolean
        get() = !isAvailable

    /**
     * Returns an empty string when imageUris is null, empty or starts with a null uri, so callers
     * check for blank rather than null.
     */
    val firstImageUrl: String
        get() = imageUris?.firstOrNull()?.uri ?: ""

    // No additional images for tobacco-restricted products; otherwise only those with both paths set.
    val validAdditionalImages: ArrayList<AdditionalImage>?
        get() {
            // A null list gives null, which differs from an empty list after filtering.
            val images = additionalImages ?: return null
            val isRestricted = isTobaccoRestricted
            return if (isRestricted) null
            else ArrayList(images.filter { it.fullPath != null && it.thumbPath != null })
        }
}
