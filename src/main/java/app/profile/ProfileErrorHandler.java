/*
 * Suspend lambda that takes a Throwable and returns whatever the repository's errorMapper makes of
 * it. invoke builds a fresh instance bound to the same repository, and create stores the throwable
 * in error. invoke then runs invokeSuspend at once, so the mapping completes inside invoke.
 */
package app.profile;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class ProfileErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ColesProfileRepositoryImpl repository;

    public ProfileErrorHandler(ColesProfileRepositoryImpl coles_profile_repository_implementation, Continuation continuation) {
        super(2, continuation);
        this.repository = coles_profile_repository_implementation;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileErrorHandler profileErrorHandler = new ProfileErrorHandler(this.repository, continuation);
        profileErrorHandler.error = obj;
        return profileErrorHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast means a first argument that is not a Throwable fails here with
        // ClassCastException, before any mapping happens.
        return ((ProfileErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        Throwable th = (Throwable) this.error;
        return this.repository.errorMapper.map(th);
    }

    public Object error;
}
