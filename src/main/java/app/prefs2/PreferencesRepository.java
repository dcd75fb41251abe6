/*
 * Implements PreferencesSource over a GeneralPreferences, which the constructor passes with its
 * name to z0_2.r before storing it.
 */
package app.prefs2;

import com.google.android.play.core.assetpacks.z0_2;

import prefs.GeneralPreferences;

public final class PreferencesRepository implements PreferencesSource {

    public final GeneralPreferences preferences;

    public PreferencesRepository(GeneralPreferences preferences) {
        z0_2.r("preferences", preferences);
        this.preferences = preferences;
    }
}
