/*
 * Sends a request-permission event for the given permission through the view model's event
 * channel.
 */
package app.orderdetails

import com.dorredor.android.core_models.RequiredPermission

internal class RequestPermissionCoroutine(
    private val viewModel: OrderDetailsViewModel,
    private val permission: RequiredPermission
) : SuspendFunction0<Unit> {
    override suspend fun invoke() {
        viewModel.eventChannel.send(RequestPermissionAction(permission))
    }
}
