package app.shoppinglist.dao

/**
 * Shared helpers of the list screens; the app database names it among its DAO classes.
 */
object AccessibilityUtils {

    @JvmStatic
    suspend fun delay(timeMillis: Long) {
        kotlinx.coroutines.delay(timeMillis)
    }

    @JvmStatic
    suspend fun delayFor(timeMillis: Long) {
        kotlinx.coroutines.delay(timeMillis)
    }
}
