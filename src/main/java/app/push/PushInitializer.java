/*
 * Startup step that sets up push only when a notification-consent answer is stored and is true;
 * when no answer has ever been stored it records isOnboardingSuccessful as false instead.
 */
package app.push;

import android.app.Application;

import com.google.android.play.core.assetpacks.z0_2;

import app.startup.AppInitializer;
import prefs.GeneralPreferences;
import prefs.SharedPreferencesStore;

public final class PushInitializer implements AppInitializer {
  public final PushHandler pushHandler;
  public final GeneralPreferences generalPreferences;

  public PushInitializer(PushHandler pushHandler, GeneralPreferences generalPreferences) {
    z0_2.r("pushHandler", pushHandler);
    z0_2.r("generalPreferences", generalPreferences);
    this.pushHandler = pushHandler;
    this.generalPreferences = generalPreferences;
  }

  @Override
  public void initialize(Application application) {
    z0_2.r("application", application);
    String str = "isNotificationConsented";
    // Presence of the key separates never-asked from declined: a stored false neither sets up push
    // nor touches the onboarding flag.
    if (((SharedPreferencesStore) this.generalPreferences).getPrefs().contains(str)) {
      if (((Boolean) ((SharedPreferencesStore) this.generalPreferences).getBoolean2(str, false)).booleanValue()) {
        this.pushHandler.setupPush();
      }
    } else {
      ((SharedPreferencesStore) this.generalPreferences).putValue("isOnboardingSuccessful", Boolean.FALSE);
    }
  }
}
