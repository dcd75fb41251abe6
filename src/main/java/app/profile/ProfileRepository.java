package app.profile;

import com.dorredor.android.core_models.accounts.coles.ColesUserProfile;
import com.dorredor.android.core_models.shopping_mode.BrateNix;

import kotlin.coroutines.Continuation;

import java.util.Set;

/**
 * Methods taking a Continuation and returning Object give either their result or
 * CoroutineSingletons.COROUTINE_SUSPENDED. The continuation classes in this package test for that
 * marker before wrapping a value in Result2.
 */
public interface ProfileRepository {
    boolean isSignedIn();

    ColesUserProfile getUserProfile();

    void saveProfile(ColesUserProfile profile);
    boolean isProfileComplete();

    Object updateProfile(String firstName, String lastName, String mobile, Continuation continuation);

    void clearSession();
    boolean isAgeAboveLimit();

    void clearErrors();

    boolean isTokenExpired();

    Object fetchProfile(Continuation continuation);

    String getUserId();
    Object updateBrateNix(BrateNix brateNix, Continuation continuation);

    kotlinx.coroutines.flow.Flow observeState();

    void setConsent(String str, Continuation continuation);

    void signOut(Continuation continuation);

    boolean hasConsented();

    boolean isGuest();

    boolean hasAllowedScopes(Set set);

    void refreshSession();

    void clearCache();
}
