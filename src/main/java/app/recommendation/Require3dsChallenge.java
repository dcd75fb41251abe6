/*
 * Recommendation variant that pairs a recommendation string with a redirectHtml string that may be
 * null. Only the recommendation goes through z0_2.r in the constructor. Equality compares both
 * fields, and toString shows both.
 */
package app.recommendation;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

public final class Require3dsChallenge extends Recommendation {
    public final String recommendation;
    public final String redirectHtml;

    /**
     * Parameters come in the order redirectHtml then recommendation, the reverse of the field
     * declarations, so callers must pass the HTML first.
     */
    public Require3dsChallenge(String redirectHtml, String recommendation) {
        super();
        z0_2.r("recommendation", recommendation);
        this.redirectHtml = redirectHtml;
        this.recommendation = recommendation;
    }

    @Override
    public String getRecommendation() {
        return this.recommendation;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Require3dsChallenge)) {
            return false;
        }
        Require3dsChallenge require3dsChallenge = (Require3dsChallenge) other;
        // Two instances are equal only when both the HTML and the recommendation match, even if
        // their recommendations alone agree.
        return z0_2.g(this.redirectHtml, require3dsChallenge.redirectHtml) && z0_2.g(this.recommendation, require3dsChallenge.recommendation);
    }

    public int hashCode() {
        // A null redirectHtml hashes as 0, so an instance without one can still be hashed,
        // e.g. as a map key.
        return ((this.redirectHtml == null ? 0 : this.redirectHtml.hashCode()) * 31) + this.recommendation.hashCode();
    }

    public String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("Require3dsChallenge(redirectHtml=").append(this.redirectHtml).append(", recommendation="), this.recommendation, ")");
    }
}
