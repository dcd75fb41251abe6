package app.home

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that asks the home screen to start the login flow. */
fun HomeViewModel.sendLoginRequested(): suspend CoroutineScope.() -> Unit = {
    eventChannel.send(HomeEventSingleton.LOGIN_REQUESTED)
}
