/*
 * Drives push SDK setup for a PushNotificationConfig, whose pushSettings supply the icon colour
 * and whose pushManager receives failures. setupPush sets icons and starts registration with
 * location disabled, registerDevice attaches a user id, and syncPushSettings clears user data and
 * re-registers using the current location setting. Each SDK call sits inside a try block whose
 * catch hands the exception to handleException on mgr.b, so a failing SDK call is handled there
 * instead of propagating.
 */
package app.push;

import com.evdenor.manager.ConfigManager;
import com.evdenor.manager.RegistrationManager;
import com.evdenor.manager.SdkConfig;
import com.evdenor.manager.UserManager;
import com.evdenor.manager.n1_2;

import velbelia.PushNotificationConfig;

import push.PushExtras;

public final class PushHandler {
  public final PushNotificationConfig pushContext;

  public PushHandler(PushNotificationConfig pushNotificationConfig) {
    this.pushContext = pushNotificationConfig;
  }

  public final void setupPush() {
    PushNotificationConfig context = this.pushContext;
    PushExtras settings = context.pushSettings;

    n1_2 mgr = context.pushManager;

    // The three try blocks are separate, so a failed icon step still lets location and
    // registration run.
    try {
      SdkConfig.INSTANCE.setDefaultSmallIcon(2131231168);
    } catch (Exception e) {
      Thread.currentThread();
      mgr.b.handleException(e);
    }

    try {
      SdkConfig.INSTANCE.setDefaultIconColor(settings.iconColor);
    } catch (Exception e) {
      Thread.currentThread();
      mgr.b.handleException(e);
    }

    try {
      ConfigManager.INSTANCE.disableLocation();
      RegistrationManager.INSTANCE.startRegistration(false);
    } catch (Exception e) {
      Thread.currentThread();
      mgr.b.handleException(e);
    }
  }

  public final void registerDevice(String userId) {
    PushNotificationConfig context = this.pushContext;

    n1_2 mgr = context.pushManager;

    try {
      // If setUserId throws, mgr.b() is skipped.
      UserManager.INSTANCE.setUserId(userId);
      mgr.b();
    } catch (Exception e) {
      Thread.currentThread();
      mgr.b.handleException(e);
    }
  }

  public final void syncPushSettings() {
    PushNotificationConfig context = this.pushContext;
    n1_2 mgr = context.pushManager;

    try {
      UserManager.INSTANCE.clearUserData();
      boolean locationEnabled = ConfigManager.INSTANCE.isLocationEnabled();
      RegistrationManager.INSTANCE.startRegistration(locationEnabled);
    } catch (Exception e) {
      Thread.currentThread();
      mgr.b.handleException(e);
    }
  }
}
