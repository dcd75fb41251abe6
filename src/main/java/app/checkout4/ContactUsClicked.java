/*
 * Navigation event carrying a contact-us URL, with equality and hashing based on that URL alone.
 */
package app.checkout4;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

public final class ContactUsClicked extends NavigationEvent {
    public final String url;

    public ContactUsClicked(String url) {
        super();
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ContactUsClicked)) {
            return false;
        }

        if(!z0_2.g(this.url, ((ContactUsClicked)other).url)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Calls url.hashCode() directly, so hashing an instance built with a null url throws
        // NullPointerException.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("ContactUsClicked(url="), this.url, ")");
    }
}
