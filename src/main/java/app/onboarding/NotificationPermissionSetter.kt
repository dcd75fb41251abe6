/*
 * Writes one notification-permission preference chosen by index: 0 stores the request count as an
 * Int, 1 the request timestamp as a Long, and any other index the denied flag.
 */
package app.onboarding

import app.preferences.PreferencesHolder

/**
 * Bound setters for the stored notification permission state, selected by [index].
 */
internal class NotificationPermissionSetter(private val index: Int, private val receiver: Any) :
    Function1<Any?, Unit> {
    override fun invoke(v: Any?) {
        when (index) {
            0 -> {
                // Any Number is accepted; a Long outside the Int range keeps only its low 32 bits
                // after toInt.
                val value = (v as Number).toInt()
                (receiver as PreferencesHolder).preferences.putValue(
                    "numberInStoreNotificationPermissionRequested",
                    value
                )
            }
            1 -> {
                val value = (v as Number).toLong()
                (receiver as PreferencesHolder).preferences.putValue(
                    "notificationPermissionRequestedTimeStamp",
                    value
                )
            }
            else -> {
                // A null or non-Boolean value throws here, before anything is stored.
                val value = v as Boolean
                (receiver as PreferencesHolder).preferences.putValue("isNotificationDenied", value)
            }
        }
    }
}
