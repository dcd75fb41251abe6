/*
 * Configures the partner SDK from the manager's settings, then fetches the partner config and
 * marks the manager ready. It maps the env string to an Environment and builds a token provider
 * and an analytics tracker over the same manager. The ready flag is set only after configure and
 * the config request both return without throwing.
 */
package app.melbelix

import au.com.sydarex.config.environment.Environment
import au.com.sydarex.partner.sdk.profile.SydarexPartnerSDK

class PartnerSdkInitializer(
    private val owner: SydarexSdkManager
) {
    suspend operator fun invoke() {
        val dataLocationPath = owner.context.cacheDir // location where info is stored
        // Matching is exact and case-sensitive, so a value such as "Test" throws before configure
        // runs, and the ready flag is never set.
        val env: Environment = when (owner.env) { // env enum belonging SydarexPartnerSdk
            "test" -> Environment.Test
            "dev" -> Environment.Dev
            "mock" -> Environment.Mock
            "prod" -> Environment.Prod
            else -> throw Exception("Sydarex environment ${owner.env} not yet implemented")
        }
        val licenseeIds: List<String> = owner.licenseeIds
        val authorisationProvider = AccessTokenProvider(owner)
        val analyticsTracker = SydarexAnalyticsTracker2(
            owner.encryptedStorage,
            owner.connectivity
        )
        SydarexPartnerSDK.configure(
            context = owner.context,
            env = env,
            authorisationProvider = authorisationProvider,
            deviceRegistrationCache = dataLocationPath,
            isPartner = true,
            brandId = "coles-supermarket",
            selectedLicenseeIds = licenseeIds,
            analytics = analyticsTracker,
        )
        owner.configRepository.partnerConfig.executeRequest()
        owner.isReadyState.value = true
    }
}
