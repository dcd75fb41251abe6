/*
 * Immutable value holding three service URLs, read from JSON by a Moshi-generated adapter (the
 * class annotation asks for one), with equality, hashing and a readable string form all built from
 * the same three fields.
 */
package au.com.melmeren.point.api;

import com.google.android.play.core.assetpacks.z0_2;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GlobalConfigResponse {

    /**
     * Each URL field is set once in the constructor and is public, so the adapter and other
     * callers read it directly.
     */
    public final String pointApiUrl;
    public final String notificationUrl;
    public final String sdkConfigUrl;

    public GlobalConfigResponse(String pointApiUrl, String notificationUrl, String sdkConfigUrl) {
        this.pointApiUrl = pointApiUrl;
        this.notificationUrl = notificationUrl;
        this.sdkConfigUrl = sdkConfigUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GlobalConfigResponse)) return false;

        GlobalConfigResponse that = (GlobalConfigResponse) o;

        if (!z0_2.g(pointApiUrl, that.pointApiUrl)) return false;
        if (!z0_2.g(notificationUrl, that.notificationUrl))
            return false;
        return z0_2.g(sdkConfigUrl, that.sdkConfigUrl);
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31, e.g. hashes a, b, c give (31*a + b)*31 +
        // c; calling hashCode on each field means a null field throws NullPointerException here.
        int result = pointApiUrl.hashCode();
        result = 31 * result + notificationUrl.hashCode();
        result = 31 * result + sdkConfigUrl.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "GlobalConfigResponse(" +
                "pointApiUrl=" + pointApiUrl +
                ", notificationUrl=" + notificationUrl +
                ", sdkConfigUrl=" + sdkConfigUrl +
                ")";
    }

}
