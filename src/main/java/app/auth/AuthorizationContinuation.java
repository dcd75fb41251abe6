/*
 * Keeps the suspended state of LoginAuthorizer.authorize between resumptions: the public fields
 * hold values kept across a suspension, and invokeSuspend stores the resumed value and re-enters
 * authorize on the same authorizer with this object as its continuation.
 */
package app.auth;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.coroutines.Continuation;
import net.openid.appauth.AuthorizationRequest;
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.HashMap;

public final class AuthorizationContinuation extends ContinuationImpl {
    public LoginAuthorizer savedAuthorizer;
    public ActivityResultLauncher resultLauncher;
    public AuthorizationRequestData requestData;
    public AuthorizationRequest.Builder requestBuilder;
    public HashMap parameters;
    public String stringValue;
    public Object result;
    public int label;
    /**
     * Fixed at construction; invokeSuspend always re-enters authorize on this instance.
     */
    public final LoginAuthorizer authorizer;

    public AuthorizationContinuation(LoginAuthorizer loginAuthorizer, Continuation continuation) {
        super(continuation);
        this.authorizer = loginAuthorizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so authorize can find the resumed value on this object.
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.authorizer.authorize(null, null, this);
    }
}
