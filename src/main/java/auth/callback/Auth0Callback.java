/*
 * Callback contract with a success result and an Auth0Exception failure path.
 */
package auth.callback;

import com.auth0.android.Auth0Exception;

public interface Auth0Callback {
    void onSuccess(Object result);

    void onFailure(Auth0Exception error);
}
