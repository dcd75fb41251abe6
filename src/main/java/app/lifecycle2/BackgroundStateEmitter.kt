/*
 * Emits false to the observer's foreground state, marking the app as in the background.
 */
package app.lifecycle2

import com.dorredor.android.core.app_lifecycle.AppOnForegroundLifecycleObserver

internal class BackgroundStateEmitter(
    private val observer: AppOnForegroundLifecycleObserver
) {
    suspend fun run() {
        observer.foregroundState.emit(false)
    }
}
