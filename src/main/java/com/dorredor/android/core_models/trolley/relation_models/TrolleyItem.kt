/*
 * Holds one trolley entry with its product, item id, quantity and optional pending quantity, total
 * and saving, and flattens it into an Android Parcel. writeToParcel writes the fields in a fixed
 * order, with each nullable one written as a lone 0 when null, so the CREATOR's reading side must
 * follow the same sequence.
 */
package com.dorredor.android.core_models.trolley.relation_models

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.ModelParcelCreator
import app.screens.ViewHelpers
import app.ui.lambda.MessageFormatter

data class TrolleyItem(
    val id: Int,
    @JvmField
    val productId: Long,
    @JvmField
    val trolleyItemId: String,
    val quantity: Int,
    val pendingQuantity: Int?,
    val itemTotal: Double?,
    val itemSaving: Double?
) : Parcelable {

    /**
     * Lets callers skip the id, which becomes 0; quantity defaults to 0 and the optional amounts
     * default to null.
     */
    constructor(
        productId: Long,
        trolleyItemId: String,
        quantity: Int = 0,
        pendingQuantity: Int? = null,
        itemTotal: Double? = null,
        itemSaving: Double? = null
    ) : this(
        0,
        productId,
        trolleyItemId,
        quantity,
        pendingQuantity,
        itemTotal,
        itemSaving
    )

    fun getProductId(): Long = productId

    fun getTrolleyItemId(): String = trolleyItemId

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeLong(productId)
        out.writeString(trolleyItemId)
        out.writeInt(quantity)
        // Nullable values are written as a presence flag followed by the value
        if (pendingQuantity == null) {
            out.writeInt(0)
        } else {
            ViewHelpers.writeIntPair(out, 1, pendingQuantity)
        }
        if (itemTotal == null) {
            out.writeInt(0)
        } else {
            MessageFormatter.writeDoublePair(out, 1, itemTotal)
        }
        if (itemSaving == null) {
            out.writeInt(0)
        } else {
            MessageFormatter.writeDoublePair(out, 1, itemSaving)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ModelParcelCreator(25) as Parcelable.Creator<TrolleyItem>
    }
}
