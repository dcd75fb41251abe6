/*
 * Single shared MoreLink instance whose title comes from R.string.more_customer_agreement.
 */
package more.legal;

public final class CustomerAgreement extends MoreLink {
    public static final CustomerAgreement INSTANCE = new CustomerAgreement();
}
