/*
 * Carries searchByCategoryFilter's state across a suspension: fields for the repository, config,
 * filter and page index sit beside result and state. invokeSuspend re-enters the repository method
 * with null and 0 in place of its arguments and with this object as its continuation.
 */
package app.category;

import app.config2.AppConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;

import com.dorredor.android.core_models.home.CategoryFilter;

/**
 * Resumes searchByCategoryFilter. A suspended marker is returned as is, so the caller suspends
 * too; any other output is wrapped in Result.
 */
public final class CategoryFilterContinuation extends ContinuationImpl {
    public ProductSearchRepository cachedRepository;
    public AppConfig categories;
    public CategoryFilter categoryFilter;
    public Object result;
    public int pageIndex;
    public int state;
    public final ProductSearchRepository repository;

    public CategoryFilterContinuation(ProductSearchRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is kept here because only this continuation, not the value, goes back
        // into the call.
        this.result = result;
        state |= Integer.MIN_VALUE;
        Object output = repository.searchByCategoryFilter(null, 0, this);
        if (output == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return output;
        }
        return ResultBox.box(output);
    }
}
