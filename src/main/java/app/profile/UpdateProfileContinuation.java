/*
 * Resume point for the repository's updateProfile suspend call. invokeSuspend records the value it
 * was resumed with in result, flags stateIndex, and calls updateProfile again passing itself, so
 * the call receives its stored state and can continue from there.
 */
package app.profile;

import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateProfileContinuation extends ContinuationImpl {
    public ColesProfileRepositoryImpl owner;
    public final ColesProfileRepositoryImpl repository;
    public Object result;
    public int stateIndex;

    public UpdateProfileContinuation(ColesProfileRepositoryImpl coles_profile_repository_implementation, Continuation continuation) {
        super(continuation);
        this.repository = coles_profile_repository_implementation;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is changed; any lower bits already in stateIndex are kept.
        this.stateIndex |= Integer.MIN_VALUE;
        // Re-enters with null name and mobile arguments. The suspension marker passes back bare,
        // and any other value is wrapped in Result.
        Object updateProfile = this.repository.updateProfile(null, null, null, this);
        if (updateProfile == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return updateProfile;
        }
        return ResultBox.box(updateProfile);
    }
}
