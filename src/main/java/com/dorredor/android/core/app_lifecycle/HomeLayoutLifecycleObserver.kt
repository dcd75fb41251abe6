/*
 * Loads the home layout each time the observed lifecycle starts, not only the first time. The use
 * case runs on the IO dispatcher inside the app scope, so onStart returns at once instead of
 * waiting for the load to finish.
 */
package com.dorredor.android.core.app_lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.engine2.CoroutineScopes
import app.engine2.DispatcherProvider
import app.session2.ResultEventStream
import app.coroutine5.SelriTraUseCase
import app.home.sync.HomeLayoutUseCase
import kotlinx.coroutines.launch
import app.session.ColesProfileUseCase

class HomeLayoutLifecycleObserver(
    private val homeLayoutUseCase: HomeLayoutUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val colesProfileUseCase: ColesProfileUseCase,
    private val selriTraUseCase: SelriTraUseCase,
    private val coroutineScopes: CoroutineScopes,
    private val sydarexUnlinkNotifier: ResultEventStream
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        coroutineScopes.appScope.launch(context = dispatcherProvider.IO) {
            homeLayoutUseCase.loadHomeLayout()
        }
    }
}
