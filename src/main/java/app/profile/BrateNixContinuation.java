package app.profile;

import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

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

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateIndex |= Integer.MIN_VALUE;
        // Re-entered with a null BrateNix. The suspension marker returns bare so the caller
        // suspends, and any other value is wrapped in Result.
        Object updateBrateNix = this.repository.updateBrateNix(null, this);
        if (updateBrateNix == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return updateBrateNix;
        }
        return ResultBox.box(updateBrateNix);
    }
}
