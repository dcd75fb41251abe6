package app.profile3;

import app.profile.ProfileRepository;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Browsing as a guest is offered while the user is signed out; the profile counts as incomplete
 * until consent is recorded.
 */
public final class BrowseAsGuestUseCaseImpl implements BrowseAsGuestUseCase {
    public final ProfileRepository profileRepository;

    public BrowseAsGuestUseCaseImpl(ProfileRepository profileRepository) {
        z0_2.r("profileRepository", profileRepository);
        this.profileRepository = profileRepository;
    }

    public final boolean isEnabled() {
        return !profileRepository.isSignedIn();
    }

    @Override
    public final boolean isProfileIncomplete() {
        return !profileRepository.hasConsented();
    }
}
