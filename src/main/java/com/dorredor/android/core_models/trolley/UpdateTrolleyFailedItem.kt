package com.dorredor.android.core_models.trolley

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An item that could not be added to or updated in the trolley, with its failure code and message.
 */
@Parcelize
data class UpdateTrolleyFailedItem (
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("qty")
    val qty: Int,
    @SerializedName("failedCode")
    val failedCode: String,
    @SerializedName("failedMessage")
    val failedMessage: String?,
): Parcelable {
    /** The order in which the shared creator passes the fields. */
    constructor(qty: Int, productId: Long, failedCode: String, failedMessage: String?) :
        this(productId, qty, failedCode, failedMessage)
}
