package app.dortatia.main

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import auth2.AuthInput
import auth2.AuthOutput
import auth2.AuthorizationHandler
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData

/**
 * The main activity's side of sign-in: starts the authorization with the activity's launcher and
 * hands its result back to the handler.
 */
class AuthResultHandler(private val handler: AuthorizationHandler) {

    @Suppress("UNCHECKED_CAST")
    suspend fun authorize(launcher: ActivityResultLauncher<*>, requestData: AuthorizationRequestData) {
        handler.authorize(launcher as ActivityResultLauncher<AuthInput>, requestData)
    }

    fun onAuthorizationResult(result: Any?) {
        handle((result as AuthOutput).activityResult)
    }

    fun handle(activityResult: ActivityResult) {
        handler.onActivityResult(activityResult)
    }
}
