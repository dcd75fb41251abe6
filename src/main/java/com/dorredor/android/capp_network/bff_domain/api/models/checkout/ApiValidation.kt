/*
 * Serializable, parcelable validation rule: type is required, while maxQty is null when absent.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ApiValidation(
  @JvmField
  val type: String,
  @JvmField
  val maxQty: Int? = null
) : Parcelable
