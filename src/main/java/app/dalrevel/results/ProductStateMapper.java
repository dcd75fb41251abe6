/*
 * Maps one ProductMetadataWrapper from a paged result into a ProductDelegateItem for the list
 * adapter. The item combines the product with its 1-based position, the result count, a status
 * from the item data source, the page limit, a consent flag and a load state. Variant 0 of
 * StateFlowBuilder creates this mapper, and each item gets a fresh copy through create.
 */
package app.dalrevel.results;

import kotlin.coroutines.Continuation;
import app.listing.adapter.ProductDelegateItem;
import app.listing.adapter.ProductDelegateItemContent;
import app.loading.LoadState;
import app.logging.DortatiaHelpers;
import app.product2.ProductItemDataSource;
import app.product2.ProductItemStatus;
import app.product2.ProductMetadata;
import app.product2.ProductMetadataWrapper;
import app.profile.UserConsentTobacco;
import kotlin.Unit;

import com.dorredor.android.core_models.product.Product;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.Set;

import ixbetor.SharedHelpers;

public final class ProductStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final ProductItemDataSource productRepository;
    public final UserConsentTobacco cartFlags;
    /**
     * StateFlowBuilder fills this from its categoryId argument, and selectedFilters from its
     * filters argument.
     */
    public final Long listId;
    public final Set selectedFilters;

    public ProductStateMapper(ProductItemDataSource productRepository, UserConsentTobacco cartFlags, Long listId, Set selectedFilters, Continuation continuation) {
        super(2, continuation);
        this.productRepository = productRepository;
        this.cartFlags = cartFlags;
        this.listId = listId;
        this.selectedFilters = selectedFilters;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProductStateMapper mapper = new ProductStateMapper(productRepository, cartFlags, listId, selectedFilters, continuation);
        mapper.input = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call casts p1 to ProductMetadataWrapper and runs a fresh mapper, so concurrent
        // items do not share input.
        return ((ProductStateMapper) create((ProductMetadataWrapper) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        ProductMetadataWrapper wrapper = (ProductMetadataWrapper) input;
        Product product = wrapper.product;
        ProductMetadata metadata = wrapper.metadata;
        // normalisedIndex is shifted by one, so index 0 becomes position 1 and index 9 becomes
        // position 10.
        int position = metadata.normalisedIndex + 1;
        int resultCount = metadata.numberOfResults;
        ProductItemStatus productItemStatus = DortatiaHelpers.buildProductState(productRepository, product);
        // Inverted: the item content gets true when the user has not consented.
        boolean notConsented = !cartFlags.hasConsented;
        Long id = listId;
        Set set = selectedFilters;
        LoadState loadState = androidx.room.migration.bundle.a_2.s1(wrapper.product, id, set);
        // pageLimit is boxed into an Integer before it goes into the item content.
        int pageLimit = metadata.pageLimit;
        return new ProductDelegateItem(new ProductDelegateItemContent(product, position, resultCount, productItemStatus, new Integer(pageLimit), notConsented, loadState));
    }
}
