/*
 * Wraps one call to requestNotificationPermission as a no-argument function that a dialog button
 * can run later. The cast to RequiredPermission.Notification happens at invoke time and throws
 * then for any other subtype; source is forwarded as showRationale.
 */
package app.accessibility2

import androidx.fragment.app.Fragment
import com.dorredor.android.core_models.RequiredPermission
import permissions.PermissionStrings

class NotificationPermissionLambda(
    private val fragment: Fragment,
    private val permission: RequiredPermission,
    private val source: Boolean,
    private val onPermissionGranted: () -> Unit,
    private val onPermissionDenied: () -> Unit,
    private val onNotificationSettingsOpened: () -> Unit,
    private val permissionDialogConfig: PermissionStrings?
) : () -> Unit {
    override fun invoke() {
        requestNotificationPermission(fragment, permission as RequiredPermission.Notification, source, onPermissionGranted, onPermissionDenied, onNotificationSettingsOpened, permissionDialogConfig)
    }
}
