/*
 * Holds one entry of a shopping list: the owning list id, a product id or free-text name in
 * productIdOrName, its match scope, check state, quantity, an optional version string and a sort
 * position. Parcelize and kotlinx.serialization both use the same constructor properties. Equals
 * and hashCode are written by hand so that the mutable pending-check flag counts toward equality.
 */
package com.dorredor.android.core_models.list

import android.annotation.SuppressLint
import android.os.Parcelable
import app.list.model.CheckState
import app.list.model.MatchScope
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@SuppressLint("ParcelCreator")
@Serializable
data class ShoppingListItem constructor(
    val id: Long = 0L,
    val listId: Long,
    val productIdOrName: String,
    val type: MatchScope,
    val status: CheckState,
    val qty: Int,
    @SerialName("version") val lastUpdated: String? = null,
    val sortId: Int? = null,
) : Parcelable {

    // Serialized, but not part of the parcel or of toString.
    var isPendingCheckTransition: Boolean = false

    /** A product item's product id, which productIdOrName holds (a written item holds its name there). */
    val productId: String get() = productIdOrName

    companion object : ShoppingListItemCompanion()

    /**
     * Builds an item that is not yet stored: id 0, with no version and no sort position.
     */
    constructor(
        listId: Long,
        productIdOrName: String,
        type: MatchScope,
        status: CheckState,
        qty: Int
    ) : this(
        id = 0,
        listId,
        productIdOrName,
        type,
        status,
        qty,
        lastUpdated = null,
        sortId = null
    )

    /**
     * Compares all nine values in turn, including the body flag that a generated data-class equals
     * would skip, so two items that differ only in isPendingCheckTransition are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShoppingListItem

        if (id != other.id) return false
        if (listId != other.listId) return false
        if (productIdOrName != other.productIdOrName) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (qty != other.qty) return false
        if (isPendingCheckTransition != other.isPendingCheckTransition) return false
        if (lastUpdated != other.lastUpdated) return false
        if (sortId != other.sortId) return false

        return true
    }

    /**
     * Mixes the same values as equals with the factor 31, counting nulls as 0. Because the flag is
     * mutable, flipping it changes the hash of an item already held as a set element or map key.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + listId.hashCode()
        result = 31 * result + productIdOrName.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + qty
        result = 31 * result + isPendingCheckTransition.hashCode()
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + (sortId?.hashCode() ?: 0)
        return result
    }
}
