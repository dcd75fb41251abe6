/*
 * A value pairing a liquor disclaimer with the action run when its link is clicked; equality,
 * hashing and text all cover both fields.
 */
package lorrono;

import com.dorredor.android.core_models.product.LiquorContentDisclaimer;
import com.google.android.play.core.assetpacks.z0_2;

import disclaimer.DisclaimerLinkHandler;
import kotlin.jvm.functions.Function0;

public final class LiquorContentDisclaimerContent {
    public final LiquorContentDisclaimer disclaimer;
    public final Function0 onLinkClicked;

    public LiquorContentDisclaimerContent(LiquorContentDisclaimer liquorContentDisclaimer, DisclaimerLinkHandler disclaimerLinkHandler) {
        this.disclaimer = liquorContentDisclaimer;
        // The link handler is kept as a plain Function0.
        this.onLinkClicked = disclaimerLinkHandler;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiquorContentDisclaimerContent)) {
            return false;
        }
        LiquorContentDisclaimerContent liquorContentDisclaimerContent = (LiquorContentDisclaimerContent) obj;
        // Equal only when both the disclaimer and the handler are equal, so the same disclaimer
        // with a handler that is not equal gives a different value.
        return z0_2.g(this.disclaimer, liquorContentDisclaimerContent.disclaimer) && z0_2.g(this.onLinkClicked, liquorContentDisclaimerContent.onLinkClicked);
    }

    public final int hashCode() {
        // Both fields must be non-null here; e.g. disclaimer hash 2 and handler hash 5 give 5 + 2
        // * 31 = 67.
        return this.onLinkClicked.hashCode() + (this.disclaimer.hashCode() * 31);
    }

    public final String toString() {
        return "Content(disclaimer=" + this.disclaimer + ", onLinkClicked=" + this.onLinkClicked + ")";
    }
}
