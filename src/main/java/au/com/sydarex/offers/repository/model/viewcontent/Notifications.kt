/*
 * Wraps the activation-delayed notification; the timestamp defaults to construction time in
 * milliseconds.
 */
package au.com.sydarex.offers.repository.model.viewcontent

data class Notifications(
    internal val timestamp: Long = System.currentTimeMillis(),
    internal val activationDelayed: Notification
)
