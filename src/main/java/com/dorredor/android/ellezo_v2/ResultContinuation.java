package com.dorredor.android.ellezo_v2;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;

/**
 * Resume state for fetchCategoryProducts. result and label carry data between suspension and
 * resumption.
 */
public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public final ElleZoViewModel viewModel;

    public ResultContinuation(ElleZoViewModel elleZoViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = elleZoViewModel;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set. The lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        Object fetchCategoryProducts = this.viewModel.fetchCategoryProducts(null, this);
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the call suspended, the marker is returned unchanged so the caller suspends too. Only
        // a completed value is wrapped in Result.
        if (fetchCategoryProducts == coroutineSingletons) {
            return fetchCategoryProducts;
        }
        return ResultBox.box(fetchCategoryProducts);
    }
}
