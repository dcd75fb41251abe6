/*
 * Navigation action holding one URL string, equal to another when the URLs compare equal through
 * z0_2.g.
 */
package app.navigation.actions;

import app.navigation.actions.NavigationAction;
import app.screens.ViewHelpers;
import com.google.android.play.core.assetpacks.z0_2;

public final class OpenUrlWithCustomTab extends NavigationAction {
    public final String url;

    public OpenUrlWithCustomTab(String url) {
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUrlWithCustomTab)) {
            return false;
        }
        if (!z0_2.g(this.url, ((OpenUrlWithCustomTab) obj).url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the String hash of the URL, so url must be non-null here.
        return this.url.hashCode();
    }

    public final String toString() {
        // ViewHelpers.appendTwo receives a builder already seeded with the class prefix, then the
        // URL, then the closing parenthesis.
        return ViewHelpers.appendTwo(new StringBuilder("OpenUrlWithCustomTab(url="), this.url, ")");
    }
}
