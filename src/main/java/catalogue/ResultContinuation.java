package catalogue;

import app.result2.Result2;

import app.coroutine.context.e_2;

import k40.c_2;

import j40.a_2;

/**
 * Continuation used to resume loadCatalogueIds after it suspends.
 */
public final class ResultContinuation extends c_2 {
    public Object result;
    public int label;
    public final CatalogueRepository delegate;

    public ResultContinuation(CatalogueRepository catalogueRepository, e_2 continuation) {
        super(continuation);
        this.delegate = catalogueRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption in label.
        this.label |= Integer.MIN_VALUE;
        Object loadCatalogueIds = this.delegate.loadCatalogueIds(null, this);
        // The suspended marker passes straight through; any other value is wrapped in Result2.
        return loadCatalogueIds == a_2.COROUTINE_SUSPENDED ? loadCatalogueIds : new Result2(loadCatalogueIds);
    }
}
