/*
 * Implements PreferencesContract by keeping the given GeneralPreferences in a public final field
 * after passing it to z0_2.r.
 */
package app.preferences;

import com.google.android.play.core.assetpacks.z0_2;

import prefs.GeneralPreferences;

public final class PreferencesHolder implements PreferencesContract {
    public final GeneralPreferences preferences;

    public PreferencesHolder(GeneralPreferences preferences) {
        z0_2.r("preferences", preferences);
        this.preferences = preferences;
    }
}
