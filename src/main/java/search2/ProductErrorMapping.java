/*
 * Maps a failure from a product lookup to a domain error, turning a not-found API error into the
 * ProductNotFound singleton. invokeSuspend first runs the throwable through the repository's
 * domainExceptionMapper and then checks the type of what comes back.
 */
package search2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.dorredor.android.core_domain.repository.products.ProductNotFound;
import com.dorredor.android.core_models.base_repository.ApiException;
import com.dorredor.android.core_models.base_repository.DomainException;
import ixbetor.SharedHelpers;

public final class ProductErrorMapping extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final ProductRepository owner;

    public ProductErrorMapping(ProductRepository productRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = productRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        ProductErrorMapping mapping = new ProductErrorMapping(this.owner, continuation);
        mapping.error = value;
        return mapping;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        return ((ProductErrorMapping) create(argument, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        SharedHelpers.unwrapOrThrow(resumeResult);
        Throwable throwable = (Throwable) error;
        DomainException domainException = owner.domainExceptionMapper.map(throwable);
        // Only ResourceNotFoundException is replaced. A mapped ResourceNotFoundException returns
        // ProductNotFound.INSTANCE, while any other DomainException is returned as mapped.
        return domainException instanceof ApiException.ResourceNotFoundException ? ProductNotFound.INSTANCE : domainException;
    }
}
