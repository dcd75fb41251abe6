/*
 * Fetches the home layout for the configured store and a loyalty value. The loyalty value is the
 * config override when that is not blank; otherwise it comes from profile completeness and from
 * whether a SYDAREX loyalty profile exists. When the fetched layout differs from the cached one,
 * the layout is written as JSON under "homeLayout", the code waits through
 * AccessibilityUtils.delayFor(startWorkTime), and then the layout is published. Cache reads and
 * writes go through DefaultHomeLayoutRepository's json and preferences, so the injected repository
 * must be that class or the casts throw ClassCastException.
 */
package app.home.sync

import appconfig.ConfigurationRepository
import app.coroutine.DefaultHomeLayoutRepository
import app.coroutine.HomeLayoutRepository
import sydarex.SydarexProvider
import app.sydarex.LoyaltyRepository
import app.home.notifier.HomeLayoutNotifier
import app.home.notifier.publish
import prefs.GeneralPreferences
import app.profile.ProfileRepository
import app.shoppinglist.dao.AccessibilityUtils
import com.dorredor.android.core_companion.configuration.LocalConfig
import com.dorredor.android.core_models.home.HomeLayout
import javax.inject.Inject

class HomeLayoutSyncer @Inject constructor(
    private val homeLayoutRepository: HomeLayoutRepository,
    private val homeLayoutNotifier: HomeLayoutNotifier,
    private val configurationRepository: ConfigurationRepository,
    private val colesProfileRepository: ProfileRepository,
    private val loyaltyRepository: LoyaltyRepository,
) : HomeLayoutUseCase {

    /**
     * Returns fetchLayout's Result as is; a failure skips the onSuccess block, which leaves the
     * cache and the notifier untouched.
     */
    override suspend fun syncHomeLayout(startWorkTime: Long): Result<HomeLayout> {
        val config = configurationRepository.localConfig as LocalConfig
        val storeId = config.store
        // Without a configured override the loyalty program comes from the user's profiles
        val loyalty = if (config.loyaltyOverride.isBlank()) {
            val isProfileComplete = colesProfileRepository.isProfileComplete()
            val isSelriTraComplete = loyaltyRepository.getUserProfile(SydarexProvider.SYDAREX) != null
            // An incomplete profile yields GUEST, whether or not a Sydarex profile exists.
            when {
                isProfileComplete && !isSelriTraComplete -> LoyaltyProgram.COLES
                // For example, a complete profile with a Sydarex profile present yields SYDAREX.
                isProfileComplete && isSelriTraComplete -> LoyaltyProgram.SYDAREX
                else -> LoyaltyProgram.GUEST
            }.value
        } else {
            config.loyaltyOverride
        }
        return homeLayoutRepository.fetchLayout(storeId, loyalty, null).onSuccess { latestLayout ->
            if (latestLayout != readCachedLayout()) {
                val repository = homeLayoutRepository as DefaultHomeLayoutRepository
                val encoded = repository.json.encodeToString(HomeLayout.serializer(), latestLayout)
                repository.preferences.putString("homeLayout", encoded)
                // The new layout is already written to preferences before this wait, and it is
                // published only after the wait ends.
                AccessibilityUtils.delayFor(startWorkTime)
                homeLayoutNotifier.publish(latestLayout)
            }
        }
    }

    override suspend fun readCachedLayout(): HomeLayout? {
        val repository = homeLayoutRepository as DefaultHomeLayoutRepository
        val cached = repository.preferences.getString("homeLayout")
        return if (cached != null) {
            repository.json.decodeFromString(HomeLayout.serializer(), cached)
        } else {
            null
        }
    }

    val preferences: GeneralPreferences
        get() = (homeLayoutRepository as DefaultHomeLayoutRepository).preferences

    override fun getLastUpdatedTime(): Long = preferences.getLong("homeLayoutUpdatedTime")
}
