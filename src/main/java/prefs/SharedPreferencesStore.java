/*
 * Base for each named preference file, holding its name and an encrypted flag. The preferences and
 * editor are Lazy values built from SharedPreferencesProvider, so nothing is fetched until first
 * use. Reads fall back to 0, null or a given default when a key is missing, and most read methods
 * are aliases for getInt, getLong2, getString2 and getBoolean2. All writes go through putValue,
 * which commits each change at once.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import au.com.melmeren.point.net.engine.k1_2;

import com.google.android.play.core.assetpacks.z0_2;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import kotlin.Lazy;

public abstract class SharedPreferencesStore {

  public final Context appContext;
  public final Lazy editor;
  public final String fileName;
  public final boolean encrypted;
  public final Lazy preferences;

  public SharedPreferencesStore(final Context appContext, final String fileName, final boolean encrypted) {
    z0_2.r("context", appContext);
    this.appContext = appContext;
    this.fileName = fileName;
    this.encrypted = encrypted;
    this.preferences = k1_2.E0(new SharedPreferencesProvider(this, 1));
    this.editor = k1_2.E0(new SharedPreferencesProvider(this, 0));
  }

  public static SharedPreferences createEncryptedPrefs(final Context context, final String s) throws java.security.GeneralSecurityException, java.io.IOException {
    z0_2.r("fileName", s);
    z0_2.r("context", context);
    final MasterKey.Builder masterKeyBuilder = new MasterKey.Builder(context);
    // The master key uses AES-256 GCM. Preference keys are encrypted with AES-256 SIV, which is
    // deterministic so lookups by key still work, and values are encrypted with AES-256 GCM.
    masterKeyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
    return EncryptedSharedPreferences.create(context, s, masterKeyBuilder.build(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
  }

  /**
   * Accepts only a GeneralPreferences; other stores use getInt or read.
   */
  public static int getInt2(final GeneralPreferences generalPreferences, final String s) {
    return generalPreferences.getPrefs().getInt(s, 0);
  }

  public static long getLong2(final SharedPreferencesStore sharedPreferencesStore, final String s) {
    // getClass() here only forces a NullPointerException on a null store before the prefs are
    // read.
    sharedPreferencesStore.getClass();
    return sharedPreferencesStore.getPrefs().getLong(s, (long) 0);
  }

  public static String getString2(final SharedPreferencesStore sharedPreferencesStore, final String s) {
    sharedPreferencesStore.getClass();
    // A missing key gives null, which getDeviceUniqueId uses to decide whether to create a new ID.
    return sharedPreferencesStore.getPrefs().getString(s, (String) null);
  }

  public static int getInt(final SharedPreferencesStore sharedPreferencesStore, final String s) {
    return sharedPreferencesStore.getPrefs().getInt(s, 0);
  }

  public static long getLong(final SharedPreferencesStore sharedPreferencesStore, final String s) {
    return getLong2(sharedPreferencesStore, s);
  }

  public static String getString(final SharedPreferencesStore sharedPreferencesStore, final String s) {
    return getString2(sharedPreferencesStore, s);
  }

  public final int getInt(final String s) {
    return getInt(this, s);
  }

  public final String getValue(final String s) {
    return getString2(this, s);
  }

  public final String getString(final String s) {
    return getString2(this, s);
  }

  public final long getLong(final String s) {
    return getLong2(this, s);
  }

  public final boolean getBoolean2(final String s, final boolean b) {
    return this.getPrefs().getBoolean(s, b);
  }

  public final boolean getBoolean(final String s, final boolean b) {
    return this.getBoolean2(s, b);
  }

  public static int read(final SharedPreferencesStore sharedPreferencesStore, final String s) {
    return getInt(sharedPreferencesStore, s);
  }

  public final SharedPreferences.Editor getEditor() {
    // The first access builds the editor through its Lazy; later calls reuse that same editor.
    final Object value = this.editor.getValue();
    z0_2.q("<get-editor>(...)", value);
    return (SharedPreferences.Editor) value;
  }

  public final SharedPreferences getPrefs() {
    return (SharedPreferences) this.preferences.getValue();
  }

  public final SharedPreferences getStore() {
    return this.getPrefs();
  }

  public final void putString(final String s, final String value) {
    this.putValue(s, value);
  }

  public final void put(final String s, final Object value) {
    this.putValue(s, value);
  }

  public final void putLong(final String s, final long value) {
    this.putValue(s, value);
  }

  public final void putInt(final String s, final int value) {
    this.putValue(s, value);
  }

  /**
   * Types are tried in the order String, Boolean, Integer, Float, Long. For example, putValue("n",
   * 5) stores an int while putLong("n", 5L) stores a long, and reading either back with the other
   * getter throws ClassCastException. Any other type, such as Double, throws
   * IllegalArgumentException.
   */
  public final void putValue(final String s, final Object obj) {
    if (obj != null) {
      if (obj instanceof String) {
        // commit writes synchronously and blocks the caller until the write finishes; each put is
        // a separate write.
        this.getEditor().putString(s, (String) obj).commit();
      } else if (obj instanceof Boolean) {
        this.getEditor().putBoolean(s, (boolean) obj).commit();
      } else if (obj instanceof Integer) {
        this.getEditor().putInt(s, (int) obj).commit();
      } else if (obj instanceof Float) {
        this.getEditor().putFloat(s, (float) obj).commit();
      } else {
        if (!(obj instanceof Long)) {
          throw new IllegalArgumentException("the type " + obj + " is not support");
        }
        this.getEditor().putLong(s, (long) obj).commit();
      }
    } else {
      // A null value deletes the key, so a later read returns its default.
      this.getEditor().remove(s).commit();
    }
  }
}
