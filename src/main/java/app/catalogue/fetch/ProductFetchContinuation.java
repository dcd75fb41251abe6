package app.catalogue.fetch;

import app.result2.l_2;
import app.coroutine.context.e_2;
import j40.a_2;
import k40.c_2;

public final class ProductFetchContinuation extends c_2 {
    public CatalogueRepository L$0;
    public Object result;
    public int label;

    public final CatalogueRepository this$0;

    public ProductFetchContinuation(CatalogueRepository catalogueRepository, e_2 continuation) {
        super(continuation);
        this.this$0 = catalogueRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set, so the lower bits of label keep their value for this resume.
        this.label |= Integer.MIN_VALUE;
        Object fetchProduct = this.this$0.fetchSuggestions(null, null, this);
        // A suspension marker passes through unchanged; any other result of fetchSuggestions is
        // wrapped in l_2.
        return fetchProduct == a_2.COROUTINE_SUSPENDED ? fetchProduct : new l_2<>(fetchProduct);
    }
}
