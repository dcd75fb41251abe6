/*
 * Navigation event carrying the URL of the terms and conditions page. Two events are equal when
 * their URLs match, and toString shows the URL.
 */
package app.navigation5;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

public final class NavigateToTermsAndConditions extends NavigationEvent {

    public final String url;

    public NavigateToTermsAndConditions(String url) {
        z0_2.r("url", url);
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateToTermsAndConditions)) {
            return false;
        }
        NavigateToTermsAndConditions other = (NavigateToTermsAndConditions) o;
        // Only the url is compared. The identity check above handles the same-object case first.
        if (!z0_2.g(this.url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("NavigateToTermsAndConditions(url="), this.url, ")");
    }
}
