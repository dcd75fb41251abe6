package prefs;

import android.content.Context;

import com.google.android.play.core.assetpacks.z0_2;

public final class CachePreferences extends SharedPreferencesStore {

  public CachePreferences(final Context context) {
    super(context, "Coles_V4_CachePreferences", false);
    z0_2.r("context", context);
  }

  /**
   * Stored as a long. Reading it back through getLong2 gives 0 until the first save.
   */
  public final void saveCacheClearedTimestamp(final long n) {
    this.putValue("cacheClearedLastTimestamp", (long) n);
  }
}
