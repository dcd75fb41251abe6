/*
 * The two beacon formats a known beacon can have.
 */
package au.com.melmeren.application.model.indoor

enum class BeaconType {
    IBeacon,
    Eddystone,
}
