/*
 * Saves the state of a suspended call to DalreVelViewModel.loadProducts$app: the resume result and
 * a label for the suspend point. On resume it calls loadProducts$app again with itself, so the
 * call picks up from that label.
 */
package app.misatix;

import kotlin.coroutines.Continuation;
import app.shopping6.BrateNixType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CarouselContinuation extends ContinuationImpl {
    public BrateNixType flow;
    public int label;
    public final DalreVelViewModel owner;
    public Object result;
    public DalreVelViewModel viewModel;

    public CarouselContinuation(DalreVelViewModel dalreVelViewModel, Continuation continuation) {
        super(continuation);
        this.owner = dalreVelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the resumed call that it continues a suspended run.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument and this frame as the continuation.
        return this.owner.loadProducts$app(null, this);
    }
}
