/*
 * Onboarding event carrying a ScreenArguments destination. Equality, hashing and text all depend
 * on that single field.
 */
package app.onboarding2;

import com.google.android.play.core.assetpacks.z0_2;

import hashing.HashUtils;

import app.navigation.ScreenArguments;

public final class NavigateEvent extends OnboardingEvent {

    public final ScreenArguments navigationItem;

    public NavigateEvent(final ScreenArguments screenArguments) {
        navigationItem = screenArguments;
    }

    @Override
    public boolean equals(final Object object) {
        boolean a = true;
        if (this == object) return a;
        else if (!(object instanceof NavigateEvent)) return false;
        final NavigateEvent other = (NavigateEvent) object;
        // Two events are equal exactly when their navigation items compare equal.
        if (!z0_2.g(navigationItem, other.navigationItem)) return false;
        return a;
    }

    @Override
    public int hashCode() {
        // Hashes only navigationItem, matching equals, so equal events share a hash code.
        return navigationItem.hashCode();
    }

    @Override
    public String toString() {
        // Produces text of the form Navigate(navigationItem=...) using the item's own text.
        return HashUtils.appendValue(new StringBuilder("Navigate(navigationItem="), navigationItem, ")");
    }
}
