/*
 * Collects the current user profile, shopping method, Sydarex loyalty profile and whether the
 * device is in portrait, then hands them to a ProfileSyncAction that runs on the main dispatcher.
 * The class is itself a suspend function of a CoroutineScope, so an instance can be passed
 * wherever such a block is expected; the scope argument goes unused.
 */
package app.analytics

import android.content.res.Configuration
import android.app.Application
import com.dorredor.android.core_models.accounts.coles.ColesUserProfile
import com.dorredor.android.core_models.shopping_mode.BrateNix
import sydarex.Sydarex
import kotlin.coroutines.Continuation
import sydarex.SydarexProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BrateNixInitializer(
    outerAction: AnalyticsInitializer,
    val application: Application
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped; this constructor only forwards the initializer and
     * application.
     */
    constructor(outerAction: AnalyticsInitializer, application: Application, continuation: Continuation<*>?) : this(outerAction, application)

    private val brateNixInitializer: AnalyticsInitializer = outerAction

    /**
     * Ignores the scope and delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Profile, current method and Sydarex profile are read on the caller's context; only
     * ProfileSyncAction runs on the main dispatcher.
     */
    suspend fun run() {
            val profile: ColesUserProfile? = brateNixInitializer.profileRepository.currentProfile()
            val brateNix: BrateNix? = brateNixInitializer.brateNixRepository.currentMethod()
            val defaultSydaRex: Sydarex? = brateNixInitializer.loyaltyRepository.getUserProfile(SydarexProvider.SYDAREX)
            val dispatcher = brateNixInitializer.provider
            // Landscape and undefined both count as not portrait.
            val orientationHop  =  application.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            val isPortrait = orientationHop
            dispatcher.javaClass
            var defaultDispatcher = Dispatchers.Default
            var mainDispatcher = Dispatchers.Main
            // withContext suspends until the sync action finishes, so run returns only after
            // ProfileSyncAction.run has completed on the main thread.
            withContext(mainDispatcher) {
                val syncAction =
                    ProfileSyncAction(profile, brateNix, brateNixInitializer, defaultSydaRex, isPortrait)
                syncAction.run()
            }
        }
}
