package auth2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.coroutines.Continuation;

import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData;

/**
 * authorize may suspend. onActivityResult receives the result of the launch that authorize
 * started.
 */
public interface AuthorizationHandler {
    Object authorize(ActivityResultLauncher activityResultLauncher, AuthorizationRequestData authorizationRequestData, Continuation continuation);

    void onActivityResult(ActivityResult activityResult);
}
