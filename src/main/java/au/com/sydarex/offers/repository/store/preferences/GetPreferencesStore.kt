/*
 * Connects GetPreferencesService to the common AbstractDataStore so that one preference can be
 * read through the store, with optional SharedPreferences passed along. The service is built from
 * preferenceId only by default. If an explicit service is passed, that service's own id is the one
 * requested.
 */
package au.com.sydarex.offers.repository.store.preferences

import android.content.SharedPreferences
import au.com.sydarex.offers.repository.model.preferences.FuelPreference
import au.com.sydarex.offers.repository.model.preferences.PreferenceId
import au.com.sydarex.offers.service.model.PreferencesDto
import au.com.sydarex.repository.store.AbstractDataStore

/**
 * Get an individual user preference
 * @property service [GetPreferencesService]
 * @property sharedPrefs [SharedPreferences] - for storing data
 */
class GetPreferencesStore(
    sharedPrefs: SharedPreferences? = null,
    preferenceId: PreferenceId,
    service: GetPreferencesService =
        GetPreferencesService(preferenceId)
) : AbstractDataStore<FuelPreference, PreferencesDto, Void>(
    service,
    sharedPrefs,
    key = STORE_KEY
)

/**
 * This constant is file-private, so it does not clash with the constant of the same name in
 * UpdatePreferencesStore.
 */
private const val STORE_KEY = "get.preferences"
