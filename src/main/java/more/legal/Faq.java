/*
 * Single shared MoreLink instance whose title comes from R.string.more_faq.
 */
package more.legal;

public final class Faq extends MoreLink {
    public static final Faq INSTANCE = new Faq();
}
