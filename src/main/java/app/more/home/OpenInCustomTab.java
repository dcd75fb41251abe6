/*
 * Event carrying a URL that the event collector passes to a_2.P1 along with the fragment's
 * context. Equality, hash and string form are based on that URL alone.
 */
package app.more.home;

import app.screens.ViewHelpers;
import com.google.android.play.core.assetpacks.z0_2;

public final class OpenInCustomTab extends MoreEvent {

    public final String urlString;

    public OpenInCustomTab(String str) {
        // The URL is passed with its name to z0_2.r before being stored.
        z0_2.r("urlString", str);
        this.urlString = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenInCustomTab)) {
            return false;
        }
        OpenInCustomTab openInCustomTab = (OpenInCustomTab) obj;
        if (!z0_2.g(this.urlString, openInCustomTab.urlString)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.urlString.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OpenInCustomTab(urlString=");
        // The text is built by appending the URL and a closing parenthesis through
        // ViewHelpers.appendTwo to the prefix already in the builder.
        return ViewHelpers.appendTwo(sb, this.urlString, ")");
    }
}
