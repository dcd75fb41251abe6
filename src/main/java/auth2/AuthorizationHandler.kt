/*
 * Starts authorization through an activity launcher in a suspending call, and receives the
 * launched activity's result through a separate callback.
 */
package auth2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData

interface AuthorizationHandler {
    suspend fun authorize(
        authorizationActivityResultContract: ActivityResultLauncher<AuthInput>,
        authorizationRequestData: AuthorizationRequestData,
    )

    fun onActivityResult(activityResult: ActivityResult)
}
