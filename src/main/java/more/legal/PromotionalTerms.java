/*
 * Provides one shared MoreLink value that stands for the promotional terms entry.
 */
package more.legal;

public final class PromotionalTerms extends MoreLink {
    public static final PromotionalTerms INSTANCE = new PromotionalTerms();
}
