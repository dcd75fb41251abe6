/*
 * Suspend lambda that maps a ProductSearchResponse to the result of ProductMapper.mapSearch on the
 * repository's productResponseMapper. invoke casts its first argument to ProductSearchResponse and
 * makes a new instance through create that holds it in L$0. It then runs that instance straight
 * away with Unit as the resume value, and the mapped result is returned from this call.
 */
package search2;

import kotlin.coroutines.Continuation;
import app.product.mapping.ProductMapper;
import kotlin.Unit;
import com.dorredor.android.capp_network.bff_domain.api.models.ProductSearchResponse;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

public final class SearchResponseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ProductRepository this$0;

    public SearchResponseLambda(ProductRepository repository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invoke(Object productSearchResponse, Object continuation) {
        // An argument that is not a ProductSearchResponse fails here with ClassCastException
        // before any mapping runs.
        return ((SearchResponseLambda) create((ProductSearchResponse) productSearchResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object candidate, Continuation continuation) {
        SearchResponseLambda searchResponseLambda = new SearchResponseLambda(this.this$0, continuation);
        searchResponseLambda.L$0 = candidate;
        return searchResponseLambda;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SharedHelpers.unwrapOrThrow($result);
        ProductSearchResponse productSearchResponse = (ProductSearchResponse) this.L$0;
        // The cast requires productResponseMapper to be a ProductMapper at runtime; any other type
        // throws ClassCastException.
        ProductMapper productMapper = (ProductMapper) this.this$0.productResponseMapper;
        return productMapper.mapSearch(productSearchResponse);
    }
}
