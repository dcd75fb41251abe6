/*
 * Single shared MoreLink instance whose title comes from R.string.more_terms_of_use.
 */
package more.legal;

public final class TermsOfUse extends MoreLink {
    public static final TermsOfUse INSTANCE = new TermsOfUse();
}
