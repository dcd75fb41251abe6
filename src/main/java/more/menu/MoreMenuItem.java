/*
 * Entries of the More menu, each with a header, an optional tracking state name and a feedback
 * category. Most are built through the mask constructor, which may drop the given name or set
 * FeedbackCategory.OTHER before handing off to the private constructor.
 */
package more.menu;

import app.navigation3.FeedbackCategory;

public enum MoreMenuItem {
    CATALOGUE("Catalogues", null, 6),
    TERMS("Terms of use", null, 6),
    PROMOTIONAL_TERMS("Promotional terms", "colesapp:more:promotional-terms:link-out", 4),
    TERMS_OF_USE("Terms of use", "colesapp:more:terms-of-use:link-out", 4),
    PRIVACY("Privacy", "colesapp:more:privacy:link-out", 4),
    FAQ("Frequently asked questions", null, 6),
    CUSTOMER_AGREEMENT("Acme online customer agreement", "colesapp:more:customer-agreement:link-out", FeedbackCategory.FAQ_CONTACT_US),
    LIQUOR_AND_TOBACCO_TERMS("Orders with Liquor and Tobacco", "colesapp:more:orders-with-liquor-tobacco:link-out", 4),
    OTHER("other", null, 6);
    
    private final String header;
    private final FeedbackCategory feedbackType;
    private final String trackStateName;

    // Mask bit 2 falls back to no track state name, bit 4 to FeedbackCategory.OTHER.
    MoreMenuItem(String header, String trackStateName, int mask) {
        // Example: CATALOGUE's mask 6 has both bits, so it gets a null name and OTHER; PRIVACY's
        // mask 4 keeps its link-out name and gets OTHER.
        this(header, (mask & 2) != 0 ? null : trackStateName, (mask & 4) != 0 ? FeedbackCategory.OTHER : null);
    }

    private MoreMenuItem(String header, String trackStateName, FeedbackCategory feedbackCategory) {
        this.header = header;
        this.trackStateName = trackStateName;
        this.feedbackType = feedbackCategory;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getTrackStateName() {
        return this.trackStateName;
    }
}
