package app.catalogue.ui2;

/**
 * The failed state of the catalogue product screen: the product could not be loaded, so the
 * error layout shows.
 */
public final class ChangeBrateNixAction extends PartnerSdkCallback {
  public static final ChangeBrateNixAction INSTANCE = new ChangeBrateNixAction();
}
