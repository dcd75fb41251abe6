package app.home

import com.dorredor.android.core_models.RequiredPermission
import kotlinx.coroutines.CoroutineScope
import permissionsettings.PermissionSettingsContent
import kotlin.coroutines.Continuation

/**
 * Asks the home screen to turn notifications on: in the app where it may still ask, else in the
 * system settings, with the given texts.
 */
class OpenNotificationSettingsJob(
    private val viewModel: HomeViewModel,
    private val permission: RequiredPermission,
    private val content: PermissionSettingsContent,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitPermissionRequest(Pair(permission, content))
    }
}
