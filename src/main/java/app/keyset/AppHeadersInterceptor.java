/*
 * Stamps each request that passes through it with client, app version, device model, device id and
 * OS headers, all read from DeviceInfo2 and GeneralPreferences, and then hands the rebuilt request
 * down the chain.
 */
package app.keyset;

import android.os.Build;

import com.google.android.play.core.assetpacks.z0_2;

import app.device.DeviceInfo2;

import prefs.GeneralPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AppHeadersInterceptor implements Interceptor {
    public final DeviceInfo2 appConfiguration;
    public final GeneralPreferences generalPreferences;

    public AppHeadersInterceptor(DeviceInfo2 appConfiguration, GeneralPreferences generalPreferences) {
        z0_2.r("appConfiguration", appConfiguration);
        z0_2.r("generalPreferences", generalPreferences);
        this.appConfiguration = appConfiguration;
        this.generalPreferences = generalPreferences;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The cast assumes OkHttp's own chain, so any other Chain implementation fails here with a
        // ClassCastException.
        RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
        Request request = interceptorChain.request();
        request.getClass();
        // The builder starts as a copy of the incoming request, and header() replaces any value
        // already set under the same name instead of adding a second one.
        Request.Builder requestBuilder = new Request.Builder(request);
        DeviceInfo2 deviceInfo2 = this.appConfiguration;
        requestBuilder.header("Client", deviceInfo2.osName + " " + deviceInfo2.getVersionName());
        // With version name "1.2" and version code 45, this builds "Release:1.2(45)".
        StringBuilder sb = new StringBuilder("Release:");
        sb.append(deviceInfo2.getVersionName());
        sb.append("(");
        sb.append(deviceInfo2.getVersionCode());
        sb.append(")");
        requestBuilder.header("X-App-Version", sb.toString());
        requestBuilder.header("X-Device-Model", deviceInfo2.manufacturer + " " + deviceInfo2.model);
        requestBuilder.header("X-Device-Id", this.generalPreferences.getDeviceUniqueId());
        // The OS version comes from the platform's Build.VERSION.RELEASE, while the OS name comes
        // from DeviceInfo2, so an osName of "X" on release "14" gives "X:14".
        String obj = Build.VERSION.RELEASE.toString();
        requestBuilder.header("X-Client-OS", deviceInfo2.osName + ":" + obj);
        return interceptorChain.proceed(requestBuilder.build());
    }
}
