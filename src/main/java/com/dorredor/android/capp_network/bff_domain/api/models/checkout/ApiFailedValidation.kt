package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Title and subtitle may be omitted and become null; validation and products are required.
 */
@Parcelize
@Serializable
data class ApiFailedValidation(
    val validation: ApiValidation,
    val title: String? = null,
    val subtitle: String? = null,
    val products: List<ApiCheckoutErrorProduct>,
) : Parcelable
