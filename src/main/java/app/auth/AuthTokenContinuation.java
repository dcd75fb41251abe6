/*
 * Holds the suspended state of AuthorizationManager.authorize as a Kotlin ContinuationImpl. When
 * the coroutine resumes, invokeSuspend saves the resumed value in result, marks labelState and
 * calls authorize again with this object as the continuation. The remaining public fields are not
 * set anywhere in this class.
 */
package app.auth;

import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData;

import java.util.HashMap;

import net.openid.appauth.AuthorizationRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class AuthTokenContinuation extends ContinuationImpl {
    public AuthorizationManager coordinator;
    public AuthorizationRequestData authorizationRequestData;
    public AuthorizationRequest.Builder authState;
    public androidx.activity.result.ActivityResultLauncher resultLauncher;
    public HashMap parameters;
    public Object result;
    public int labelState;
    public final AuthorizationManager owner;
    public String str;

    public AuthTokenContinuation(AuthorizationManager authorizationCoordinator, Continuation completionBlock) {
        super(completionBlock);
        owner = authorizationCoordinator;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object resolvedResult) {
        this.result = resolvedResult;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of the
        // label unchanged.
        this.labelState |= Integer.MIN_VALUE;
        return owner.authorize(null, null, this);
    }
}
