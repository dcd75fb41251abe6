/*
 * Recommendation variant that carries just a recommendation string, checked with z0_2.r at
 * construction and returned by getRecommendation. equals and hashCode depend on that single field.
 */
package app.recommendation;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

public final class SkipChallenge extends Recommendation {
    public final String recommendation;

    public SkipChallenge(String recommendation) {
        super();
        z0_2.r("recommendation", recommendation);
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
        if (!(other instanceof SkipChallenge)) {
            return false;
        }
        return z0_2.g(this.recommendation, ((SkipChallenge) other).recommendation);
    }

    public int hashCode() {
        // The stored string is dereferenced directly, so a non-null value from construction is
        // required here.
        return this.recommendation.hashCode();
    }

    public String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("SkipChallenge(recommendation="), this.recommendation, ")");
    }
}
