package app.catalogue.fetch;

import app.result2.t_2;
import app.coroutine.context.e_2;
import k40.h_2;
import ixbetor.SharedHelpers;
import q40.n_2;

/**
 * Maps a Throwable to a domain exception with the repository's mapper and returns it as the result
 * instead of throwing it.
 */
public final class CatalogueErrorHandler extends h_2 implements n_2 {
    public Object L$0;

    public final CatalogueRepository this$0;

    public CatalogueErrorHandler(CatalogueRepository catalogueRepository, e_2 continuation) {
        super(2, continuation);
        this.this$0 = catalogueRepository;
    }

    @Override
    public final e_2 create(Object th, e_2 continuation) {
        CatalogueErrorHandler catalogueErrorHandler = new CatalogueErrorHandler(this.this$0, continuation);
        catalogueErrorHandler.L$0 = th;
        return catalogueErrorHandler;
    }

    @Override
    public final Object invoke(Object th, Object continuation) {
        return ((CatalogueErrorHandler) create((Throwable) th, (e_2) continuation)).invokeSuspend(t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // The stored input must be a Throwable; anything else fails the cast.
        return this.this$0.domainExceptionMapper.map((Throwable) this.L$0);
    }
}
