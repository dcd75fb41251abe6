/*
 * Event carrying a URL that the event collector hands to a_2.Q1 together with the More screen's
 * root view and bottom nav bar. Equality, hash and string form use only the URL.
 */
package app.more.home;

import app.screens.ViewHelpers;
import com.google.android.play.core.assetpacks.z0_2;

public final class OpenInExternalBrowser extends MoreEvent {

    public final String urlString;

    public OpenInExternalBrowser(String str) {
        // The URL is stored as given, and hashCode throws NullPointerException if it is null.
        this.urlString = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenInExternalBrowser)) {
            return false;
        }
        OpenInExternalBrowser openInExternalBrowser = (OpenInExternalBrowser) obj;
        if (!z0_2.g(this.urlString, openInExternalBrowser.urlString)) {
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
        StringBuilder sb = new StringBuilder("OpenInExternalBrowser(urlString=");
        // Appends the URL and a closing parenthesis to the prefix through ViewHelpers.appendTwo.
        return ViewHelpers.appendTwo(sb, this.urlString, ")");
    }
}
