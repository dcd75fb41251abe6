/*
 * Resume point for the repository's fetchProfile suspend call. Each time the coroutine resumes,
 * invokeSuspend stores the incoming value in result, flags stateIndex and calls fetchProfile again
 * with itself as the continuation, so fetchProfile gets this same object back together with its
 * saved result.
 */
package app.profile;

import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetProfileContinuation extends ContinuationImpl {
    public ColesProfileRepositoryImpl cachedOwner;
    public final ColesProfileRepositoryImpl repository;
    public Object result;
    public int stateIndex;

    public GetProfileContinuation(ColesProfileRepositoryImpl coles_profile_repository_implementation, Continuation continuation) {
        super(continuation);
        this.repository = coles_profile_repository_implementation;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is changed; any lower bits already in stateIndex are kept for
        // fetchProfile to read.
        this.stateIndex |= Integer.MIN_VALUE;
        Object profile = this.repository.fetchProfile(this);
        // The suspension marker is returned bare so that the caller suspends too. Any other value
        // is wrapped in Result.
        if (profile == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return profile;
        }
        return ResultBox.box(profile);
    }
}
