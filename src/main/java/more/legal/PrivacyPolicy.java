/*
 * Single shared MoreLink instance whose title comes from R.string.more_privacy.
 */
package more.legal;

public final class PrivacyPolicy extends MoreLink {
    public static final PrivacyPolicy INSTANCE = new PrivacyPolicy();
}
