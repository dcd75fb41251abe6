/*
 * Common base for recommendation variants; each subclass must supply its recommendation text.
 */
package app.recommendation;

public abstract class Recommendation {
    public abstract String getRecommendation();
}
