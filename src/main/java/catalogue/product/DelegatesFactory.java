package catalogue.product;

/**
 * What the catalogue product view model is given to build its rows with. The additional SKU rows
 * themselves are built by the view model's list flow (CatalogueProductItem), so it holds nothing.
 */
public final class DelegatesFactory {
}
