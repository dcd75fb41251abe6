/*
 * Pairs each HTTP method with a flag, true only for POST, exposed by getDoOutputSetting.
 */
package app.dratabex;

/**
 * Enum defines the supported HTTP methods.
 */
public enum HttpMethod {
    GET(false),
    POST(true);

    private boolean doOutputSetting;

    HttpMethod(final boolean doOutputSetting) {
        this.doOutputSetting = doOutputSetting;
    }

    public final boolean getDoOutputSetting() {
        return doOutputSetting;
    }
}
