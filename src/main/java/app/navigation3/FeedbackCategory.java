/*
 * Feedback categories, each paired with a fixed string that getValue returns. Several strings
 * differ from the constant names, so code that needs the string must call getValue, not name().
 */
package app.navigation3;

public enum FeedbackCategory {
    FEATURE_SUGGESTION("featureSuggestion"),
    PRODUCT_SEARCH("productSearch"),
    SOMETHING_BROKEN("somethingsBroken"),
    NEED_HELP("needHelp"),
    SYDAREX("sydarex"),
    OTHER("other"),
    LOGIN_REGISTRATION("loginAndRegistration"),
    ONLINE_SHOPPING("onlineShopping"),
    TC_LEGAL_PRIVACY("termsAndConditions"),
    FAQ_CONTACT_US("helpAndContact");

    private final String value;

    FeedbackCategory(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
