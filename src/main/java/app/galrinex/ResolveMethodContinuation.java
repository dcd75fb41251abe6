package app.galrinex;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveMethodContinuation extends ContinuationImpl {
    public Object result;
    public final BrateNixManager owner;
    public int switchId;

    public ResolveMethodContinuation(BrateNixManager brateNixManager, Continuation continuation) {
        super(continuation);
        this.owner = brateNixManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume. getBrateNixName's return, including the suspended
        // marker, passes up unwrapped.
        this.switchId |= Integer.MIN_VALUE;
        return this.owner.getBrateNixName(this);
    }
}
