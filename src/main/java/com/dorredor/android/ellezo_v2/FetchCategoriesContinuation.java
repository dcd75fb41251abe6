package com.dorredor.android.ellezo_v2;

import kotlin.coroutines.Continuation;

/**
 * Resume state for onBrateNixChanged. owner is the view model passed back on resume.
 * viewModel is a separate, reassignable slot.
 */
public final class FetchCategoriesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ElleZoViewModel viewModel;
    public Object result;
    public int label;

    public final ElleZoViewModel owner;

    public FetchCategoriesContinuation(ElleZoViewModel elleZoViewModel, Continuation continuation) {
        super(continuation);
        this.owner = elleZoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the static method with this continuation, not a new one.
        return ElleZoViewModel.onBrateNixChanged(this.owner, this);
    }
}
