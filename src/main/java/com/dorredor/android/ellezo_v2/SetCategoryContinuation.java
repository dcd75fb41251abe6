/*
 * Resume state for ElleZoViewModel.setCategory, holding outer as the view model to call back into.
 */
package com.dorredor.android.ellezo_v2;

import com.dorredor.android.core_models.product.categories.Category;
import kotlin.coroutines.Continuation;

public final class SetCategoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ElleZoViewModel viewModel;
    public Category category;
    public Object result;
    public boolean shouldRefresh;
    public int label;

    public final ElleZoViewModel outer;

    public SetCategoryContinuation(ElleZoViewModel elleZoViewModel, Continuation continuation) {
        super(continuation);
        this.outer = elleZoViewModel;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Records the resume value and sets the top bit of label. It then re-enters setCategory
        // with null and false, not the stored category and shouldRefresh, and passes this as the
        // continuation.
        return this.outer.setCategory(null,false, this);
    }
}
