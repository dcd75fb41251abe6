/*
 * Multipurpose object whose loosely typed fields take a different meaning per constructor: a
 * health-monitor preference helper, a lifecycle metrics builder that fills a string map, a
 * size-limited disk cache wrapper, a cache entry that holds files and their lengths, or an
 * analytics event batch. Each method casts the fields to the types its matching constructor
 * stored, so it expects an instance built for that role. In the cache role the DiskCache is opened
 * lazily and kept in store. Entries the cache returns are themselves instances of this class.
 */
package metrics.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.appcompat.app.s_2;

import au.com.melmeren.point.net.engine.t1_2;

import com.google.android.gms.internal.measurement.g2_2;

import app.config.AnalyticsApp;
import app.config.AnalyticsFlags;
import app.config.Preconditions;
import app.config.PreferenceStore;

import diskcache.DiskCache;
import diskcache.DiskCacheUtils;

import app.image.FileDecoder;
import app.image.Key;
import app.image.Options;

import io.sentry.t2_2;

import engine.WriteRequest;

import imagecache.ImageDiskCache;
import imagecache.LockEntry;

import logging.AppLog;

import editor.CacheEditor;

import app.compose.helpers.ComposeUiHelpers;

import app.task.MissingFieldThrower;

import services.BagCountLabel;
import services.DeviceInfo;
import services.ErrorState;
import app.dratabex.Logger2;
import app.dratabex.ScreenSize;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

public final class LifecycleCacheWrapper implements ImageDiskCache {

  /**
   * Meaning depends on the role: seconds for the metrics builder, the cache size limit, the
   * health-monitor interval, an entry's sequence number, or a batch's running size total.
   */
  public long timestamp;

  /**
   * In the cache role this holds the opened DiskCache, which is null until getDiskCache runs and
   * again after resetCache; in other roles it holds the service or cache passed to the
   * constructor.
   */
  public Object store;

  public Object keyFactory;

  /**
   * Opens the cache on first use from the directory in data and the limit in timestamp, then
   * returns the same cache until resetCache. It is synchronized so that concurrent first calls
   * open the cache only once.
   */
  public synchronized DiskCache getDiskCache() throws IOException {
    if (store == null) {
      store = DiskCache.open((File) data, timestamp);
    }
    return (DiskCache) store;
  }

  public synchronized void resetCache() {
    store = null;
  }

  public Serializable data;

  public Object payload;

  /**
   * Batch role: only store is set, so the size total starts at 0 and addEventToBatch creates both
   * lists on first use.
   */
  public LifecycleCacheWrapper(Preconditions preconditions) {
    this.store = preconditions;
  }

  /**
   * Health-monitor role: interval must be positive, and the three preference keys that
   * resetHealthMonitor uses are fixed here.
   */
  public LifecycleCacheWrapper(PreferenceStore preferenceStore, long interval) {
    store = preferenceStore;
    MissingFieldThrower.requireNonEmpty("health_monitor");
    MissingFieldThrower.checkArgument(interval > 0);
    this.keyFactory = "health_monitor:start";
    this.data = "health_monitor:count";
    this.payload = "health_monitor:value";
    this.timestamp = interval;
  }

  /**
   * Metrics builder role: timestamp is in seconds for toCalendar. Null services are only logged,
   * and both add methods skip the parts that need them.
   */
  public LifecycleCacheWrapper(DeviceInfo deviceInfo, ErrorState errorState, long timestampInSeconds) {
    this.keyFactory = new SimpleDateFormat("M/d/yyyy", Locale.US);
    this.data = new HashMap();
    this.payload = deviceInfo;
    this.store = errorState;
    this.timestamp = timestampInSeconds;
    if (errorState == null) {
      Logger2.debug("%s (Data Store), while creating LifecycleExtension Metrics Builder.", "Unexpected Null Value");
    }
    if (deviceInfo == null) {
      Logger2.debug("%s (Device Info Services), while creating LifecycleExtension Metrics Builder", "Unexpected Null Value");
    }
  }

  /**
   * Cache role: payload becomes the per-key lock table used by put, and keyFactory turns a Key
   * into the entry name.
   */
  public LifecycleCacheWrapper(File directory, long maxSize) {
    this.payload = new t2_2(18);
    this.data = directory;
    this.timestamp = maxSize;
    this.keyFactory = new t2_2(19);
  }

  /**
   * Writes each device or app detail under its own key, and only when the value is non-blank, so a
   * missing detail leaves its key absent. Returns at once when there is no DeviceInfo.
   */
  public final void addCoreData() {
    Logger2.verbose("Adding core data to lifecycle data map");
    DeviceInfo deviceInfo = (DeviceInfo) this.payload;
    if (deviceInfo == null) {
      return;
    }
    ((t1_2) deviceInfo).getClass();
    String model = Build.MODEL;
    if (!ComposeUiHelpers.isNullOrBlankText(model)) {
      ((Map) this.data).put("devicename", model);
    }
    DeviceInfo deviceInfo2 = (DeviceInfo) this.payload;
    ((t1_2) deviceInfo2).getClass();
    Context context = t1_2.f();
    String appId = null;
    TelephonyManager telephonyManager = context == null ? null : (TelephonyManager) context.getSystemService("phone");
    String networkOperatorName = telephonyManager == null ? null : telephonyManager.getNetworkOperatorName();
    if (!ComposeUiHelpers.isNullOrBlankText(networkOperatorName)) {
      ((Map) this.data).put("carriername", networkOperatorName);
    }
    DeviceInfo deviceInfo3 = (DeviceInfo) this.payload;
    if (deviceInfo3 == null) {
      appId = null;
    } else {
      String appName = ((t1_2) deviceInfo3).g();
      DeviceInfo deviceInfo4 = (DeviceInfo) this.payload;
      String appVersion = ((t1_2) deviceInfo4).h();
      String versionCode = ((t1_2) ((DeviceInfo) this.payload)).i();
      Object[] formatArgs = new Object[3];
      formatArgs[0] = appName;
      formatArgs[1] = ComposeUiHelpers.isNullOrBlankText(appVersion) ? "" : String.format(" %s", appVersion);
      formatArgs[2] = ComposeUiHelpers.isNullOrBlankText(versionCode) ? "" : String.format(" (%s)", versionCode);
      // Version and code are added only when present: name Shop, version 2.1 and code 45 give Shop
      // 2.1 (45), and a blank version gives Shop (45).
      appId = String.format("%s%s%s", formatArgs);
    }
    if (!ComposeUiHelpers.isNullOrBlankText(appId)) {
      ((Map) this.data).put("appid", appId);
    }
    DeviceInfo deviceInfo5 = (DeviceInfo) this.payload;
    ((t1_2) deviceInfo5).getClass();
    StringBuilder sb = new StringBuilder();
    String prefix = "Android ";
    sb.append(prefix);
    sb.append(Build.VERSION.RELEASE);
    String osVersion = sb.toString();
    if (!ComposeUiHelpers.isNullOrBlankText(osVersion)) {
      ((Map) this.data).put("osversion", osVersion);
    }
    DeviceInfo deviceInfo6 = (DeviceInfo) this.payload;
    String resolution = null;
    if (deviceInfo6 != null) {
      ScreenSize screenSize = ((t1_2) deviceInfo6).m();
      if (screenSize != null) {
        // Width comes first, then height, for example 1080x2400.
        resolution = String.format(Locale.US, "%dx%d", new Object[]{Integer.valueOf(screenSize.getWidthPixels()), Integer.valueOf(screenSize.getHeightPixels())});
      } else {
        Logger2.debug("Failed to get resolution %s for DisplayInformation", "Unexpected Null Value");
      }
    }
    if (!ComposeUiHelpers.isNullOrBlankText(resolution)) {
      ((Map) this.data).put("resolution", resolution);
    }
    Locale activeLocale = ((t1_2) ((DeviceInfo) this.payload)).d();
    // Replaces the underscore with a hyphen, so en_US becomes en-US; the system locale below gets
    // the same treatment.
    String localeString = activeLocale == null ? null : activeLocale.toString().replace('_', '-');
    if (!ComposeUiHelpers.isNullOrBlankText(localeString)) {
      ((Map) this.data).put("locale", localeString);
    }
    DeviceInfo deviceInfo7 = (DeviceInfo) this.payload;
    ((t1_2) deviceInfo7).getClass();
    Resources systemResources = Resources.getSystem();
    Configuration configuration = systemResources == null ? null : systemResources.getConfiguration();
    Locale locale = configuration != null ? configuration.getLocales().get(0) : null;
    String systemLocale = locale == null ? null : locale.toString().replace('_', '-');
    if (!ComposeUiHelpers.isNullOrBlankText(systemLocale)) {
      ((Map) this.data).put("systemlocale", systemLocale);
    }
    DeviceInfo deviceInfo8 = (DeviceInfo) this.payload;
    ((DeviceInfo) deviceInfo8).getClass();
    String runMode = "Application";
    if (!ComposeUiHelpers.isNullOrBlankText(runMode)) {
      ((Map) this.data).put("runmode", runMode);
    }
  }

  /**
   * Counts days between two timestamps in seconds, in the default zone: the Calendar.DAY_OF_YEAR
   * difference plus 365 or 366 for each year from the start year up to the end year. Returns -1
   * after logging when either value is below ApiListItemSyncRequestCompanion.assetPackDispatcher.
   */
  public static int daysBetween(long startSeconds, long endSeconds) {
    if (startSeconds >= ApiListItemSyncRequestCompanion.assetPackDispatcher && endSeconds >= ApiListItemSyncRequestCompanion.assetPackDispatcher) {
      Calendar timestampInMillis = toCalendar(startSeconds);
      Calendar timestampInSeconds = toCalendar(endSeconds);
      int yearDiff = timestampInSeconds.get(1) - timestampInMillis.get(1);
      int beforehand = timestampInSeconds.get(6) - timestampInMillis.get(6);
      int year = timestampInMillis.get(1);
      int endYear = timestampInSeconds.get(1);
      if (yearDiff == 0) {
        return beforehand;
      }
      int days = 0;
      GregorianCalendar gregorianCalendar = new GregorianCalendar();
      // Add the full length of every year crossed between the two timestamps
      while (year < endYear) {
        if (gregorianCalendar.isLeapYear(year)) {
          days += 366;
        } else {
          days += 365;
        }
        year++;
      }
      // Example: from day 360 of a leap year to day 5 of the next year, beforehand is 5 - 360 =
      // -355, plus 366, giving 11.
      return beforehand + days;
    }
    Logger2.debug("Invalid timestamp - startTimestampInSeconds (%d), endTimestampInSeconds (%d)", Long.valueOf(startSeconds), Long.valueOf(endSeconds));
    return -1;
  }

  /**
   * Adds the saved launch count if there is one (-1 marks a missing key), then the weekday and
   * hour of timestamp, then a fixed launch event marker.
   */
  public final void addGenericData() {
    Logger2.verbose("Adding generic data to the lifecycle data map");
    ErrorState errorState = (ErrorState) this.store;
    if (errorState != null) {
      int launches = ((BagCountLabel) errorState).prefs.getInt("Launches", -1);
      if (launches != -1) {
        ((Map) this.data).put("launches", Integer.toString(launches));
      }
    }
    // Calendar fields 7 and 11 are DAY_OF_WEEK (1 for Sunday to 7 for Saturday) and HOUR_OF_DAY (0
    // to 23).
    Calendar calendar = toCalendar(this.timestamp);
    ((Map) this.data).put("dayofweek", Integer.toString(calendar.get(7)));
    ((Map) this.data).put("hourofday", Integer.toString(calendar.get(11)));
    ((Map) this.data).put("launchevent", "LaunchEvent");
  }

  /**
   * Cache entry role: payload holds the entry's files and data holds their lengths; get returns
   * the first file.
   */
  public LifecycleCacheWrapper(DiskCache cache, String key, long sequence, File[] files, long[] lengths) {
    this.store = cache;
    this.keyFactory = key;
    this.timestamp = sequence;
    this.payload = files;
    this.data = lengths;
  }

  /**
   * Adds the event and its id when they fit, and returns whether another event may follow. False
   * can come without adding, for an event in a different hour from the first or one that would
   * push the size total to the limit. It can also come after adding, once the count reaches
   * batchCountLimit.
   */
  public final boolean addEventToBatch(long id, g2_2 event) {
    if (this.payload == null) {
      this.payload = new ArrayList();
    }
    if (this.data == null) {
      this.data = new ArrayList();
    }
    // A batch only holds events from the same hour
    if (((List) this.payload).size() > 0 && ((g2_2) ((List) this.payload).get(0)).o() / 1000 / 60 / 60 != event.o() / 1000 / 60 / 60) {
      return false;
    }
    long totalSize = this.timestamp + event.c();
    ((Preconditions) this.store).ensureLoaded();
    // A negative limit counts as 0, and a total equal to the limit is refused.
    if (totalSize >= Math.max(0, ((Integer) AnalyticsFlags.batchSizeLimit.get(null)).intValue())) {
      return false;
    }
    this.timestamp = totalSize;
    ((List) this.payload).add(event);
    ((List) this.data).add(Long.valueOf(id));
    int size = ((List) this.payload).size();
    ((Preconditions) this.store).ensureLoaded();
    // With a count limit of 3, the third event is added but false is returned.
    boolean hasRoom = size < Math.max(1, ((Integer) AnalyticsFlags.batchCountLimit.get(null)).intValue());
    return hasRoom;
  }

  /**
   * Closes the cache and deletes its directory contents. Because resetCache runs in finally, the
   * next call reopens the cache even if closing or deleting failed. Level 5 is Log.WARN.
   */
  @Override // imagecache.ImageDiskCache
  public final synchronized void clear() {
    try {
      DiskCache diskCache = getDiskCache();
      diskCache.close();
      DiskCacheUtils.deleteContents(diskCache.directory);
    } catch (IOException e) {
      if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
        AppLog.warn("DiskLruCacheWrapper", "Unable to clear disk cache or disk cache cleared externally", e);
      }
    } finally {
      resetCache();
    }
  }

  /**
   * Returns the first file of the named entry, or null on a miss or an IOException.
   */
  @Override // imagecache.ImageDiskCache
  public final File get(Key key) {
    String stringId = ((t2_2) keyFactory).u(key);
    if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
      Objects.toString(key);
    }
    try {
      LifecycleCacheWrapper entry = getDiskCache().get(stringId);
      if (entry != null) {
        return ((File[]) entry.payload)[0];
      }
    } catch (IOException e) {
      if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
        AppLog.warn("DiskLruCacheWrapper", "Unable to get from disk cache", e);
      }
    }
    return null;
  }

  /**
   * Writes only when no entry exists yet, and holds a per-key lock so that puts for the same key
   * run one at a time.
   */
  @Override // imagecache.ImageDiskCache
  public final void put(Key key, WriteRequest writeRequest) {
    String calculatedkey = ((t2_2) keyFactory).u(key);
    // Take a per-key lock, reusing a pooled entry when one is free
    t2_2 locks = (t2_2) this.payload;
    LockEntry wrapper;
    synchronized (locks) {
      wrapper = (LockEntry) ((Map) locks.b).get(calculatedkey);
      if (wrapper == null) {
        s_2 pool = (s_2) locks.c;
        synchronized ((Queue) pool.b) {
          wrapper = (LockEntry) ((Queue) pool.b).poll();
        }
        if (wrapper == null) {
          wrapper = new LockEntry();
        }
        ((Map) locks.b).put(calculatedkey, wrapper);
      }
      // The count is raised under the table's monitor before the lock is taken. The z call in the
      // outer finally runs on every path, including the early return.
      wrapper.count++;
    }
    wrapper.lock.lock();
    try {
      if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
        Objects.toString(key);
      }
      try {
        DiskCache cache = getDiskCache();
        // An existing entry wins, and the value is not written again.
        if (cache.get(calculatedkey) != null) {
          return;
        }
        CacheEditor editor = cache.edit(calculatedkey);
        if (editor == null) {
          throw new IllegalStateException("Had two simultaneous puts for: " + calculatedkey);
        }
        try {
          File file = editor.getFile();
          // The decoder writes into the editor's file, and only a true result commits. An editor
          // still open afterwards is aborted, and abort failures are ignored.
          if (((FileDecoder) writeRequest.decoder).handles(writeRequest.data, file, (Options) writeRequest.options)) {
            editor.commit();
          }
        } finally {
          if (!editor.closed) {
            try {
              editor.abort();
            } catch (IOException ignored) {}
          }
        }
      } catch (IOException e) {
        if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
          AppLog.warn("DiskLruCacheWrapper", "Unable to put to disk cache", e);
        }
      }
    } finally {
      ((t2_2) this.payload).z(calculatedkey);
    }
  }

  /**
   * Starts a new window: removes the count and value keys and stores the current time under the
   * start key. ensureInitialized runs before the preferences are read.
   */
  public final void resetHealthMonitor() {
    ((PreferenceStore) this.store).ensureInitialized();
    ((AnalyticsApp) ((PreferenceStore) this.store).app).clock.getClass();
    long currentTimeMillis = System.currentTimeMillis();
    SharedPreferences.Editor edit = ((PreferenceStore) this.store).sharedPreferences().edit();
    edit.remove((String)this.data);
    edit.remove((String)this.payload);
    edit.putLong((String)this.keyFactory, currentTimeMillis);
    edit.apply();
  }

  public static Calendar toCalendar(long timestampInSeconds) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(TimeUnit.SECONDS.toMillis(timestampInSeconds));
    return calendar;
  }
}
