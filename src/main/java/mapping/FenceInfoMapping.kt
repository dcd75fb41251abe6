package mapping

import au.com.melmeren.application.model.geo.Fence
import au.com.melmeren.application.model.indoor.Beacon
import au.com.melmeren.point.net.engine.BeaconInfo
import au.com.melmeren.point.net.engine.FenceInfo

/** The fence as the app is told about it. */
fun Fence.toFenceInfo(): FenceInfo = FenceInfo(id, name, applicationId, geometry, description)

fun getFenceInfo(fence: Fence): FenceInfo = fence.toFenceInfo()

/** The beacon as the app is told about it. */
fun getBeaconInfo(beacon: Beacon): BeaconInfo =
    BeaconInfo(beacon.id, beacon.name, beacon.macAddress, beacon.location.point, beacon.range, beacon.txPower, beacon.description)
