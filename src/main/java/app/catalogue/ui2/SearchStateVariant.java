/*
 * Three shared instances, IDLE, LOADING and EMPTY; the class adds no fields, so they differ only
 * by reference.
 */
package app.catalogue.ui2;

public final class SearchStateVariant extends PartnerSdkCallback {
  public static final SearchStateVariant IDLE = new SearchStateVariant();

  public static final SearchStateVariant LOADING = new SearchStateVariant();

  public static final SearchStateVariant EMPTY = new SearchStateVariant();
}
