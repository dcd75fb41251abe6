package com.evdenor.manager

/** The location events that make EventBatchRequestManager send at once. */
enum class GeofenceEventType {
    GEOFENCE_ENTRY,
    GEOFENCE_EXIT,
    BEACON_ENTRY,
    BEACON_EXIT,
}
