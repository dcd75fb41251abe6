/*
 * Sends a NavigateEvent on navigationEvents that opens the notification-enable screen. The screen
 * gets a title string, a false flag and an in-store subtitle string.
 */
package app.dortatia.main

import com.dorredor.android.core_navigation.navitems.common.NotificationEnableNavigationItem
import com.dorredor.android.dortatia.R

suspend fun NotificationPermissionEffect(
    mainViewModel: MainViewModel,
) {
    val navItem = NotificationEnableNavigationItem(
        NotificationEnableNavigationItem.NotificationEnableBundle(
            R.string.request_permission_notification_title,
            false,
            R.string.notification_in_store_sub_title,
        ),
    )
    val flow = mainViewModel.navigationEvents
    flow.send(NavigateEvent(navItem))
}
