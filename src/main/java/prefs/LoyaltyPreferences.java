package prefs;

import android.content.Context;

import com.google.android.play.core.assetpacks.z0_2;

public final class LoyaltyPreferences extends SharedPreferencesStore {

  public LoyaltyPreferences(final Context context) {
    // Passes true for encrypted, like the profile file.
    super(context, "Coles_V4_LoyaltyPreferences", true);
    z0_2.r("context", context);
  }
}
