/*
 * Holds a saved address record with its id, type, optional nickname and location text,
 * serializable and Parcelable.
 */
package com.dorredor.android.core_models.delivery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The nickname is the only nullable field, and isEditable is true unless given.
 */
@Parcelize
@Serializable
data class IncompleteDeliveryAddress(
    val addressId: String,
    val addressType: String,
    val nickname: String? = null,
    val addressLine: String,
    val suburb: String,
    val state: String,
    val postcode: String,
    val isEditable: Boolean = true
): Parcelable
