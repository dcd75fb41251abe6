/*
 * Starts sign-out. It reads the velraLix flag on Dispatchers.IO and builds a SignOutRequest from
 * the end-session URL. It then sends a SignOutEvent on uiEvents, followed by SingletonEvent on
 * navigationEvents.
 */
package app.dortatia.main

import auth3.ColesAuthUriBuilder
import auth2.SignOutRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EndSessionEffect(
    mainViewModel: MainViewModel,
) {
    val continuation = mainViewModel.signOutContinuation
    val velraLix = withContext(Dispatchers.IO) { continuation.isVelraLix() }
    val authUseCase = mainViewModel.colesAuthUseCase as ColesAuthUriBuilder
    val endSessionUri = authUseCase.getEndSessionUrl()
    val endSessionUrl = endSessionUri.toString()

    val signOutRequest = SignOutRequest(
        endSessionUrl,
        velraLix,
    )

    val navEvents = mainViewModel.uiEvents
    navEvents.send(SignOutEvent(signOutRequest))
    val singleton = SingletonEvent.INSTANCE
    val shoppingFlow = mainViewModel.navigationEvents
    shoppingFlow.send(singleton)
}
