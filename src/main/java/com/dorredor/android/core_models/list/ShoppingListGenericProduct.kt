/*
 * Models a generic shopping-list product as a name plus its list of locations, with primaryId
 * defaulting to 0 when it is not given.
 */
package com.dorredor.android.core_models.list

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@SuppressLint("ParcelCreator")
@Serializable
data class ShoppingListGenericProduct(
    val primaryId: Int = 0,
    @JvmField
    val name: String,
    @JvmField
    val locations: List<ListProductLocation>,
) : Parcelable {
    companion object : ShoppingListGenericProductCompanion()
}
