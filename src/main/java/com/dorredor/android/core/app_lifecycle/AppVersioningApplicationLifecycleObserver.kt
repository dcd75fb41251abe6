/*
 * On every start, not just the first, runs the app versioning use case on the IO dispatcher inside
 * the app scope. Its result goes to the handle extension on the event bus, so the owner's start
 * callback returns without waiting for the check or its handling.
 */
package com.dorredor.android.core.app_lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.engine2.CoroutineScopes
import app.engine2.DispatcherProvider
import app.flow.ActivityEventBus
import kotlinx.coroutines.launch
import app.messaging2.AppVersioningUseCase
import versioning.handle

class AppVersioningApplicationLifecycleObserver(
    private val appVersioningUseCase: AppVersioningUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val coroutineScopes: CoroutineScopes,
    private val appVersioningHandler: ActivityEventBus
): DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        coroutineScopes.appScope.launch(context = dispatcherProvider.IO) {
            appVersioningHandler.handle(appVersioningUseCase.invoke())
        }
    }
}
