/*
 * Top-level functions named after each Java class let Kotlin callers use named arguments. Each
 * passes its parameters, in the same order, to that class's constructor.
 */
package delivery2

import app.address2.AddressValidation
import app.address2.CcpAddressMutation

/**
 * The Kotlin callers here build these Java models with named arguments.
 */
fun AddressValidation(
    isBlockedAddress: Boolean,
    serviceable: Boolean,
    serviceType: String,
    suburb: String,
    country: String,
    state: String,
    postcode: String,
    latitude: String,
    longitude: String,
): AddressValidation =
    AddressValidation(isBlockedAddress, serviceable, serviceType, suburb, country, state, postcode, latitude, longitude)

fun CcpAddressMutation(ccpAddressId: String): CcpAddressMutation = CcpAddressMutation(ccpAddressId)
