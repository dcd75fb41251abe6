/*
 * Authorization state that holds an auth status, the request data, a Coles user profile and a
 * Sydarex profile, all fixed at construction. getAuthState and getRequestData fulfil
 * AuthorizationState, so getStatus on the base class returns the stored auth. The two profiles are
 * read through getProfile and getSession.
 */
package app.session2;

import com.dorredor.android.core_models.accounts.coles.ColesUserProfile;
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData;
import com.google.android.play.core.assetpacks.z0_2;

import sydarex.SydarexUserProfile;

public final class AuthorizedProfileState extends AuthorizationState {
    public final ComposeUiHelpers auth;
    public final AuthorizationRequestData requestData;
    public final ColesUserProfile user;
    public final SydarexUserProfile sydarexUserProfile;

    public AuthorizedProfileState(ComposeUiHelpers composeUiHelpers, AuthorizationRequestData authorizationRequestData, ColesUserProfile coleUserProfile, SydarexUserProfile sydarexUserProfile) {
        super();
        // Only the request data goes through the argument check; auth, user and sydarexUserProfile
        // are stored as given.
        z0_2.r("authorizationRequestData", authorizationRequestData);
        this.auth = composeUiHelpers;
        this.requestData = authorizationRequestData;
        this.user = coleUserProfile;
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
     * Returns the Coles profile exactly as passed in; it skips the argument check, so it can be
     * null.
     */
    public final ColesUserProfile getProfile() {
        return this.user;
    }

    /**
     * Despite its name, returns the Sydarex user profile, not a separate session object.
     */
    public final SydarexUserProfile getSession() {
        return this.sydarexUserProfile;
    }
}
