/*
 * Callback and scheduler whose dataStore takes one of three roles, set by the constructor. With a
 * controller, l and b report a failed or successful session refresh. The success path applies the
 * new configuration to forms, analytics and locale before reporting success with timeoutMillis and
 * scheduledTime. With an owner, scheduleRefresh posts one delayed main-thread task. With a
 * lifecycle store, the constructor converts legacy timestamps in seconds to millisecond keys, and
 * getAppStartTimestamp reads the saved start time.
 */
package metrics.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.q0_2;

import com.google.android.gms.internal.measurement.j4_2;
import com.medallia.digital.mobilesdk.a8_2;
import com.medallia.digital.mobilesdk.b1_2;
import com.medallia.digital.mobilesdk.b6;
import com.medallia.digital.mobilesdk.e7_2;
import com.medallia.digital.mobilesdk.e9_2;
import com.medallia.digital.mobilesdk.f1_2;
import com.medallia.digital.mobilesdk.i2_2;
import com.medallia.digital.mobilesdk.m4_2;
import com.medallia.digital.mobilesdk.o3_2;
import com.medallia.digital.mobilesdk.o4_2;
import com.medallia.digital.mobilesdk.s2_2;
import com.medallia.digital.mobilesdk.s_2;
import com.medallia.digital.mobilesdk.t0_2;
import com.medallia.digital.mobilesdk.t2_2;
import com.medallia.digital.mobilesdk.t_2;
import com.medallia.digital.mobilesdk.u8_2;
import com.medallia.digital.mobilesdk.u_2;
import com.medallia.digital.mobilesdk.w3_2;
import com.medallia.digital.mobilesdk.w7_2;
import com.medallia.digital.mobilesdk.x2;
import com.medallia.digital.mobilesdk.y3_2;
import com.medallia.digital.mobilesdk.z3_2;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import callbacks.KeyMaterialSpec;

import pages.PageContext;

import services.BagCountLabel;
import services.ErrorState;
import app.dratabex.Logger2;

import state.SdkState;

import tasks.SessionTask;

import app.runtime.PreviewStrings;

public final class SessionRefresher implements w7_2 {
  public final Object dataStore;
  public final long timeoutMillis;
  /**
   * -1 means nothing is scheduled; scheduleRefresh replaces it with the due time in milliseconds.
   */
  public long scheduledTime;

  /**
   * Owner role: nothing is scheduled and the delay is 500 ms.
   */
  public SessionRefresher(t2_2 owner) {
    scheduledTime = -1L;
    timeoutMillis = 500L;
    this.dataStore = owner;
  }

  /**
   * Controller role: both values are passed back in the failure and success reports.
   */
  public SessionRefresher(z3_2 controller, long timeoutMillis, long scheduledTime) {
    this.dataStore = controller;
    this.timeoutMillis = timeoutMillis;
    this.scheduledTime = scheduledTime;
  }

  /**
   * Lifecycle role: the migrations run first, so a legacy close time is already in milliseconds
   * when it is read. timeoutMillis becomes that close time plus 2000, or stays 0 when none is
   * saved. Example: a legacy close of 1,000 s becomes 1,000,000 ms, giving 1,002,000.
   */
  public SessionRefresher(ErrorState errorState) {
    dataStore = errorState;
    if (dataStore == null) {
      Logger2.warning("Lifecycle", "LifecycleV2DataStoreCache", "%s DataStore was provided, the functionality is limited", "Unexpected Empty Value");
      timeoutMillis = 0L;
      return;
    }
    migrateLegacyKey("v2AppStartTimestamp", "v2AppStartTimestampMillis");
    migrateLegacyKey("v2AppPauseTimestamp", "v2AppPauseTimestampMillis");
    migrateLegacyKey("v2AppCloseTimestamp", "v2AppCloseTimestampMillis");
    long milliseconds = ((BagCountLabel) errorState).getLong("v2AppCloseTimestampMillis", 0L);
    timeoutMillis = milliseconds > 0L ? milliseconds + 2000L : milliseconds;
  }

  /**
   * Failure path: reports failure with the stored timeout and schedule, sets the controller's b
   * flag, and clears each of the four form manager collections that exist.
   */
  @Override
  public final void l(s2_2 error) {
    u8_2.k("Refresh session failed " + error.a());
    ((z3_2) dataStore).b(com.medallia.digital.mobilesdk.c_2.failure, timeoutMillis, scheduledTime);
    ((z3_2) dataStore).b = true;
    s_2.c().j();
    e7_2 formManager = e7_2.i();
    if (formManager.m != null) {
      formManager.m.clear();
    }
    if (formManager.s != null) {
      formManager.s.clear();
    }
    if (formManager.n != null) {
      formManager.n.clear();
    }
    if (formManager.o != null) {
      formManager.o.clear();
    }
  }

  /**
   * Success path; the timeout and schedule are captured first for the final report.
   */
  @Override
  public final void b(Object object) {
    e9_2 result = (e9_2) object;
    t_2 config = result.a;
    u8_2.l("Refresh session success");
    long timeout = timeoutMillis;
    long scheduled = scheduledTime;
    // When f accepts the config, the SDK is turned off through the controller, or through the
    // enabled flag when there is no controller, and no success is reported.
    if (((z3_2) dataStore).f(config)) {
      s_2.c().j();
      SdkState sdkState = SdkState.getInstance();
      b6 controller = (b6) sdkState.controller;
      if (controller != null) {
        controller.e(false);
      } else {
        sdkState.enabled = false;
      }
      u8_2.k("SDK functionality has been turned off");
      return;
    }
    u_2 handler = ((z3_2) dataStore).k;
    try {
      config = result.a;
      ((z3_2) dataStore).h(config);
      PreviewStrings.getInstance().getClass();
      o4_2 analyticsKey = o4_2.PREVIOUS_ANALYTICS_V2;
      Boolean journeyFlag = null;
      // The value is null when the key is absent, which keeps "unset" apart from false; the
      // journey flag below follows the same rule.
      Boolean analyticsV2 = PreviewStrings.prefs.contains(analyticsKey.toString()) ? PreviewStrings.getFlag(analyticsKey) : null;
      PreviewStrings.getInstance().getClass();
      o4_2 journeyKey = o4_2.PREVIOUS_SEND_USER_JOURNEY;
      if (PreviewStrings.prefs.contains(journeyKey.toString())) {
        PreviewStrings.getInstance().getClass();
        journeyFlag = PreviewStrings.getFlag(journeyKey);
      }
      Boolean userJourney = journeyFlag;
      long currentTimeMillis = System.currentTimeMillis();
      // run() is called directly, so the task executes on this thread before the configuration is
      // passed on.
      new SessionTask(((z3_2) dataStore).c, analyticsV2, userJourney, currentTimeMillis, new j4_2(23, (z3_2) dataStore)).run();
      m4_2.i().c(config);
      f1_2 sdkConfig = config.c;
      b1_2 formData = config.a;
      // Collector settings change only when the config carries SDK settings, and each flag is
      // false if its holder is null.
      if (sdkConfig != null) {
        o3_2 settings = sdkConfig.c;
        boolean enabled = settings != null && ((t0_2) settings).i;
        boolean flagEnabled = (t0_2) settings != null && ((t0_2) settings).k != null && ((t0_2) settings).k.a;
        com.medallia.digital.mobilesdk.d_2 collector = com.medallia.digital.mobilesdk.d_2.b();
        PageContext pageContext = (PageContext) sdkConfig.f;
        a8_2.i().getClass();
        HashMap map = a8_2.h();
        collector.i = enabled;
        collector.d = true;
        collector.e = flagEnabled;
        u_2 target = collector.f;
        target.b = pageContext;
        target.c = map;
      }
      PreviewStrings.getInstance().setFlag(o4_2.MISSING_EVENTS, null);
      PreviewStrings.getInstance().setFlag(o4_2.MISSING_EVENTS_V2, null);
      ((z3_2) dataStore).j.getClass();
      x2.a();
      handler.D(new KeyMaterialSpec(26, (z3_2) dataStore));
      handler.a();
      e7_2 formManager = e7_2.i();
      PreviewStrings previewStrings = PreviewStrings.getInstance();
      o4_2 debugKey = o4_2.IS_DEBUG_FORM;
      previewStrings.getClass();
      formManager.a(config, PreviewStrings.getFlag(debugKey), new w3_2((z3_2) dataStore));
      boolean formsReady = e7_2.i().t;
      ((z3_2) dataStore).i.getClass();
      boolean featureEnabled = KeyMaterialSpec.isEnabled();
      boolean refreshed = result.b;
      // With a refreshed result, forms ready and the feature on, the default locale goes to q0_2.g
      // and formData goes to f. With forms ready and the feature on but no refresh, the same
      // locale call is made and a y3_2 task gets the locale name. In all other cases formData goes
      // straight to f.
      if (refreshed && formsReady && featureEnabled) {
        q0_2 localeManager = q0_2.m();
        Locale localeDefault = Locale.getDefault();
        localeManager.getClass();
        q0_2.g(localeDefault);
        e7_2.i().f(formData);
      } else if (formsReady && featureEnabled) {
        String localeName = Locale.getDefault().toString();
        q0_2 localeManager2 = q0_2.m();
        Locale localeDefault2 = Locale.getDefault();
        localeManager2.getClass();
        q0_2.g(localeDefault2);
        e7_2.i().b(new y3_2((z3_2) dataStore, localeName, config, 1));
      } else {
        e7_2.i().f(formData);
      }
      a8_2.i().getClass();
      a8_2.f(false, null, currentTimeMillis);
      ((z3_2) dataStore).k(config);
      ((z3_2) dataStore).j.getClass();
      x2.b();
      ((z3_2) dataStore).b(com.medallia.digital.mobilesdk.c_2.success, timeout, scheduled);
      u8_2.l("SDK refresh session finished successfully");
    } catch (Exception e) {
      u8_2.k(e.getMessage());
    }
  }

  // Moves a timestamp stored in seconds under the legacy key to milliseconds under the new key
  public final void migrateLegacyKey(String legacyKey, String newKey) {
    ErrorState dataStore = (ErrorState) this.dataStore;
    if (dataStore == null) {
      return;
    }
    BagCountLabel store = (BagCountLabel) dataStore;
    // A positive legacy value is copied as milliseconds, so 1,700 s becomes 1,700,000 ms. The
    // legacy key is removed either way, so each key is handled once.
    if (store.contains(legacyKey)) {
      long seconds = store.getLong(legacyKey, 0L);
      if (seconds > 0L) {
        store.putLong(newKey, TimeUnit.SECONDS.toMillis(seconds));
        Logger2.verbose("Migrated persisted '%s' to '%s'.", legacyKey, newKey);
      }
      store.remove(legacyKey);
    }
  }

  /**
   * Posts only while scheduledTime is -1, so repeat calls add no second task while it stays set.
   * The task receives this refresher and the argument.
   */
  public final void scheduleRefresh(Object object) {
    if (scheduledTime == -1) {
      long currentTimeMillis = System.currentTimeMillis();
      long delay = timeoutMillis;
      scheduledTime = currentTimeMillis + delay;
      new Handler(Looper.getMainLooper()).postDelayed(new i2_2(this, 4, object), delay);
    }
  }

  /**
   * Returns 0 when there is no store or no saved start time.
   */
  public final long getAppStartTimestamp() {
    return dataStore != null ? ((BagCountLabel) dataStore).getLong("v2AppStartTimestampMillis", 0L) : 0L;
  }
}
