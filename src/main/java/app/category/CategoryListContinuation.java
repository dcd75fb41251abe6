/*
 * Carries searchBySkus's state across a suspension: page, items, limit and index fields sit beside
 * result and state. invokeSuspend re-enters searchBySkus with null, 0 and null in place of its
 * arguments and with this object last.
 */
package app.category;

import app.config2.AppConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;

import java.util.List;

/**
 * Resumes searchBySkus. A suspended marker is returned unchanged; any other output is wrapped in
 * Result.
 */
public final class CategoryListContinuation extends ContinuationImpl {
    public ProductSearchRepository cachedRepository;
    public AppConfig page;
    public List items;
    public Integer limit;
    public Object result;
    public int index;
    public int state;
    public final ProductSearchRepository repository;

    public CategoryListContinuation(ProductSearchRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored on the object because the re-entered call receives this continuation but not the
        // value.
        this.result = result;
        state |= Integer.MIN_VALUE;
        Object output = repository.searchBySkus(null, 0, null, this);
        if (output == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return output;
        }
        // ResultBox.box wraps the finished output before it is handed back.
        return ResultBox.box(output);
    }
}
