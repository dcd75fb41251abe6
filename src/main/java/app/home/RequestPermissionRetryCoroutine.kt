/*
 * Emits the same RequestPermissionForCnC event as RequestPermissionCoroutine, so a retried request
 * reaches the screen exactly like a first one.
 */
package app.home

import com.dorredor.android.core_models.RequiredPermission
import permissions.PermissionStrings

class RequestPermissionRetryCoroutine(
    private val viewModel: HomeViewModel,
    private val permission: RequiredPermission,
    private val strings: PermissionStrings
) {

    suspend operator fun invoke() {
        viewModel.navigationChannel.send(RequestPermissionForCnC(permission, strings))
    }
}
