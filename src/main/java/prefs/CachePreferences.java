/*
 * Wipes the app's cache folder and records, in an unencrypted preference file, when the cache was
 * last cleared.
 */
package prefs;

import android.content.Context;

import com.google.android.play.core.assetpacks.z0_2;

import java.io.File;

import logging.LogSink;
import logging.Logger2;

public final class CachePreferences extends SharedPreferencesStore {

  public CachePreferences(final Context context) {
    super(context, "Coles_V4_CachePreferences", false);
    z0_2.r("context", context);
  }

  public final void saveCacheClearedTimestamp(final long n) {
    this.putValue("cacheClearedLastTimestamp", (long) n);
  }

  /**
   * Deletes everything under the app's cache folder, then records the time of the clear. A file
   * that can't be deleted is logged and left.
   */
  public final void clearCache(final Context context, final Logger2 logger) {
    final File[] files = context.getCacheDir().listFiles();
    // listFiles returns null when the cache folder can't be listed; then nothing is deleted, but
    // the timestamp is still saved.
    if (files != null) {
      for (final File file : files) {
        if (!deleteRecursively(file)) {
          ((LogSink) logger).recordException(new IllegalStateException("Could not clear cache file " + file.getName()));
        }
      }
    }
    this.saveCacheClearedTimestamp(System.currentTimeMillis());
  }

  private static boolean deleteRecursively(final File file) {
    // Children are removed first because File.delete fails on a non-empty folder; a child's
    // failure is not reported, only whether this file itself was deleted.
    final File[] children = file.listFiles();
    if (children != null) {
      for (final File child : children) {
        deleteRecursively(child);
      }
    }
    return file.delete();
  }
}
