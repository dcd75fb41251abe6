/*
 * Runs the state's refresh, then removes the callback from the registry, even if refresh throws or
 * is cancelled.
 */
package app.pulltorefresh

import app.flow5.RefreshCallback

internal suspend fun refreshRequest(
    state: PullToRefreshState,
    owner: RefreshCallbackRegistry,
    callback: RefreshCallback,
) {
    try {
        state.refresh()
    } finally {
        owner.callbacks.remove(callback)
    }
}
