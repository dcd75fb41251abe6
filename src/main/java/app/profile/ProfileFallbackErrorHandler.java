package app.profile;

import app.result2.Unit;

import app.coroutine.context.Continuation;

import coroutines.SuspendLambdaBase;

import ixbetor.SharedHelpers;

import functions.BinaryFunction;

/**
 * Returns repository.errorMapper.map(error) as its value, so the Throwable itself is not rethrown
 * here.
 */
public final class ProfileFallbackErrorHandler extends SuspendLambdaBase implements BinaryFunction {
    public final ColesProfileRepositoryImpl repository;

    public ProfileFallbackErrorHandler(ColesProfileRepositoryImpl coles_profile_repository_implementation, Continuation continuation) {
        super(2, continuation);
        this.repository = coles_profile_repository_implementation;
    }

    @Override // coroutines.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        // error is set only through create. invoke casts its first argument to Throwable first, so
        // other types fail there.
        ProfileFallbackErrorHandler profileFallbackErrorHandler = new ProfileFallbackErrorHandler(this.repository, continuation);
        profileFallbackErrorHandler.error = obj;
        return profileFallbackErrorHandler;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileFallbackErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        Throwable th = (Throwable) this.error;
        return this.repository.errorMapper.map(th);
    }

    public Object error;
}
