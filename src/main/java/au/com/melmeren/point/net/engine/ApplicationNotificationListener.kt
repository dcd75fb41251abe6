package au.com.melmeren.point.net.engine

/** Told when a rule's application notification fires for a zone, with its custom data. */
interface ApplicationNotificationListener {
    fun onApplicationNotification(zoneInfo: ZoneInfo?, info: Any, customData: Map<String, String>)
}
