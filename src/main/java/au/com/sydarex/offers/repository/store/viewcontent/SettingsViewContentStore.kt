/*
 * Exposes settings view content through the common AbstractDataStore, pairing a
 * SettingsViewContentService with optional SharedPreferences under the settings key. Both
 * arguments have defaults, so the store can be built with no arguments.
 */
package au.com.sydarex.offers.repository.store.viewcontent

import android.content.SharedPreferences
import au.com.sydarex.offers.repository.model.viewcontent.Settings
import au.com.sydarex.offers.service.model.SettingsDto
import au.com.sydarex.repository.store.AbstractDataStore

class SettingsViewContentStore(
    sharedPrefs: SharedPreferences? = null,
    service: SettingsViewContentService = SettingsViewContentService()
) : AbstractDataStore<Settings, SettingsDto, Void>(
    service,
    sharedPrefs,
    key = SETTINGS_STORE_KEY
)

/**
 * This key is distinct from the one used by NotificationsViewContentStore.
 */
private const val SETTINGS_STORE_KEY = "view.content.settings"
