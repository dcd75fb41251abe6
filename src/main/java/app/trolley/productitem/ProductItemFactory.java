package app.trolley.productitem;

import app.ellezo.state.ProductByCategoryState;
import app.product2.ProductItemDataSource;
import app.search5.ProductSearchResult;

import java.util.List;
import java.util.Set;

/**
 * Builds the rows of a paged product list. The create and append methods return only the rows to
 * add; a load-more row already at the end of currentItems is taken out of it first.
 */
public interface ProductItemFactory {
    List createLoadingItems(List currentItems);

    List createErrorItems(List currentItems);

    List createProductItems(ProductSearchResult searchResult, int loadedCount, ProductItemDataSource productItemDataSource, boolean tobaccoHidden, Long selectedProductId, Set similarProductIds);

    List appendProductItems(List currentItems, ProductSearchResult searchResult, int loadedCount, ProductItemDataSource productItemDataSource, boolean tobaccoHidden, Long selectedProductId, Set similarProductIds);

    ProductByCategoryState updateItemStates(ProductByCategoryState state, ProductItemDataSource productItemDataSource, boolean tobaccoHidden, Long selectedProductId, Set similarProductIds);
}
