/*
 * Authorization state with an auth status, the request data and a Sydarex profile but no Coles
 * profile, all fixed at construction. It is exposed through the AuthorizationState getters plus
 * getProfile.
 */
package app.session2;

import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData;
import com.google.android.play.core.assetpacks.z0_2;

import sydarex.SydarexUserProfile;

public final class AuthorizedState extends AuthorizationState {
    public final ComposeUiHelpers auth;
    public final AuthorizationRequestData requestData;
    public final SydarexUserProfile sydarexUserProfile;

    public AuthorizedState(ComposeUiHelpers composeUiHelpers, AuthorizationRequestData authorizationRequestData, SydarexUserProfile sydarexUserProfile) {
        super();
        // Only the request data goes through the argument check; auth and sydarexUserProfile are
        // stored as given.
        z0_2.r("authorizationRequestData", authorizationRequestData);
        this.auth = composeUiHelpers;
        this.requestData = authorizationRequestData;
        this.sydarexUserProfile = sydarexUserProfile;
    }

    @Override
    public final ComposeUiHelpers getAuthState() {
        return this.auth;
    }

    @Override
    public final AuthorizationRequestData getRequestData() {
        return this.requestData;
    }

    /**
     * Here getProfile returns the Sydarex profile, while the same name in AuthorizedProfileState
     * returns the Coles profile.
     */
    public final SydarexUserProfile getProfile() {
        return this.sydarexUserProfile;
    }
}
