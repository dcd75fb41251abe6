package au.com.melmeren.application.model.credentials;

import com.google.android.play.core.assetpacks.z0_2;
import com.squareup.moshi.JsonClass;

import common.DataClassSupport;

import java.io.Serializable;

/**
 * Contains the application key and device platform for the user's devices.
 *
 * @property apiKey  The application key.
 * @property platformName The name of the device platform.
 */
@JsonClass(generateAdapter = true)
public final class DeviceCredentials implements Serializable {

    /**
     * Both fields are final and have no setters, so an instance cannot change after construction.
     */
    private final String apiKey;
    private final String platformName;

    /** Creates a new <code>DeviceCredentials</code> instance.
     *
     * @param apiKey the API key.
     * @param platformName the specified platform name.
     */
    public DeviceCredentials(String apiKey, String platformName) {
        super();
        z0_2.r("apiKey", apiKey);
        z0_2.r("platformName", platformName);
        this.apiKey = apiKey;
        this.platformName = platformName;
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final String getPlatformName() {
        return this.platformName;
    }

    /**
     * Equality covers exactly the two fields hashCode uses; change both methods together.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceCredentials)) {
            return false;
        }
        DeviceCredentials credentials = (DeviceCredentials) other;
        if (!z0_2.g(this.apiKey, credentials.apiKey)) {
            return false;
        }
        if (!z0_2.g(this.platformName, credentials.platformName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced directly, so neither may be null here. Example: apiKey "a"
        // (hash 97) and platformName "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.apiKey.hashCode() * 31 + this.platformName.hashCode();
    }

    @Override
    public String toString() {
        return DataClassSupport.finishToString(new StringBuilder("DeviceCredentials(apiKey=").append(this.apiKey)
                .append(", platformName="), this.platformName, ')');
    }
}
