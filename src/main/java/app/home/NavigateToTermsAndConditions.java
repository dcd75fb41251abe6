/*
 * Carries a terms-and-conditions url as a home event, with equality and hashing based on that
 * string alone.
 */
package app.home;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Home event that opens the terms and conditions at the given url.
 */
public final class NavigateToTermsAndConditions extends HomeEvent {
    public final String url;

    public NavigateToTermsAndConditions(String url) {
        super();
        // The url goes through z0_2.r before it is stored.
        z0_2.r("url", url);
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateToTermsAndConditions)) return false;
        NavigateToTermsAndConditions that = (NavigateToTermsAndConditions) other;
        if (!z0_2.g(url, that.url)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NavigateToTermsAndConditions(url=");
        // The builder already holds the prefix, so ViewHelpers.appendTwo is given only the url and
        // the closing parenthesis.
        return ViewHelpers.appendTwo(sb, url, ")");
    }
}
