// Stand-in for the debugging SDK's web-view socket (mode 1 of WebViewCallbackClient), which no registry serves: only the members that the app calls.
package app.webview

import java.util.concurrent.Semaphore

/** lock is released each time the socket's page finishes loading; a waiting connect acquires it. */
class SyncListsCoroutine {
    val lock = Semaphore(0)
}
