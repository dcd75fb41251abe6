// Part of the a_2 host stub: the outlined mapping of a click and collect location from the API to the app's CnCLocation.
package androidx.room.migration.bundle

import com.dorredor.android.capp_network.bff_domain.api.models.shopping_mode.CnCLocationResponse
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCDistance
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCFulfillmentStore
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCFulfillmentStoreDistance
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation

fun CnCLocationResponse.l2(): CnCLocation = CnCLocation(
    locationId = locationId,
    collectionDescription = collectionDescription,
    collectionType = collectionType,
    collectionInstructions = collectionInstructions,
    status = status,
    locationName = locationName,
    brandId = brandId,
    brandName = brandName,
    latitude = latitude,
    longitude = longitude,
    distance = distance?.let { CnCDistance(it.description, it.measurement, it.uom) },
    baggingOptions = baggingOptions,
    address = address,
    suburb = suburb,
    state = state,
    postcode = postcode,
    phone = phone,
    fulfillmentStore = fulfillmentStore?.let { store ->
        CnCFulfillmentStore(
            address = store.address,
            brandId = store.brandId,
            brandName = store.brandName,
            distance = store.distance?.let { CnCFulfillmentStoreDistance(it.description, it.measurement, it.uom) },
            latitude = store.latitude,
            longitude = store.longitude,
            phone = store.phone,
            postcode = store.postcode,
            state = store.state,
            storeId = store.storeId,
            storeName = store.storeName,
            suburb = store.suburb,
        )
    },
    isActive = isActive,
    lastUpdatedTime = lastUpdatedTime,
)
