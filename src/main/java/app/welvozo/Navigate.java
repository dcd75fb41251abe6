/*
 * A navigation event that carries one ScreenArguments target. Equality and hash code depend only
 * on that target, so two events built from equal arguments compare as equal.
 */
package app.welvozo;

import com.google.android.play.core.assetpacks.z0_2;

import text.HashUtils;

import app.navigation.ScreenArguments;

public final class Navigate extends NavigationEvent {
    public final ScreenArguments navigationItem;

    public Navigate(ScreenArguments navigationItem) {
        this.navigationItem = navigationItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Navigate)) {
            return false;
        }
        Navigate navigate = (Navigate) other;
        if (!z0_2.g(this.navigationItem, navigate.navigationItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The target is dereferenced directly, so an event built with a null target throws
        // NullPointerException here.
        return this.navigationItem.hashCode();
    }

    @Override
    public final String toString() {
        // For example, this produces text of the form "Navigate(navigationItem=" followed by the
        // target's text and a closing parenthesis.
        return HashUtils.appendAndClose(new StringBuilder("Navigate(navigationItem="), this.navigationItem, ")");
    }
}
