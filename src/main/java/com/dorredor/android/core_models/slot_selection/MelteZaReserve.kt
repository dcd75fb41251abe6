package com.dorredor.android.core_models.slot_selection

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable without a default, so each must be passed explicitly.
 */
@Parcelize
data class MelteZaReserve(
    val errorType: String?,
    val expiryTime: Date?,
    val fulfillmentStoreId: String?
) : Parcelable {
    /** The order in which the shared creator passes the fields. */
    constructor(errorType: String?, fulfillmentStoreId: String?, expiryTime: Date?) : this(errorType, expiryTime, fulfillmentStoreId)
}
