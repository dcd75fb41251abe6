package app.catalogue.ui2;

/**
 * The loading state of the catalogue product screen's products.
 */
public abstract class PartnerSdkCallback {
}
