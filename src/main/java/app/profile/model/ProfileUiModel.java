/*
 * Immutable value holding a profile's initial, name and email, with equality and hashing over all
 * three.
 */
package app.profile.model;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;
import app.util.HashUtils;

public final class ProfileUiModel {
    public final String initial;
    public final String name;
    public final String email;

    public ProfileUiModel(String initial, String name, String email) {
        // The three values are passed to a0_2.u together with their parameter names before they
        // are assigned.
        a0_2.u("initial", initial, "name", name, "email", email);
        this.initial = initial;
        this.name = name;
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUiModel)) {
            return false;
        }
        ProfileUiModel profileUiModel = (ProfileUiModel) obj;
        if (!z0_2.g(this.initial, profileUiModel.initial)) {
            return false;
        }
        if (!z0_2.g(this.name, profileUiModel.name)) {
            return false;
        }
        if (!z0_2.g(this.email, profileUiModel.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on email and initial, so both must be non-null. name goes to
        // HashUtils.combine together with initial.hashCode() times 31.
        return this.email.hashCode() + HashUtils.combine(this.name, this.initial.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ProfileUiModel(initial=");
        sb2.append(this.initial);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", email=");
        return ViewHelpers.appendTwo(sb2, this.email, ")");
    }
}
