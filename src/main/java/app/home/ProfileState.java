/*
 * Holds immutable profile values for the home screen, an initial, a name and a welcome-message
 * flag, with value equality over all three.
 */
package app.home;

import util.HashUtils;
import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Profile data holder: initial, name and whether to show the welcome message.
 */
public final class ProfileState {
    public final String initial;
    public final String name;
    public final boolean showWelcomeMessage;

    /**
     * Gives an empty initial and name and no welcome message.
     */
    public ProfileState() {
        this("", "", false);
    }

    public ProfileState(String initial, String name, boolean showWelcomeMessage) {
        z0_2.r("initial", initial);
        z0_2.r("name", name);
        this.initial = initial;
        this.name = name;
        this.showWelcomeMessage = showWelcomeMessage;
    }

    /**
     * Builds a new object with the same initial and name and the flag forced to false. The passed
     * state is left as it was, since its fields are final.
     */
    public static ProfileState withoutWelcomeMessage(ProfileState state) {
        String i = state.initial;
        String n = state.name;
        z0_2.r("initial", i);
        z0_2.r("name", n);
        return new ProfileState(i, n, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileState)) return false;
        ProfileState that = (ProfileState) other;
        if (!z0_2.g(initial, that.initial)) return false;
        if (!z0_2.g(name, that.name)) return false;
        return showWelcomeMessage == that.showWelcomeMessage;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the order initial, name, flag. The initial's hash times 31 feeds
        // HashUtils.combineHash together with the name and 31. The flag then adds 1 when true and
        // 0 when false.
        int r1 = initial.hashCode() * 31;
        int r2 = HashUtils.combineHash(name, r1, 31);
        int r3 = showWelcomeMessage ? 1 : 0;
        return r2 + r3;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ProfileState(initial=");
        sb.append(initial);
        sb.append(", name=");
        sb.append(name);
        sb.append(", showWelcomeMessage=");
        // The flag and the closing parenthesis are appended by ViewHelpers.appendBoolAndString.
        return ViewHelpers.appendBoolAndString(sb, showWelcomeMessage, ")");
    }
}
