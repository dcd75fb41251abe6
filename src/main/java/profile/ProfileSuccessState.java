/*
 * Profile screen state holding the UI model for a loaded profile; equality, hash and text all
 * delegate to that model.
 */
package profile;

import com.google.android.play.core.assetpacks.z0_2;

import app.profile.model.ProfileSuccessUiModel;

public final class ProfileSuccessState extends ProfileState {
    public final ProfileSuccessUiModel profileUiModel;

    public ProfileSuccessState(ProfileSuccessUiModel profileSuccessUiModel) {
        this.profileUiModel = profileSuccessUiModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileSuccessState)) {
            return false;
        }
        ProfileSuccessState profileSuccessState = (ProfileSuccessState) obj;
        if (!z0_2.g(this.profileUiModel, profileSuccessState.profileUiModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on the model directly, so a state built with a null model throws
        // NullPointerException when hashed.
        return this.profileUiModel.hashCode();
    }

    @Override
    public final String toString() {
        return "ProfileSuccess(profileUiModel=" + this.profileUiModel + ")";
    }
}
