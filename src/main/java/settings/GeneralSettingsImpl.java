/*
 * Settings wrapper around one GeneralPreferences; both fields hold the same instance, and
 * getStorage returns it.
 */
package settings;

import com.google.android.play.core.assetpacks.z0_2;

import prefs.GeneralPreferences;

public final class GeneralSettingsImpl implements GeneralSettings {
    public final GeneralPreferences generalSettings;
    public final GeneralPreferences preferences;

    public GeneralSettingsImpl(GeneralPreferences generalPreferences) {
        z0_2.r("generalSettings", generalPreferences);
        this.generalSettings = generalPreferences;
        this.preferences = generalPreferences;
    }

    public final GeneralPreferences getStorage() {
        // Returns the constructor's argument, the same object as generalSettings.
        return preferences;
    }
}
