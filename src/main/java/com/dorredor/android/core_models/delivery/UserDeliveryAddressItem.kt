/*
 * Immutable delivery address that Android can pass between components as a Parcelable, with an id
 * alias and a one-line display format.
 */
package com.dorredor.android.core_models.delivery

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDeliveryAddressItem(
    val addressId: String,
    val addressType: String,
    val nickname: String,
    val addressLine: String,
    val state: String,
    val suburb: String,
    val postcode: String,
    val isEnabled: Boolean,
    val isEditable: Boolean,
    val ccpAddressId: String,
    val firstName: String,
    val lastName: String,
    val phone: List<Serializable>
) : Parcelable {
    /**
     * Returns addressId unchanged, so callers that read id get the same value.
     */
    val id: String get() = addressId


    fun formatAddress(): String {
        // Gives "addressLine, suburb, state postcode", with only a space before the postcode;
        // empty fields still keep their separators.
        return "$addressLine, $suburb, $state $postcode"
    }
}
