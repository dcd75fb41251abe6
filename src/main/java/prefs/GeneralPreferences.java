/*
 * Unencrypted general preference file that also supplies a device ID, which is created once and
 * then kept.
 */
package prefs;

import android.content.Context;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.UUID;

public final class GeneralPreferences extends SharedPreferencesStore {
  public GeneralPreferences(final Context context) {
    super(context, "Coles_V4_GeneralPreferences", false);
    z0_2.r("context", context);
  }

  public final String getDeviceUniqueId() {
    String uuid = SharedPreferencesStore.getString2(this, "deviceUniqueId");
    // The first call finds no ID, stores a random UUID and returns it; later calls read the same
    // value back.
    if (uuid == null) {
      uuid = UUID.randomUUID().toString();
      this.putValue("deviceUniqueId", uuid);
      z0_2.q("randomUUID().toString().\u2026E_ID, this)\n            }", uuid);
    }
    return uuid;
  }

  /**
   * Returns null when the key is missing.
   */
  public final String getString2(final String key) {
    return SharedPreferencesStore.getString2(this, key);
  }
}
