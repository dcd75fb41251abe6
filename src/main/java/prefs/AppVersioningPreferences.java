package prefs;

import android.content.Context;

import com.google.android.play.core.assetpacks.z0_2;

public final class AppVersioningPreferences extends SharedPreferencesStore {
  public AppVersioningPreferences(final Context context) {
    // Passes false for encrypted, unlike the profile and loyalty files.
    super(context, "Coles_V4_AppVersioningPreference", false);
    z0_2.r("context", context);
  }
}
