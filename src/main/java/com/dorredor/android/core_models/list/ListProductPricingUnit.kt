package com.dorredor.android.core_models.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Represents the pricing unit of a product in a shopping list.
 *
 * @property ofMeasureType The type of measurement for the product. Nullable.
 * @property ofMeasureUnits The units of measurement. Nullable.
 * @property ofMeasureQuantity The quantity measured. Nullable.
 * @property price The price. Nullable.
 * @property quantity The quantity of the product. Nullable.
 * @property isWeighted Indicates if the product is weighted. Defaults to false.
 */

@Serializable
@Parcelize // Make Parcelable
data class ListProductPricingUnit(
    val ofMeasureType: String? = null,
    val ofMeasureUnits: String? = null,
    val ofMeasureQuantity: Double? = null,
    @JvmField
    val price: Double? = null,
    @JvmField
    val quantity: Int? = null,
    @JvmField
    val isWeighted: Boolean? = false
): Parcelable {
    /** The order in which the shared creator passes the fields. */
    constructor(isWeighted: Boolean?, ofMeasureQuantity: Double?, price: Double?, quantity: Int?, ofMeasureType: String?, ofMeasureUnits: String?) :
        this(ofMeasureType, ofMeasureUnits, ofMeasureQuantity, price, quantity, isWeighted)
}
