/*
 * Stores PartnerConfig data by handing PartnerConfigService, optional SharedPreferences and the
 * partner.configs key to AbstractDataStore.
 */
package au.com.sydarex.partner.sdk.config.store

import android.content.SharedPreferences
import au.com.sydarex.partner.sdk.config.repository.model.PartnerConfig
import au.com.sydarex.partner.sdk.config.service.PartnerConfigService
import au.com.sydarex.partner.sdk.config.service.model.PartnerConfigDto
import au.com.sydarex.repository.store.AbstractDataStore

/**
 * Without SharedPreferences the base store is given null; the service defaults to a new
 * PartnerConfigService.
 */
internal class PartnerConfigStore constructor(
    sharedPrefs: SharedPreferences? = null,
    service: PartnerConfigService = PartnerConfigService()
) : AbstractDataStore<PartnerConfig, PartnerConfigDto, Void>(service, sharedPrefs, key = STORE_KEY) {

}

private const val STORE_KEY = "partner.configs"
