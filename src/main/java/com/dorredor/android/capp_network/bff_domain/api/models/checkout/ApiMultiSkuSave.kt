/*
 * Serializable, parcelable checkout model for a multi-SKU saving; every field lacks a default, so
 * decoding fails when any key is missing.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ApiMultiSkuSave(
  val appliedDescription: String,
  val offerDescription: String,
  val promoId: String,
  val promoMinQty: Int
) : Parcelable
