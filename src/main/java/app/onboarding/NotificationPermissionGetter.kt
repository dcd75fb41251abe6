/*
 * Returns one value of the notification-permission flow, chosen by index, from a receiver whose
 * type must match that index or the cast throws ClassCastException. Indexes 2, 3 and 4 read the
 * request count, the request timestamp and the denied flag, stored under the same keys that
 * NotificationPermissionSetter writes.
 */
package app.onboarding

import app.preferences.PreferencesHolder
import app.session.ProfileRepositoryHolder
import prefs.SharedPreferencesStore
import app.session2.StatusEventStream
import app.shopping4.BrateNixRepository

/**
 * Bound getters for the shopping method and the notification permission state, selected by [index].
 */
internal class NotificationPermissionGetter(private val index: Int, private val receiver: Any) : Function0<Any?> {
    /**
     * Any index outside 0 to 5 emits true on the status stream and returns Unit instead of a
     * value.
     */
    override fun invoke(): Any? =
        when (index) {
            0 ->
                (
                    this.receiver as
                        BrateNixRepository
                ).savedBrateNix()
            1 -> permissionFlag
            2 ->
                SharedPreferencesStore.getInt(
                    (receiver as PreferencesHolder).preferences,
                    "numberInStoreNotificationPermissionRequested"
                )
            3 ->
                SharedPreferencesStore.getLong(
                    (receiver as PreferencesHolder).preferences,
                    "notificationPermissionRequestedTimeStamp"
                )
            4 -> permissionFlag
            5 -> permissionFlag
            else -> {
                (this.receiver as StatusEventStream).status.tryEmit(true)
                Unit
            }
        }

    /**
     * Shared by indexes 1, 4 and 5: index 1 gives the login state, index 4 the stored denied flag
     * (false when unset) and index 5 the live permission check.
     */
    private val permissionFlag: Boolean?
        get() =
            when (index) {
                1 -> (receiver as ProfileRepositoryHolder).profileRepository.isUserAuthenticated()
                4 ->
                    (receiver as PreferencesHolder).preferences.getBoolean(
                        "isNotificationDenied",
                        false
                    )
                else -> (receiver as PermissionStatusChecker).isNotificationPermissionGranted()
            }
}
