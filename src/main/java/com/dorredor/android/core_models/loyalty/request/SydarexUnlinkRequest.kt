package com.dorredor.android.core_models.loyalty.request

import kotlinx.serialization.Serializable

/**
 * Represents a Sydarex unlink request
 *
 * @property loyaltyAccountId The unique identifier of the sydarex loyalty account number.
 */
@Serializable
data class SydarexUnlinkRequest(val loyaltyAccountId: String)
