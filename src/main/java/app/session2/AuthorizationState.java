/*
 * Base for authorization states: each subclass supplies an auth status and request data, and
 * getStatus forwards to getAuthState.
 */
package app.session2;

import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData;


public abstract class AuthorizationState {
    public abstract ComposeUiHelpers getAuthState();

    public ComposeUiHelpers getStatus() {
        return getAuthState();
    }

    public abstract AuthorizationRequestData getRequestData();
}
