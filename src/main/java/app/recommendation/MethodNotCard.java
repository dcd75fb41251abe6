/*
 * Recommendation variant holding only a recommendation string, which getRecommendation returns.
 * The constructor passes the string through z0_2.r, and equality and hashing rest on it alone.
 */
package app.recommendation;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

public final class MethodNotCard extends Recommendation {
    public final String recommendation;

    public MethodNotCard(String recommendation) {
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
        if (!(other instanceof MethodNotCard)) {
            return false;
        }
        return z0_2.g(this.recommendation, ((MethodNotCard) other).recommendation);
    }

    public int hashCode() {
        // Dereferences the string directly, so hashing relies on the constructor having stored a
        // non-null value.
        return this.recommendation.hashCode();
    }

    public String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("MethodNotCard(recommendation="), this.recommendation, ")");
    }
}
