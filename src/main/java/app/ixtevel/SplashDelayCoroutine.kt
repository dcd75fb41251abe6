package app.ixtevel

import app.shoppinglist.dao.AccessibilityUtils

class SplashDelayCoroutine(
    private val session: DevToggles
) {
    /**
     * initialized is set to true only after the 5000L wait returns, never before it.
     */
    suspend fun run() {
        AccessibilityUtils.delay(5000L)
        session.initialized.setValue(true)
    }
}
