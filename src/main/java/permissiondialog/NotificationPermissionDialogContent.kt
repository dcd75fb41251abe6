/*
 * Groups the resource ids that the notification permission dialog reads for its title, body and
 * buttons.
 */
package permissiondialog

import com.dorredor.android.dortatia.R

/** The string resources of the notification permission dialog. */
object NotificationPermissionDialogContent {
    val title = R.string.notification_permission_dialog_title
    val message = R.string.notification_permission_dialog_message
    val confirmText = R.string.notification_permission_dialog_allow
    val dismissText = R.string.notification_permission_dialog_deny
    /**
     * The settings label comes from the shared permission-request strings, not from the dialog's
     * own set.
     */
    val settingsText = R.string.request_permission_open_settings
}
