/*
 * A NavigationEvent asking for an external URL to be opened. Equality, hash code and the text form
 * OpenUrl(url=...) all come from the url string alone, so two events with equal strings are
 * interchangeable.
 */
package app.navigation4;

import app.screens.ViewHelpers;
import com.google.android.play.core.assetpacks.z0_2;

public final class OpenUrlEvent implements NavigationEvent {
    public final String url;

    public OpenUrlEvent(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUrlEvent)) {
            return false;
        }
        OpenUrlEvent openUrlEvent = (OpenUrlEvent) obj;
        if (!z0_2.g(this.url, openUrlEvent.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This uses String.hashCode, which matches the url-only check in equals.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OpenUrl(url=");
        return ViewHelpers.appendTwo(sb2, this.url, ")");
    }
}
