/*
 * Sends a RequestPermissionForCnC event carrying the permission and its strings on the view
 * model's navigation channel, suspending until the channel accepts it.
 */
package app.home

import com.dorredor.android.core_models.RequiredPermission
import permissions.PermissionStrings

class RequestPermissionCoroutine(
    private val viewModel: HomeViewModel,
    private val permission: RequiredPermission,
    private val strings: PermissionStrings
) {
    suspend operator fun invoke() {
        viewModel.navigationChannel.send(RequestPermissionForCnC(permission, strings))
    }
}
