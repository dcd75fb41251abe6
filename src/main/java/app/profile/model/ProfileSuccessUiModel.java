/*
 * Immutable value for a successful profile screen state. It holds the profile details, a sign-out
 * message and a flag for the pending account-deletion banner. Equality covers all three fields.
 */
package app.profile.model;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;
import app.ui.effects.ResourceText;
import app.ui.effects.UiText;

public final class ProfileSuccessUiModel {
    public final ProfileUiModel profile;
    public final UiText signOutMessage;
    public final boolean showAccountDeletePendingBanner;

    /**
     * The message parameter only accepts ResourceText, yet it is stored in the wider UiText field,
     * which equals and hashCode use.
     */
    public ProfileSuccessUiModel(ProfileUiModel profile, ResourceText signOutMessage, boolean showAccountDeletePendingBanner) {
        this.profile = profile;
        this.signOutMessage = signOutMessage;
        this.showAccountDeletePendingBanner = showAccountDeletePendingBanner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileSuccessUiModel)) {
            return false;
        }
        ProfileSuccessUiModel profileSuccessUiModel = (ProfileSuccessUiModel) obj;
        if (!z0_2.g(this.profile, profileSuccessUiModel.profile)) {
            return false;
        }
        if (!z0_2.g(this.signOutMessage, profileSuccessUiModel.signOutMessage)) {
            return false;
        }
        if (this.showAccountDeletePendingBanner != profileSuccessUiModel.showAccountDeletePendingBanner) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The banner flag adds 0 or 1 to a0_2.f's result, so two models that differ only in that
        // flag have hashes exactly 1 apart. profile must be non-null because its hashCode is
        // called directly.
        return (this.showAccountDeletePendingBanner ? 1 : 0) + a0_2.f(this.signOutMessage, this.profile.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ProfileSuccessUiModel(profile=");
        sb2.append(this.profile);
        sb2.append(", signOutMessage=");
        sb2.append(this.signOutMessage);
        sb2.append(", showAccountDeletePendingBanner=");
        return ViewHelpers.appendBoolAndString(sb2, this.showAccountDeletePendingBanner, ")");
    }
}
