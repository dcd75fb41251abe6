package auth2;

import kotlin.coroutines.Continuation;

import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData;

public interface AuthorizationFetcher {
    /**
     * Suspending call that takes the request and the Continuation to resume.
     */
    Object fetchAuthorization(AuthorizationRequestData authorizationRequestData, Continuation continuation);
}
