/*
 * A ProfileRepository that gives fixed answers and keeps no state. Profile lookups return null,
 * and fetchProfile and updateBrateNix return a wrapped FailureException. Writes and clears do
 * nothing, while setConsent, signOut and updateProfile return Unit. The flags describe a user who
 * is signed out but is not a guest and whose token has not expired, with a complete profile,
 * consent given and every scope allowed; callers see this combination whatever they pass in.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import app.profile.ProfileRepository;
import app.profile.UserConsentTobacco;
import app.result2.FailureException;
import kotlin.Result;
import kotlin.Unit;
import app.task.MissingFieldThrower;

import com.dorredor.android.core_models.accounts.coles.ColesUserProfile;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.Set;

import kotlinx.coroutines.flow.Flow;

import ixbetor.SharedHelpers;

public final class StubSessionManager implements ProfileRepository {
    @Override
    public final Object fetchProfile(Continuation continuation) {
        // Always fails with a fresh FailureException, as updateBrateNix does.
        return SharedHelpers.wrapFailure(new FailureException());
    }

    /**
     * Returns null, as getUserId does, so a caller that dereferences either result without a check
     * will throw.
     */
    @Override
    public final ColesUserProfile getUserProfile() {
        return null;
    }

    @Override
    public final String getUserId() {
        return null;
    }

    @Override
    public final boolean hasAllowedScopes(Set set) {
        z0_2.r("scopeList", set);
        return true;
    }

    @Override
    public final boolean isAgeAboveLimit() {
        return false;
    }

    @Override
    public final boolean isGuest() {
        return false;
    }

    @Override
    public final boolean isProfileComplete() {
        return true;
    }

    @Override
    public final boolean isSignedIn() {
        return false;
    }

    @Override
    public final boolean isTokenExpired() {
        return false;
    }

    @Override
    public final boolean hasConsented() {
        return true;
    }

    /**
     * Each call wraps a new UserConsentTobacco through MissingFieldThrower.toFlow.
     */
    @Override
    public final Flow observeState() {
        return MissingFieldThrower.toFlow(new UserConsentTobacco());
    }

    @Override
    public final void clearCache() {
    }

    @Override
    public final void clearErrors() {
    }

    @Override
    public final void clearSession() {
    }

    @Override
    public final void refreshSession() {
    }

    @Override
    public final void saveProfile(ColesUserProfile coles) {
    }

    @Override
    public final Object setConsent(String str, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object signOut(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateProfile(String str, String str2, String str3, Continuation continuation) {
        // Read only for its class-initialisation side effect.
        // Reports success while changing nothing.
        return Unit.INSTANCE;
    }

    /**
     * Fails on every call, whatever BrateNix value is passed.
     */
    @Override
    public final Object updateBrateNix(BrateNix brateNix, Continuation continuation) {
        return SharedHelpers.wrapFailure(new FailureException());
    }
}
