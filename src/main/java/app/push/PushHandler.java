package app.push;

import com.evdenor.manager.b_2;
import com.evdenor.manager.d1_2;
import com.evdenor.manager.k1_2;
import com.evdenor.manager.n1_2;
import com.evdenor.manager.p_2;

import velbelia.PushNotificationConfig;

import push.PushExtras;

public final class PushHandler {
  public final PushNotificationConfig pushContext;

  public PushHandler(PushNotificationConfig pushNotificationConfig) {
    this.pushContext = pushNotificationConfig;
  }

  /**
   * Each step has its own try block, so a failure in one step is passed to the manager and the
   * later steps still run. Nothing is rethrown.
   */
  public final void setupPush() {
    PushNotificationConfig context = this.pushContext;
    PushExtras settings = context.pushSettings;

    n1_2 mgr = context.pushManager;

    try {
      b_2.INSTANCE.j(2131231168);
    } catch (Exception e) {
      Thread.currentThread();
      mgr.b.f(e);
    }

    try {
      b_2.INSTANCE.k(settings.value);
    } catch (Exception e) {
      Thread.currentThread();
      mgr.b.f(e);
    }

    try {
      p_2.INSTANCE.C();
      d1_2.INSTANCE.j(false);
    } catch (Exception e) {
      Thread.currentThread();
      mgr.b.f(e);
    }
  }

  public final void registerDevice(String userId) {
    PushNotificationConfig context = this.pushContext;

    n1_2 mgr = context.pushManager;

    try {
      // If this call throws, mgr.b() is skipped.
      k1_2.INSTANCE.e(userId);
      mgr.b();
    } catch (Exception e) {
      Thread.currentThread();
      mgr.b.f(e);
    }
  }

  public final void syncPushSettings() {
    PushNotificationConfig context = this.pushContext;
    n1_2 mgr = context.pushManager;

    // All three calls share one try block, so an exception in an earlier call skips the later
    // ones.
    try {
      k1_2.INSTANCE.f();
      boolean locationEnabled = p_2.INSTANCE.w();
      d1_2.INSTANCE.j(locationEnabled);
    } catch (Exception e) {
      Thread.currentThread();
      mgr.b.f(e);
    }
  }
}
