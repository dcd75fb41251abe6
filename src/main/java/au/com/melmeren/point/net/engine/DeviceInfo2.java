/*
 * Computes a display name for the device once, when the class loads, from the platform build model
 * and manufacturer.
 */
package au.com.melmeren.point.net.engine;

public abstract class DeviceInfo2 {
    public static final String deviceName;

    static {
        String model = android.os.Build.MODEL;
        String manufacturer = android.os.Build.MANUFACTURER;
        // The maker prefix is added only when the model doesn't already start with it: maker M
        // with model X2 gives "M X2", while model "M X2" stays as it is.
        deviceName = !model.startsWith(manufacturer) ? (manufacturer + " " + model) : model;
    }
}
