// Stand-in for the location SDK's config endpoints (a plain stand-in): the global config under location/ (the SDK's BDGlobalConfigUrl), the remote config under location/sdk/, the geofence rules and data logs under location/rules (the config's pointApiUrl), and the notification posts it sends to the root and to tempo/, kept in memory.
package backend

import java.time.Instant
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class Location(private val serverUrl: String) {
    /** The remote config the SDK reads; empty means the SDK's own defaults. A test may set values. */
    val remoteConfig = LinkedHashMap<String, Any?>()
    val notifications = CopyOnWriteArrayList<Pair<String, Map<String, Any?>>>()
    /** The data logs (crash reports) that the SDK posts to the rules endpoint. */
    val dataLogs = CopyOnWriteArrayList<Map<String, Any?>>()

    fun globalConfig() = mapOf(
        "pointApiUrl" to "${serverUrl}location/rules", "notificationUrl" to serverUrl,
        "sdkConfigUrl" to "${serverUrl}location/sdk/",
    )
}

/** A geofence's radius around a collection location, in metres (the data gives the location's point only). */
const val FENCE_RADIUS_M = 150.0

/** How long a rule set is valid, in seconds: the SDK downloads the next one then. */
const val RULES_VALID_S = 3600.0

/**
 * The rules for the device's position: one zone per geo-enabled collection location, nearest first (at most the
 * request's maxNumberOfFencesToReturn), each a circular fence around the location that checks the device in and hands
 * the app the location as its destinationId; the page (validArea) is the circle around the device that holds them.
 * The SDK takes zone and fence ids as UUIDs: they are name-based UUIDs of the location's id.
 */
fun rulesJson(shop: Shop, request: Map<String, Any?>): Map<String, Any?> {
    val position = request.map("currentDevicePosition") ?: throw HttpError(400, "currentDevicePosition required")
    val lat = position.double("latitude")!!
    val lon = position.double("longitude")!!
    val locations = shop.locations.values.filter { it.geoEnabled && it.active }
        .sortedBy { Shop.distanceKm(lat, lon, it.lat, it.lon) }.take(request.int("maxNumberOfFencesToReturn") ?: 500)
    val now = Instant.now().toString()
    val rules = locations.map { location ->
        val fence = mapOf(
            "objectType" to "fence", "id" to uuid("fence-${location.id}"), "name" to location.name, "description" to location.description,
            "geometry" to mapOf("geometryType" to "circle", "center" to mapOf("latitude" to location.lat, "longitude" to location.lon), "radius" to FENCE_RADIUS_M),
            "lastUpdateTime" to now, "creationTime" to now,
        )
        mapOf(
            "name" to location.name,
            "actions" to listOf(
                mapOf("actionType" to "zoneCheckInOut", "checkOut" to true, "notifyApplication" to true, "suppressionSeconds" to 0.0,
                    "zoneId" to uuid("zone-${location.id}"), "zoneName" to location.name, "zoneDescription" to location.description),
                mapOf("actionType" to "applicationNotification", "customData" to mapOf("destinationId" to location.id)),
            ),
            "filter" to mapOf("filterType" to "fence", "name" to location.name, "id" to "filter-${location.id}", "fence" to fence),
        )
    }
    val reach = locations.maxOfOrNull { Shop.distanceKm(lat, lon, it.lat, it.lon) * 1000 } ?: 0.0
    return mapOf(
        "rulesSet" to mapOf(
            "rules" to rules, "validDateRange" to mapOf("start" to now, "interval" to RULES_VALID_S),
            "validArea" to mapOf("geometryType" to "circle", "center" to mapOf("latitude" to lat, "longitude" to lon), "radius" to reach + FENCE_RADIUS_M),
            "id" to "rules-$now", "creationTime" to now,
        ),
        "version" to (request["version"] ?: mapOf("major" to 1, "minor" to 0, "revision" to 0)),
    )
}

private fun uuid(name: String) = UUID.nameUUIDFromBytes(name.toByteArray()).toString()

fun Routes.locationRoutes(location: Location, shop: Shop) {
    get("location/{file}") {
        if (!param("file").endsWith(".json")) throw HttpError(404, "no config ${param("file")}")
        location.globalConfig()
    }
    get("location/sdk/remoteconfig") {
        query("projectid") ?: throw HttpError(400, "projectid required")
        location.remoteConfig
    }
    post("location/rules") {
        val body = json()
        if (body["requestType"] != "dataLog") return@post rulesJson(shop, body)
        location.dataLogs += body
    }
    post("/") { location.notifications += "notification" to json() }
    post("tempo") { location.notifications += "tempo" to json() }
}
