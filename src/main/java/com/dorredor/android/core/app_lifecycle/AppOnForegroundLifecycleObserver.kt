/*
 * Publishes foreground changes as a shared flow: true on each start and false on each stop. Each
 * value is emitted from its own app-scope coroutine, so the callbacks return without waiting for
 * collectors.
 */
package com.dorredor.android.core.app_lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.engine2.CoroutineScopes
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AppOnForegroundLifecycleObserver(private val coroutineScopes: CoroutineScopes) :
    DefaultLifecycleObserver {

    /**
     * Created without replay, so a collector only sees changes that happen after it subscribes.
     */
    val foregroundState = MutableSharedFlow<Boolean>()

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        coroutineScopes.appScope.launch {
            foregroundState.emit(true)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        coroutineScopes.appScope.launch {
            foregroundState.emit(false)
        }
    }
}
