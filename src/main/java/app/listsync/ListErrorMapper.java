/*
 * Two-argument suspend lambda that turns a throwable into a DomainException through the
 * repository's exceptionMapper. A ResourceNotFoundException result is replaced by a
 * SyncListNotFoundException wrapping it. create builds a fresh instance holding the throwable, and
 * invoke creates one and runs it at once with Unit as the resume value.
 */
package app.listsync;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.dorredor.android.core_domain.repository.list.SyncListNotFoundException;
import com.dorredor.android.core_models.base_repository.ApiException;
import com.dorredor.android.core_models.base_repository.DomainException;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

/* Maps a throwable to a domain exception; a missing resource becomes a SyncListNotFoundException. */
public final class ListErrorMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it back to Throwable.
     */
    public Object throwable;
    public final ShoppingListRepositoryImpl repository;

    public ListErrorMapper(ShoppingListRepositoryImpl repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ListErrorMapper listErrorMapper = new ListErrorMapper(this.repository, completion);
        listErrorMapper.throwable = value;
        return (Continuation) listErrorMapper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to Throwable here, so a first argument of any other type fails with
        // ClassCastException before the mapper runs.
        return ((ListErrorMapper) create((Throwable) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        Throwable th = (Throwable) this.throwable;
        DomainException mapExceptionToDomainException = this.repository.exceptionMapper.map(th);
        // Any other mapped exception is returned unchanged; only the not-found case is wrapped.
        return mapExceptionToDomainException instanceof ApiException.ResourceNotFoundException ? new SyncListNotFoundException(mapExceptionToDomainException) : mapExceptionToDomainException;
    }
}
