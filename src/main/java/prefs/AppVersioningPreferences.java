/*
 * Unencrypted preference file holding three values for app version checks: the time of the last
 * check as a long, plus the minimum supported and latest version strings.
 */
package prefs;

import android.content.Context;

import com.google.android.play.core.assetpacks.z0_2;

public final class AppVersioningPreferences extends SharedPreferencesStore {
  public AppVersioningPreferences(final Context context) {
    super(context, "Coles_V4_AppVersioningPreference", false);
    z0_2.r("context", context);
  }

  public final long getLastCheckedAppVersionDatetime() {
    // A missing timestamp reads as 0, the default getLong2 falls back to.
    return getLong2(this, "lastCheckedAppVersionDatetime");
  }

  public final void setLastCheckedAppVersionDatetime(final long value) {
    this.putLong("lastCheckedAppVersionDatetime", value);
  }

  public final String getMinSupportedAppVersion() {
    return getString2(this, "minSupportedAppVersion");
  }

  public final void setMinSupportedAppVersion(final String value) {
    // Passing null removes the key, as putValue does for any null value.
    this.putString("minSupportedAppVersion", value);
  }

  public final String getLatestAppVersion() {
    return getString2(this, "latestAppVersion");
  }

  public final void setLatestAppVersion(final String value) {
    this.putString("latestAppVersion", value);
  }
}
