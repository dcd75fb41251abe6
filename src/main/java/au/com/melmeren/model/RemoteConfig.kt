/*
 * Carries the remotely supplied settings as one immutable value, and each property has a default,
 * so a partial or empty JSON object still yields a full config. The nested heartbeat and tempo
 * groups are their own data classes. RemoteConfigJsonAdapter reads and writes every constructor
 * property by name. The body adds read-only aliases over those properties and four fixed
 * thresholds that JSON cannot set.
 */
package au.com.melmeren.model

import com.squareup.moshi.JsonClass
import profile.DeviceProfile

@JsonClass(generateAdapter = true)
data class RemoteConfig(
    val applicationLoggingEnabled: Boolean =
        false,
    val beaconActivationCoefficient: Double =
        0.5,
    val beaconActivationDistance: Double =
        30.0,
    val beaconCooloffCycleSecs: Int =
        10,
    val beaconDiscoveyCycleSecs: Int =
        20,
    val beaconReevaluationDistance: Double =
        25.0,
    val checkoutDistanceAccuracy: Double =
        50.0,
    val checkoutTimeAccuracy: Double =
        60.0,
    val enableAlarmClock: Boolean =
        false,
    val filteringEnabled: Boolean =
        false,
    val heartbeat: HeartBeatConfig =
        HeartBeatConfig(),
    val tempo: TempoConfig =
        TempoConfig(),
    val trackingOnGpsAccuracyThreshold: Double =
        200.0,
    val triggeringOnGpsAccuracyThreshold: Double =
        20.0,
    val triggeringOnWifiAccuracyThreshold: Double =
        100.0,
    val useCaseType: DeviceProfile =
        DeviceProfile.DEFAULT,
    val remoteConfigUpdateInterval: Int =
        86400
) {
    /* The engine's names for the values above, and the thresholds that the config does not carry */
    val deviceProfile: DeviceProfile get() = useCaseType
    /**
     * deviceProfile, profileType and trackingType all return useCaseType, so a change to it moves
     * all three.
     */
    val profileType: DeviceProfile get() = useCaseType
    val trackingType: DeviceProfile get() = useCaseType
    val accuracyThreshold: Double get() = triggeringOnGpsAccuracyThreshold
    val automotiveAccuracy: Double get() = triggeringOnWifiAccuracyThreshold
    val isHighAccuracyEnabled: Boolean get() = filteringEnabled
    val accuracyMultiplier: Double get() = beaconActivationCoefficient
    val minimumAccuracyBuffer: Double get() = beaconActivationDistance
    val fenceRefreshDistance: Double get() = beaconReevaluationDistance
    /**
     * Reads checkoutTimeAccuracy, so the default delay is 60.0.
     */
    val fenceCheckDelaySeconds: Double get() = checkoutTimeAccuracy
    /**
     * These are getters over constants, not constructor properties, so equals, copy and the
     * adapter's JSON output all leave them out.
     */
    val highThresholdBase: Double get() = 40.0
    val lowThresholdBase: Double get() = 40.0
    val fastThreshold: Double get() = 500.0
    val distanceToSafelyGoLow: Double get() = 500.0
}
