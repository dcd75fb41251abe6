/*
 * Suspend lambda that maps a Throwable to whatever the owning CatalogueRepository's
 * domainExceptionMapper returns for it. invoke builds a fresh instance through create, which
 * stores the throwable in L$0, then runs invokeSuspend on that instance with Unit. invokeSuspend
 * reads L$0 back and maps it.
 */
package app.catalogue.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

public final class CatalogueErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public final CatalogueRepository this$0;

    public CatalogueErrorHandler(CatalogueRepository catalogueRepository) {
        this(catalogueRepository, null);
    }

    public CatalogueErrorHandler(CatalogueRepository catalogueRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = catalogueRepository;
    }

    @Override
    public final Continuation create(Object th, Continuation continuation) {
        CatalogueErrorHandler catalogueErrorHandler = new CatalogueErrorHandler(this.this$0, continuation);
        catalogueErrorHandler.L$0 = th;
        return catalogueErrorHandler;
    }

    @Override
    public final Object invoke(Object th, Object continuation) {
        return ((CatalogueErrorHandler) create((Throwable) th, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // obj goes to unwrapOrThrow before any mapping and its return value is dropped, so only a
        // throw from that call changes the outcome.
        SharedHelpers.unwrapOrThrow(obj);
        return this.this$0.domainExceptionMapper.map((Throwable) this.L$0);
    }
}
