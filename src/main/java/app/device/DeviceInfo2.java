/*
 * Gathers device and app details once, at construction, into public final fields. The manufacturer
 * and model come from Build. The package name comes from the Application. The version label
 * combines getVersionName and getVersionCode, which both query the PackageManager for this app's
 * own package. Those two getters run again on every call and reuse no stored result.
 */
package app.device;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

public final class DeviceInfo2 {
    public final String manufacturer;
    public final String model;
    public final String osVersionLabel;
    public final String osName;

    public final String packageName;
    public final Application application;

    public DeviceInfo2(Application application) {
        // Must be assigned first, because getVersionName and getVersionCode below read
        // this.application.
        this.application = application;
        this.manufacturer = Build.MANUFACTURER;
        this.model = Build.MODEL;

        // Built as "Version <versionName> ( Build <versionCode> )". The name and code are the app
        // package's, not the OS's, so a null versionName gives "Version  ( Build <code> )" with
        // two spaces.
        StringBuilder sb = new StringBuilder("Version ");
        sb.append(this.getVersionName());
        sb.append(" ( Build ");
        sb.append(this.getVersionCode());
        sb.append(" )");
        this.osVersionLabel = sb.toString();
        String device = Build.DEVICE;

        this.packageName = application.getPackageName();
        this.osName = "Android";
    }

    public final String getVersionName() {
        try {
            PackageInfo packageInfo = this.application.getPackageManager().getPackageInfo(this.application.getPackageName(), 0);
            String packageVersionName = packageInfo.versionName;

            String versionName;
            // PackageInfo.versionName may be null, so the result is never null: it falls back to
            // the empty string.
            if (packageVersionName != null) {
                versionName = packageVersionName;
            } else {
                versionName = "";
            }

            return versionName;
        } catch (Throwable thrown) {
            // The caught exception is rethrown as it is, without wrapping. A checked
            // NameNotFoundException from getPackageInfo therefore reaches callers even though
            // nothing is declared.
            throw sneakyThrow(thrown);
        }
    }

    public final String getAppVersion() {
        return getVersionName();
    }

    public final int getVersionCode() {
        try {

            PackageInfo packageInfo = this.application.getPackageManager().getPackageInfo(this.application.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
