/*
 * Request body pairing a substitution choice with optional per-item preferences.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The itemLevelSubs field defaults to null, so callers may leave it out.
 */
@Parcelize
@Serializable
public data class TrolleyReviewSubstitutionRequest(
    val substitution: String,
    val itemLevelSubs: List<ItemLevelSubPreferenceRequest>? = null
) : Parcelable
