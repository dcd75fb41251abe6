package app.session;

import app.profile.ProfileRepository;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Holds one profile repository in a final field, set only at construction.
 */
public final class ProfileRepositoryHolder {

    public final ProfileRepository profileRepository;

    public ProfileRepositoryHolder(ProfileRepository profileRepository) {
        super();
        z0_2.r("repository", profileRepository);
        this.profileRepository = profileRepository;
    }

    /** The repository under the name the lists tab reads it by (authState.session). */
    public final ProfileRepository getSession() {
        return profileRepository;
    }
}
