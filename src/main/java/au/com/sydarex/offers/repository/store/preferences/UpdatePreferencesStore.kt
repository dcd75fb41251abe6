/*
 * Exposes the preference update through the common AbstractDataStore, pairing an
 * UpdatePreferencesService with optional SharedPreferences and this file's key. By default the
 * service is built from preferenceId. If a service is supplied, that service's own id decides
 * which preference is updated.
 */
package au.com.sydarex.offers.repository.store.preferences

import android.content.SharedPreferences
import au.com.sydarex.offers.repository.model.NoData
import au.com.sydarex.offers.repository.model.preferences.PreferenceId
import au.com.sydarex.offers.service.model.PreferencesRequestDto
import au.com.sydarex.repository.store.AbstractDataStore

/**
 * Updates a preference
 *
 * @property service [UpdatePreferencesService]
 * @property sharedPrefs [SharedPreferences] - for storing data
 */
class UpdatePreferencesStore(
    sharedPrefs: SharedPreferences? = null,
    preferenceId: PreferenceId,
    service: UpdatePreferencesService =
        UpdatePreferencesService(preferenceId)
) : AbstractDataStore<NoData, NoData, PreferencesRequestDto>(
    service,
    sharedPrefs,
    key = STORE_KEY
)

/**
 * This key differs from the read store's key. Because it is file-private, it does not collide with
 * the constant of the same name in GetPreferencesStore.
 */
private const val STORE_KEY = "update.preferences"
