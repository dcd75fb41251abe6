/*
 * Models a failed checkout validation with an optional title and subtitle and the products
 * involved.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A missing title or subtitle decodes as null, while validation and products must be present.
 */
@Parcelize
@Serializable
data class ApiFailedValidation(
    @JvmField
    val validation: ApiValidation,
    @JvmField
    val title: String? = null,
    @JvmField
    val subtitle: String? = null,
    @JvmField
    val products: List<ApiCheckoutErrorProduct>,
) : Parcelable
