package com.dorredor.android.click_and_collect.details.domain

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation

/**
 * What the details screen shows of a location: the street address on the first line, suburb,
 * state and postcode on the second.
 */
object CnCLocationMapper {
    fun toDetails(location: CnCLocation) = CnCLocationDetails(
        locationId = location.locationId,
        brand = location.brandId.toString(),
        locationName = location.locationName,
        addressLine1 = location.address,
        addressLine2 = listOfNotNull(location.suburb, location.state, location.postcode).joinToString(" "),
        coordinate = CnCLocationPoint(location.latitude, location.longitude),
        distance = location.distance?.description ?: "",
        collectionDescription = location.collectionDescription,
    )
}
