/*
 * Builds the product side of the graph. An image URL factory feeds the ProductMapper, which feeds
 * a single products repository, kept under ProductsRepository.class. That one repository is then
 * the base of the search repository and the product loader. The three abstract members at the top
 * are served by other graph interfaces, such as NetworkGraph. Most remaining methods hand the same
 * scoped objects out under other names.
 */
package app.di;

import api.ProductApi;
import app.catalogue.api.CatalogueApi;
import app.catalogue.fetch.CatalogueFetcher;
import app.catalogue.fetch.CatalogueRepository;
import app.category.ProductSearchDataSource;
import app.category.ProductSearchRepository;
import app.coroutine2.CategoryRepository;
import app.device.UrlWhitelistHelper;
import app.error.ErrorMapper;
import app.galrinex.BrateNixUseCase;
import app.product.mapping.ImageUrlResolver;
import app.product.mapping.ProductMapper;
import catalogue.DefaultCatalogueSource;
import coroutines.states.ShoppingProductLoader;
import imageurls.ProductImageUrlFactory;
import search2.ProductRepository;
import search2.ProductsRepository;

import javax.inject.Provider;

/**
 * The product endpoints and what the product screens build on them: the products repository, the
 * search and catalogue data sources and the product details loader.
 */
public interface ProductsGraph extends HomeGraph {
    // Served by the graphs of the parts that own them.
    ProductApi productApi();

    CatalogueApi catalogueApi();

    ErrorMapper errorMapper();

    default ProductImageUrlFactory productImageUrlFactory() {
        // An ImageUrlResolver is kept under the ProductImageUrlFactory key. ProductMapper receives
        // it through that interface.
        return scoped(ProductImageUrlFactory.class, () -> new ImageUrlResolver(configurationRepository(), logger()));
    }

    default ProductMapper productMapper() {
        return scoped(ProductMapper.class, () -> new ProductMapper(productImageUrlFactory()));
    }

    @Override
    default ProductsRepository preferences() {
        // preferences() is overridden to return the products repository. getProductsRepository and
        // allProductsRepository return this same instance.
        return scoped(ProductsRepository.class, () -> new ProductRepository(productApi(), productMapper(), errorMapper(),
                generalPreferences(), json(), logger(), configurationRepository()));
    }

    default ProductsRepository getProductsRepository() {
        return preferences();
    }

    default ProductSearchRepository getProductSearchRepository() {
        // The search repository is built over preferences(), so it shares the one
        // ProductRepository with the loader below.
        return scoped(ProductSearchRepository.class, () -> new ProductSearchRepository(preferences(),
                configurationRepository(), getTrolleyProductAggregatorProvider().get(), analyticsSession(),
                profileRepository(), sessionIdHolder()));
    }

    default ProductSearchRepository provideShoppingListManager() {
        // The shopping list manager and the wishlist service are this same search repository
        // instance.
        return getProductSearchRepository();
    }

    default ProductSearchDataSource createWishlistService() {
        return getProductSearchRepository();
    }

    default ShoppingProductLoader productLoader() {
        // The loader shares the products repository and calls the aggregator provider once, when
        // it is built.
        return scoped(ShoppingProductLoader.class, () -> new ShoppingProductLoader(preferences(),
                getTrolleyProductAggregatorProvider().get(), configurationRepository()));
    }

    default Provider<UrlWhitelistHelper> getProductLookupRepositoryProvider() {
        // This returns the event bus provider itself, typed as a UrlWhitelistHelper provider. It
        // is the same provider NetworkGraph's UrlWhitelistInterceptor reads.
        return getEventBusProvider();
    }

    default DefaultCatalogueSource provideCatalogueRepository() {
        // The cast is checked at runtime. If specialsRepository() returns something that is not a
        // DefaultCatalogueSource, this call throws ClassCastException.
        return (DefaultCatalogueSource) specialsRepository();
    }

    default CategoryRepository reportRepository() {
        return searchRepository();
    }

    default BrateNixUseCase productsRepository() {
        return brateNixUseCase();
    }

    @Override
    default CatalogueFetcher catalogueFetcher() {
        // A CatalogueRepository is kept under the CatalogueFetcher key and uses the catalogue API
        // proxy and the shared ErrorMapper.
        return scoped(CatalogueFetcher.class, () -> new CatalogueRepository(catalogueApi(), errorMapper()));
    }

    /** The browse tab's names for the product search source, the category cache and the products repository. */
    default ProductSearchDataSource createProductSearchReadRepository() {
        return getProductSearchRepository();
    }

    default CategoryRepository identificationManager() {
        return searchRepository();
    }

    default ProductsRepository allProductsRepository() {
        return preferences();
    }
}
