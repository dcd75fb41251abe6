package au.com.melmeren.point.net.engine

import au.com.melmeren.application.model.indoor.Beacon

/** Told when the device enters a fence or comes near a beacon. */
interface ZoneEntryListener {
    fun onEntered(fenceInfo: FenceInfo, locationInfo: LocationInfo)

    fun onEnteredBeaconRegion(beacon: Beacon, latitude: Double, longitude: Double, time: Long)
}
