package app.profile;

import app.result2.Result2;

import app.coroutine.context.Continuation;

import suspension.CoroutineSingletons;

import coroutines.ContinuationImpl;

/**
 * Resume point for ColesProfileRepositoryImpl.updateBrateNix.
 */
public final class BrateNixContinuation extends ContinuationImpl {
    public ColesProfileRepositoryImpl owner;
    public final ColesProfileRepositoryImpl repository;
    public Object result;
    public int stateIndex;

    public BrateNixContinuation(ColesProfileRepositoryImpl coles_profile_repository_implementation, Continuation continuation) {
        super(continuation);
        this.repository = coles_profile_repository_implementation;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateIndex |= 0x80000000;
        // Re-entered with a null BrateNix. The suspension marker returns bare so the caller
        // suspends, and any other value is wrapped in Result2.
        Object updateBrateNix = this.repository.updateBrateNix(null, this);
        if (updateBrateNix == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return updateBrateNix;
        }
        return new Result2(updateBrateNix);
    }
}
