/*
 * Reduces a product search response to a pair of its result count and its mapped subcategories.
 * The search request and store id are fixed at construction and create binds the response.
 * invokeSuspend then maps the subcategories under the request's category through the repository's
 * productResponseMapper.
 */
package search2;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.parcel4.SearchRequest;
import app.product.mapping.ProductMapper;
import kotlin.Pair;
import kotlin.Unit;
import com.dorredor.android.capp_network.bff_domain.api.models.ProductSearchResponse;
import com.dorredor.android.core_models.product.categories.Category;
import ixbetor.SharedHelpers;

public final class ProductSearchMapping extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ProductRepository owner;
    public final SearchRequest request;
    public final String storeId;

    public ProductSearchMapping(ProductRepository productRepository, String storeId, SearchRequest searchRequest, Continuation continuation) {
        super(2, continuation);
        this.owner = productRepository;
        this.storeId = storeId;
        this.request = searchRequest;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        ProductSearchMapping mapping = new ProductSearchMapping(owner, storeId, request, continuation);
        mapping.value = value;
        return mapping;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        return ((ProductSearchMapping) create(argument, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        SharedHelpers.unwrapOrThrow(resumeResult);
        ProductSearchResponse productSearchResponse = (ProductSearchResponse) value;
        int noOfResults = productSearchResponse.noOfResults;
        // Boxes the count so it can go into the Pair. A noOfResults of 42 gives Pair(42,
        // categories).
        Integer count = new Integer(noOfResults);
        ProductMapper ourMapper = (ProductMapper) owner.productResponseMapper;
        Category category = request.category;
        // The request's category is passed with the store id, whereas CategoriesMapping passes
        // null in this position.
        Object result = ourMapper.mapCategories(category, storeId, productSearchResponse.subCategories);
        // A null mapping becomes EmptyList, so the pair's second element is never null.
        Object categories = result == null ? EmptyList.INSTANCE : result;
        Pair keyValuePair = new Pair(count, categories);
        return keyValuePair;
    }
}
