/*
 * Holds the suspended state of HomeViewModel.finishLoading, with L$0 keeping the view model across
 * a suspension. invokeSuspend records the resume value in result, sets the sign bit of label and
 * calls finishLoading again with this continuation.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeStateContinuation extends ContinuationImpl {
    public HomeViewModel L$0;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public HomeStateContinuation(final HomeViewModel homeViewModel, final Continuation continuation) {
        super(continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object param) {
        this.result = param;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.finishLoading(this.this$0, this);
    }
}
