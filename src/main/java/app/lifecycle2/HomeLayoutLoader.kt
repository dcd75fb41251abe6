/*
 * Runs three steps in order: profile analytics logging, a sydarex refresh, then the home layout
 * load. The layout load runs whether or not the refresh succeeded.
 */
package app.lifecycle2

import com.dorredor.android.capp_network.exceptions.InvalidLinkageException
import com.dorredor.android.core.app_lifecycle.HomeLayoutLifecycleObserver
import app.coroutine5.SydarexRepository
import app.homelayout.loadHomeLayout
import app.session.ProfileSyncManager

internal class HomeLayoutLoader(private val observer: HomeLayoutLifecycleObserver) {

    suspend fun run() {
        with(observer.profileUseCase as ProfileSyncManager){
            logBrateNixAnalytics()
        }

        with(observer.selriTraUseCase as SydarexRepository) {
            // Every failure is swallowed here. Only an InvalidLinkageException publishes Unit to
            // the unlink notifier's events.
            refreshSelriTra().onFailure { e ->
                (e as? InvalidLinkageException)?.let {
                    observer.sydarexUnlinkNotifier.events.publish(Unit)
                }
            }.onSuccess { }

        }
        // Runs whatever the sydarex refresh returned, after analytics and the refresh.
        observer.homeLayoutUseCase.loadHomeLayout()

    }
}
