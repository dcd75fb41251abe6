package au.com.melmeren.point.net.engine

import au.com.melmeren.application.model.Proximity
import au.com.melmeren.application.model.geo.Fence
import au.com.melmeren.application.model.indoor.Beacon

/** What a triggered rule reports: the zone, and the fence or beacon (with its proximity) that fired. */
class CheckInMetaData {
    var zoneInfo: ZoneInfo? = null
    var fence: Fence? = null
    var beacon: Beacon? = null
    var proximity: Proximity? = null
}
