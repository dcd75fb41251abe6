/*
 * Answers two questions by negating ProfileRepository flags: incomplete means not consented, and
 * findInstance means not signed in.
 */
package app.profile3;

import app.profile.ProfileRepository;

import com.google.android.play.core.assetpacks.z0_2;

public final class ProfileCompletionCheck implements BrowseAsGuestUseCase {

    public final ProfileRepository profileRepository;
    public ProfileCompletionCheck(ProfileRepository profileRepository) {
        z0_2.r("acmeProfileRepository", profileRepository);
        this.profileRepository = profileRepository;
    }
    /**
     * Consent alone decides, so a signed-out user who has consented still counts as complete.
     */
    public final boolean isProfileIncomplete() {
        return ! profileRepository.hasConsented();
    }

    /**
     * True while the user browses as a guest, that is, is signed out.
     */
    public final boolean findInstance() {
        return !profileRepository.isSignedIn();
    }
}
