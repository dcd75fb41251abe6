/*
 * Maps a product-alternatives response to a list of domain products inside a coroutine. create
 * copies the owning ProductRepository into a new instance and binds the response to value, and
 * invoke does that and then runs invokeSuspend at once. invokeSuspend reads only the first
 * result's alternatives and passes each ProductResponse through the repository's
 * productResponseMapper.
 */
package search2;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.product.mapping.ProductMapper;
import kotlin.Unit;
import com.dorredor.android.capp_network.bff_domain.api.models.ProductResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.ViewAlternativesResponse;
import ixbetor.SharedHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AlternativesMapping extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ProductRepository owner;

    public AlternativesMapping(ProductRepository productRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = productRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        AlternativesMapping mapping = new AlternativesMapping(this.owner, continuation);
        mapping.value = value;
        return mapping;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        return ((AlternativesMapping) create(argument, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        SharedHelpers.unwrapOrThrow(resumeResult);
        ViewAlternativesResponse viewAlternativesResponse = (ViewAlternativesResponse) value;
        // Only the first result is read. An empty results list gives null here, and the method
        // then returns an empty product list.
        ViewAlternativesResponse.AlternativesResult alternativesResult =
                (ViewAlternativesResponse.AlternativesResult) CollectionUtils.firstOrNull(viewAlternativesResponse.results);
        List alternatives;
        if (alternativesResult != null) {
            alternatives = alternativesResult.alternatives;
        } else {
            alternatives = null;
        }
        // A missing alternatives list is replaced by EmptyList, so the method returns an empty
        // list rather than null: no results or no alternatives yields [].
        Iterable iterable = (Iterable) (alternatives == null ? EmptyList.INSTANCE : alternatives);
        // Capacity comes from collectionSizeOrDefault, with 10 as the fallback.
        Collection products = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (ProductResponse productResponse : (Iterable<ProductResponse>) iterable) {
            // The mapper is read and cast on every pass. The output keeps the input order, with
            // one product per response.
            ProductMapper ourMapper = (ProductMapper) owner.productResponseMapper;
            products.add(ourMapper.mapProduct(productResponse));
        }
        return products;
    }
}
