package app.dortatia.main

import auth2.SignOutLauncher
import auth2.SignOutRequest

typealias MainActivityCallback = MainActivityDelegate

internal suspend fun SignOutLauncher.signOut(request: SignOutRequest) {
    launchSignOut(request)
}
