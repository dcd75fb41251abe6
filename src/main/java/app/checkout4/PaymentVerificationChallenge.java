/*
 * A navigation event that carries the HTML for a payment verification challenge. Two events are
 * equal when their redirectHtml strings are equal, and hashCode uses that same string.
 */
package app.checkout4;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

public final class PaymentVerificationChallenge extends NavigationEvent {
    public final String redirectHtml;

    public PaymentVerificationChallenge(String redirectHtml) {
        // redirectHtml goes through z0_2.r, and hashCode dereferences it, so it must be non-null.
        z0_2.r("redirectHtml", redirectHtml);
        this.redirectHtml = redirectHtml;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentVerificationChallenge)) {
            return false;
        }
        return z0_2.g(this.redirectHtml, ((PaymentVerificationChallenge) obj).redirectHtml);
    }

    @Override
    public final int hashCode() {
        return this.redirectHtml.hashCode();
    }

    @Override
    public final String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("PaymentVerificationChallenge(redirectHtml="), this.redirectHtml, ")");
    }
}
