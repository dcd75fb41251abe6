/*
 * A UI action that carries a URL string; equality and hash use the url field alone.
 */
package app.trolley7;

import com.google.android.play.core.assetpacks.z0_2;
import app.screens.ViewHelpers;

/**
 * Open a specific URL.
 */
public final class OpenUrlAction extends TrolleyUiAction {
    public final String url;

    public OpenUrlAction(String str) {
        z0_2.r("url", str);
        this.url = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUrlAction)) {
            return false;
        }
        return z0_2.g(this.url, ((OpenUrlAction) obj).url);
    }

    public final int hashCode() {
        // Uses String hashCode, so equal URL strings hash alike, in step with equals.
        return this.url.hashCode();
    }

    public final String toString() {
        // Log text uses the label OpenUrlInternal rather than the class name.
        return ViewHelpers.appendTwo(new StringBuilder("OpenUrlInternal(url="), this.url, ")");
    }
}
