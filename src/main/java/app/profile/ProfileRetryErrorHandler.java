/*
 * Turns a Throwable into the repository errorMapper's mapped value. invoke casts its first
 * argument to Throwable and passes it through create into the error field of a new instance
 * sharing the repository. It then returns that instance's invokeSuspend result directly.
 */
package app.profile;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class ProfileRetryErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ColesProfileRepositoryImpl repository;

    public ProfileRetryErrorHandler(ColesProfileRepositoryImpl coles_profile_repository_implementation, Continuation continuation) {
        super(2, continuation);
        this.repository = coles_profile_repository_implementation;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileRetryErrorHandler profileRetryErrorHandler = new ProfileRetryErrorHandler(this.repository, continuation);
        profileRetryErrorHandler.error = obj;
        return profileRetryErrorHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileRetryErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // The incoming value goes through SharedHelpers.unwrapOrThrow before the stored error is
        // read; invoke passes Unit.INSTANCE here.
        SharedHelpers.unwrapOrThrow(obj);
        Throwable th = (Throwable) this.error;
        return this.repository.errorMapper.map(th);
    }

    public Object error;
}
