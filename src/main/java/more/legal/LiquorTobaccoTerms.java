/*
 * Single shared MoreLink instance whose title comes from R.string.more_liquor_and_tobacco_terms.
 */
package more.legal;

public final class LiquorTobaccoTerms extends MoreLink {
    public static final LiquorTobaccoTerms INSTANCE = new LiquorTobaccoTerms();
}
