package com.dorredor.android.capp_network.bff_domain.api.models.delivery

import kotlinx.serialization.Serializable

/**
 * Representation of a delivery address returned by the BFF service.
 */
@Serializable
data class UserDeliveryAddressResponseItem(

    /**
     * The ID of the specified user address.
     */
    val addressId: String,

    /**
     * Specifies the type of the address.
     */
    val addressType: String,

    /**
     * The nickname of the user address.
     */
    val nickname: String,

    /**
     * The first line of the address (street address).
     */
    val addressLine: String,

    /**
     * The suburb of the address.
     */
    val suburb: String,

    /**
     * The state of the address.
     */
    val state: String,

    /**
     * The postcode of the address.
     */
    val postcode: String,

    /**
     * Whether the address is enabled.
     */
    val isEnabled: Boolean = true,

    /**
     * Whether the address can be edited.
     */
    val isEditable: Boolean,

    /**
     * The CCP address id, if any.
     */
    val ccpAddressId: String? = null,

    /**
     * The first name of the contact
     */
    val firstName: String,

    /**
     * The last name of the contact
     */
    val lastName: String,

    /**
     * The possible phones of the contact
     */
    val phone: List<UserDeliveryAddressPhoneItem>,

)
