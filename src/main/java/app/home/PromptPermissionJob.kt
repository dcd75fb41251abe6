package app.home

import com.dorredor.android.core_models.RequiredPermission
import kotlinx.coroutines.CoroutineScope
import permissionsettings.PermissionSettingsContent
import kotlin.coroutines.Continuation

/**
 * Asks the home screen to request the location permission, with the texts of the settings prompt
 * it falls back to.
 */
class PromptPermissionJob(
    private val viewModel: HomeViewModel,
    private val permission: RequiredPermission,
    private val content: PermissionSettingsContent,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitPermissionRequest(Pair(permission, content))
    }
}
