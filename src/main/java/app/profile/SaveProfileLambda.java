/*
 * Suspend lambda that persists a user profile through the repository and passes the same profile
 * on. invoke casts its first argument to the user profile type, and create stores it in profile on
 * a new instance sharing the repository. invokeSuspend then saves it and returns it unchanged, so
 * a following step still receives the profile.
 */
package app.profile;

import com.dorredor.android.core_models.accounts.coles.ColesUserProfile;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class SaveProfileLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ColesProfileRepositoryImpl repository;

    public SaveProfileLambda(ColesProfileRepositoryImpl coles_profile_repository_implementation, Continuation continuation) {
        super(2, continuation);
        this.repository = coles_profile_repository_implementation;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        SaveProfileLambda saveProfileLambda = new SaveProfileLambda(this.repository, continuation);
        saveProfileLambda.profile = obj;
        return saveProfileLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of any other type fails this cast with ClassCastException before
        // anything is saved.
        return ((SaveProfileLambda) create((ColesUserProfile) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        ColesUserProfile coles_user_profile = (ColesUserProfile) this.profile;
        this.repository.saveProfile(coles_user_profile);
        // The value returned is the very object that was handed to saveProfile, not a copy or
        // Unit.
        return coles_user_profile;
    }

    public Object profile;
}
