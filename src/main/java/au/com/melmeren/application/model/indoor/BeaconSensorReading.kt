package au.com.melmeren.application.model.indoor

import au.com.melmeren.application.model.Proximity

/**
 * One scan's sighting of a known beacon and how near it seemed.
 */
data class BeaconSensorReading(var beacon: Beacon? = null, var proximity: Proximity? = null)
