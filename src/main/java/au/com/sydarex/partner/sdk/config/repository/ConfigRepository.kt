/*
 * Exposes partner configuration as a data store, backed by a PartnerConfigStore built from
 * optional shared preferences.
 */
package au.com.sydarex.partner.sdk.config.repository

import au.com.sydarex.partner.sdk.config.repository.model.PartnerConfig
import android.content.SharedPreferences
import au.com.sydarex.partner.sdk.config.store.PartnerConfigStore
import au.com.sydarex.repository.base.Repository
import au.com.sydarex.repository.store.DataStore

class ConfigRepository(sharedPrefs: SharedPreferences? = null) : Repository {
    /**
     * The store is created once per repository, so every read of partnerConfig returns this same
     * instance.
     */
    private val _partnerConfig: DataStore<PartnerConfig, Void> = PartnerConfigStore(sharedPrefs)
    val partnerConfig: DataStore<PartnerConfig, Void>
        get() = _partnerConfig
}
