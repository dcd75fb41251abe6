/*
 * Raises the stored min version by one, then fetches messages. A non-null message is forwarded to
 * the versioning handler's event channel, and the app config is refreshed last.
 */
package app.lifecycle2

import app.messaging2.AppMessageRepository
import app.versioning3.AppVersioningRepositoryImpl
import com.dorredor.android.core.app_lifecycle.AppVersioningApplicationLifecycleObserver

internal class VersionMessageFetcher(
    private val observer: AppVersioningApplicationLifecycleObserver
) {
    suspend fun run() {
        with(observer.getAppVersioningUseCase() as AppMessageRepository) {
            val sack: AppVersioningRepositoryImpl = versioningRepository as AppVersioningRepositoryImpl
            val message = sack.readMinVersion()
            sack.writeMinVersion(message + 1)

        }
        val message = observer.getAppVersioningUseCase().fetchMessages()
        message?.let {
            // send suspends until the channel accepts the message.
            observer.getAppVersioningHandler().eventChannel.send(it)
        }
        observer.getAppVersioningUseCase().refreshAppConfig()
    }
}
