// Stand-in for the location SDK's config endpoints (a plain stand-in): the global config under location/ (the SDK's BDGlobalConfigUrl), the remote config under location/sdk/, and the notification posts it sends to the root and to tempo/, kept in memory.
package backend

import java.util.concurrent.CopyOnWriteArrayList

class Location(private val serverUrl: String) {
    /** The remote config the SDK reads; empty means the SDK's own defaults. A test may set values. */
    val remoteConfig = LinkedHashMap<String, Any?>()
    val notifications = CopyOnWriteArrayList<Pair<String, Map<String, Any?>>>()

    fun globalConfig() = mapOf(
        "pointApiUrl" to "${serverUrl}location/rules", "notificationUrl" to serverUrl,
        "sdkConfigUrl" to "${serverUrl}location/sdk/",
    )
}

fun Routes.locationRoutes(location: Location) {
    get("location/{file}") {
        if (!param("file").endsWith(".json")) throw HttpError(404, "no config ${param("file")}")
        location.globalConfig()
    }
    get("location/sdk/remoteconfig") {
        query("projectid") ?: throw HttpError(400, "projectid required")
        location.remoteConfig
    }
    post("/") { location.notifications += "notification" to json() }
    post("tempo") { location.notifications += "tempo" to json() }
}
