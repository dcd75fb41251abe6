package app.address2

/**
 * The Kotlin callers build these models with named arguments and call the address key
 * globalAddressKey; the models keep it as gnafPid and globalAddressKey.
 */
fun GlobalAddressDetail(
    addressLine1: String,
    addressLine2: String,
    addressLine3: String,
    suburb: String,
    postcode: String,
    region: String,
    globalAddressKey: CharSequence,
): GlobalAddressDetail =
    GlobalAddressDetail(globalAddressKey.toString(), suburb, region, addressLine1, addressLine2, addressLine3, postcode)

val GlobalAddressDetail.globalAddressKey: String
    get() = gnafPid

fun DeliveryAddressSuggestion(globalAddressKey: CharSequence, displayText: String): DeliveryAddressSuggestion =
    DeliveryAddressSuggestion(globalAddressKey.toString(), displayText)
