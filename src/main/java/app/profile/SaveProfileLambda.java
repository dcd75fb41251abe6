package app.profile;

import com.dorredor.android.core_models.accounts.coles.ColesUserProfile;

import app.result2.Unit;

import app.coroutine.context.Continuation;

import coroutines.SuspendLambdaBase;

import ixbetor.SharedHelpers;

import functions.BinaryFunction;

/**
 * Saves a ColesUserProfile through the repository and hands the same profile back, so it can sit
 * in a chain without changing the value.
 */
public final class SaveProfileLambda extends SuspendLambdaBase implements BinaryFunction {
    public final ColesProfileRepositoryImpl repository;

    public SaveProfileLambda(ColesProfileRepositoryImpl coles_profile_repository_implementation, Continuation continuation) {
        super(2, continuation);
        this.repository = coles_profile_repository_implementation;
    }

    @Override // coroutines.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        // The profile arrives as create's first argument. A lambda built by the constructor alone
        // has profile null.
        SaveProfileLambda saveProfileLambda = new SaveProfileLambda(this.repository, continuation);
        saveProfileLambda.profile = obj;
        return saveProfileLambda;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveProfileLambda) create((ColesUserProfile) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        ColesUserProfile coles_user_profile = (ColesUserProfile) this.profile;
        this.repository.saveProfile(coles_user_profile);
        return coles_user_profile;
    }

    public Object profile;
}
