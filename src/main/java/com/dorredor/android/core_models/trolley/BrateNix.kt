/*
 * Pairs a required method name with optional address, location and store ids.
 */
package com.dorredor.android.core_models.trolley

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrateNix(
    val methodName: String,
    val addressId: String?,
    val locationId: String?,
    val storeId: String?
) : Parcelable
