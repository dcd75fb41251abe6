package prefs;

import android.content.Context;

import com.google.android.play.core.assetpacks.z0_2;

public final class LoyaltyPreferences extends SharedPreferencesStore {

  public LoyaltyPreferences(final Context context) {
    // Passes true for encrypted, like the profile file.
    super(context, "Coles_V4_LoyaltyPreferences", true);
    z0_2.r("context", context);
  }

  /**
   * The stored profile JSON of a loyalty provider, or null when none is stored. Only the
   * "Sydarex" provider keeps one.
   */
  public final String getUserProfile(final String providerName) {
    return z0_2.g(providerName, "Sydarex") ? this.getString("sydarexUserProfile") : null;
  }

  public final void storeUserProfile(final String providerName, final String userProfileJson) {
    if (z0_2.g(providerName, "Sydarex")) {
      this.putValue("sydarexUserProfile", userProfileJson);
    }
  }

  /**
   * The serialized sign-in state of a loyalty provider, or null when none is stored.
   */
  public final String getAuthState(final String providerName) {
    return z0_2.g(providerName, "Sydarex") ? this.getString("sydarexAuthState") : null;
  }
}
