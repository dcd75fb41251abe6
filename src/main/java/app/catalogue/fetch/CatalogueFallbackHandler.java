package app.catalogue.fetch;

import app.result2.t_2;
import app.coroutine.context.e_2;
import k40.h_2;
import ixbetor.SharedHelpers;
import q40.n_2;

/**
 * Same mapping as CatalogueErrorHandler: the Throwable becomes a domain exception through the
 * repository's mapper and is returned, not thrown.
 */
public final class CatalogueFallbackHandler extends h_2 implements n_2 {
    public Object L$0;

    public final CatalogueRepository this$0;

    public CatalogueFallbackHandler(CatalogueRepository catalogueRepository, e_2 continuation) {
        super(2, continuation);
        this.this$0 = catalogueRepository;
    }

    @Override
    public final e_2 create(Object th, e_2 continuation) {
        CatalogueFallbackHandler catalogueFallbackHandler = new CatalogueFallbackHandler(this.this$0, continuation);
        catalogueFallbackHandler.L$0 = th;
        return catalogueFallbackHandler;
    }

    @Override
    public final Object invoke(Object th, Object continuation) {
        // Input that is not a Throwable fails this cast before the mapper runs.
        return ((CatalogueFallbackHandler) create((Throwable) th, (e_2) continuation)).invokeSuspend(t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        return this.this$0.domainExceptionMapper.map((Throwable) this.L$0);
    }
}
