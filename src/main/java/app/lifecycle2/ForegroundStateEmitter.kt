/*
 * Emits true to the observer's foreground state, the counterpart of the background emitter's
 * false.
 */
package app.lifecycle2

import com.dorredor.android.core.app_lifecycle.AppOnForegroundLifecycleObserver

internal class ForegroundStateEmitter(
    private val observer: AppOnForegroundLifecycleObserver
) {
    suspend fun run() {
        observer.foregroundState.emit(true)
    }
}
