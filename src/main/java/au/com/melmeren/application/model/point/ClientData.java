package au.com.melmeren.application.model.point;

import com.google.android.play.core.assetpacks.z0_2;
import com.squareup.moshi.JsonClass;

import common.DataClassSupport;

import java.io.Serializable;

/**
 * Contains information about the user's devices including:
 *
 * <ul>
 * <li>The reference unique to the application installation.</li>
 * <li>The device location method being used.</li>
 * <li>The device battery status.</li>
 * <li>The status of the device's backlight.</li>
 * <li>The device type.</li>
 * <li>The operating system on the device.</li>
 * <li>The speed of the device.</li>
 * </ul>
 *
 * @property installationRef    The reference unique to the application installation.
 * @property locationMethod     The location method currently being used.
 * @property batteryStatus      The status of the device's battery.
 * @property backLightStatus    The status of the device's backlight.
 * @property deviceType         The device type.
 * @property osVersion          The device's operating system.
 * @property speed              The speed of the device.
 */
@JsonClass(generateAdapter = true)
public final class ClientData implements Serializable {

    /**
     * backLightStatus is the only string that may be null. speed is a primitive, so it always
     * holds a value.
     */
    private final String installationRef;
    private final String locationMethod;
    private final String batteryStatus;
    private final String backLightStatus;
    private final String deviceType;
    private final String osVersion;
    private final float speed;

    /** Creates a new <code>ClientData</code> instance.
     *
     * @param installationRef the specified reference ID.
     * @param locationMethod the specified method of location.
     * @param batteryStatus the specified battery status.
     * @param backLightStatus the specified backlight status.
     * @param deviceType the specified device type.
     * @param osVersion the specified operating system.
     * @param speed the specified device speed.
     */
    public ClientData(String installationRef, String locationMethod,
                      String batteryStatus, String backLightStatus,
                      String deviceType, String osVersion, float speed) {
        super();
        z0_2.r("installationRef", installationRef);
        z0_2.r("locationMethod", locationMethod);
        z0_2.r("batteryStatus", batteryStatus);
        z0_2.r("deviceType", deviceType);
        z0_2.r("osVersion", osVersion);
        this.installationRef = installationRef;
        this.locationMethod = locationMethod;
        this.batteryStatus = batteryStatus;
        // backLightStatus is stored as given, null included. hashCode and the JSON adapter both
        // treat it as optional.
        this.backLightStatus = backLightStatus;
        this.deviceType = deviceType;
        this.osVersion = osVersion;
        this.speed = speed;
    }

    public final String getInstallationRef() {
        return this.installationRef;
    }

    public final String getLocationMethod() {
        return this.locationMethod;
    }

    public final String getBatteryStatus() {
        return this.batteryStatus;
    }

    public final String getBackLightStatus() {
        return this.backLightStatus;
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final float getSpeed() {
        return this.speed;
    }

    /**
     * Equality compares all seven fields, the same set hashCode folds in. Add any new field to
     * both.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientData)) {
            return false;
        }
        ClientData data = (ClientData) other;
        if (!z0_2.g(this.installationRef, data.installationRef)) {
            return false;
        }
        if (!z0_2.g(this.locationMethod, data.locationMethod)) {
            return false;
        }
        if (!z0_2.g(this.batteryStatus, data.batteryStatus)) {
            return false;
        }
        if (!z0_2.g(this.backLightStatus, data.backLightStatus)) {
            return false;
        }
        if (!z0_2.g(this.deviceType, data.deviceType)) {
            return false;
        }
        if (!z0_2.g(this.osVersion, data.osVersion)) {
            return false;
        }
        if (!z0_2.g(this.speed, data.speed)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // installationRef is dereferenced directly, so it must be non-null. Fields are folded in
        // declaration order, so reordering these lines changes every hash.
        int result = this.installationRef.hashCode() * 31;
        result = DataClassSupport.combineHash(this.locationMethod, result, 31);
        result = DataClassSupport.combineHash(this.batteryStatus, result, 31);
        // A null backLightStatus contributes 0 before the multiply. For example, a running result
        // of 10 becomes (10 + 0) * 31 = 310.
        result = (result + (this.backLightStatus == null ? 0 : this.backLightStatus.hashCode())) * 31;
        result = DataClassSupport.combineHash(this.deviceType, result, 31);
        result = DataClassSupport.combineHash(this.osVersion, result, 31);
        // speed is added last without a further multiply by 31.
        return Float.hashCode(this.speed) + result;
    }

    @Override
    public String toString() {
        return DataClassSupport.finishToStringWithFloat(new StringBuilder("ClientData(installationRef=")
                .append(this.installationRef).append(", locationMethod=").append(this.locationMethod)
                .append(", batteryStatus=").append(this.batteryStatus).append(", backLightStatus=")
                .append(this.backLightStatus).append(", deviceType=").append(this.deviceType)
                .append(", osVersion=").append(this.osVersion).append(", speed="), this.speed, ')');
    }
}
