/*
 * Suspend lambda whose body matches CatalogueErrorHandler's: the throwable given to invoke is
 * mapped through the owning CatalogueRepository's domainExceptionMapper, and the mapped value is
 * returned.
 */
package app.catalogue.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

public final class CatalogueFallbackHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public final CatalogueRepository this$0;

    public CatalogueFallbackHandler(CatalogueRepository catalogueRepository) {
        this(catalogueRepository, null);
    }

    public CatalogueFallbackHandler(CatalogueRepository catalogueRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = catalogueRepository;
    }

    @Override
    public final Continuation create(Object th, Continuation continuation) {
        CatalogueFallbackHandler catalogueFallbackHandler = new CatalogueFallbackHandler(this.this$0, continuation);
        // Each create call yields a separate instance holding its own throwable in L$0. The
        // instance made by the one-argument constructor is never itself changed by invoke.
        catalogueFallbackHandler.L$0 = th;
        return catalogueFallbackHandler;
    }

    @Override
    public final Object invoke(Object th, Object continuation) {
        // A first argument that is not a Throwable fails this cast with ClassCastException before
        // any mapping runs.
        return ((CatalogueFallbackHandler) create((Throwable) th, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        return this.this$0.domainExceptionMapper.map((Throwable) this.L$0);
    }
}
