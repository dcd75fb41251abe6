/*
 * Serializable, parcelable pricing details for a trolley item, nesting the multi-SKU saving; every
 * field defaults to null, so absent keys decode without error.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ApiTrolleyItemPricing(
  val offerDescription: String? = null,
  val promotionType: String? = null,
  val saveStatement: String? = null,
  val specialType: String? = null,
  val multiSkuSave: ApiMultiSkuSave? = null
) : Parcelable
