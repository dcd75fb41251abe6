/*
 * Encrypted profile preference file; getAuthState reads the "authState" string, or returns null
 * when none is stored.
 */
package prefs;

import android.content.Context;

import com.google.android.play.core.assetpacks.z0_2;

public class ProfilePreferences extends SharedPreferencesStore {

  public ProfilePreferences(final Context context) {
    super(context, "Coles_V4_ColesProfilePreferences", true);
    z0_2.r("context", context);
  }

  public final String getAuthState() {
    return SharedPreferencesStore.getString2((SharedPreferencesStore)this, "authState");
  }
}
