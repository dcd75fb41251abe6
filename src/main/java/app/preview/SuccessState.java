/*
 * A ProfileState carrying one SydarexUserProfile. Two instances are equal when z0_2.g holds for
 * their profiles.
 */
package app.preview;

import com.google.android.play.core.assetpacks.z0_2;

import sydarex.SydarexUserProfile;

import profile.ProfileState;

public final class SuccessState extends ProfileState {
    public final SydarexUserProfile profile;

    public SuccessState(SydarexUserProfile sydarexUserProfile) {
        this.profile = sydarexUserProfile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        if (!z0_2.g(this.profile, successState.profile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the profile directly, so a SuccessState built with a null profile
        // throws NullPointerException here.
        return this.profile.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(profile=" + this.profile + ")";
    }
}
