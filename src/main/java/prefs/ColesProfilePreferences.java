package prefs;

import android.content.Context;

/**
 * The account's encrypted preferences: the auth state, the stored profile and its id.
 */
public final class ColesProfilePreferences extends ProfilePreferences {

  public ColesProfilePreferences(final Context context) {
    super(context);
  }

  /**
   * Returns null when the key is missing.
   */
  public final String getString2(final String key) {
    return SharedPreferencesStore.getString2(this, key);
  }
}
