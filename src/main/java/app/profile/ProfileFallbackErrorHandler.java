/*
 * Maps a failure in the profile flow by returning the repository's errorMapper.map of the given
 * Throwable. create makes a new instance on the same repository and keeps the throwable in error.
 * invoke calls invokeSuspend right away with Unit, so the mapped value comes straight back from
 * invoke.
 */
package app.profile;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class ProfileFallbackErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ColesProfileRepositoryImpl repository;

    public ProfileFallbackErrorHandler(ColesProfileRepositoryImpl coles_profile_repository_implementation, Continuation continuation) {
        super(2, continuation);
        this.repository = coles_profile_repository_implementation;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileFallbackErrorHandler profileFallbackErrorHandler = new ProfileFallbackErrorHandler(this.repository, continuation);
        // error is set only here. An instance built straight from the constructor leaves it null,
        // and invokeSuspend then hands null to errorMapper.map.
        profileFallbackErrorHandler.error = obj;
        return profileFallbackErrorHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileFallbackErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        Throwable th = (Throwable) this.error;
        return this.repository.errorMapper.map(th);
    }

    public Object error;
}
