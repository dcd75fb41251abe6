/*
 * Pairs the latest BrateNix value with the tobacco consent state. It works as a three-argument
 * suspend lambda whose third argument is the continuation. Each invoke copies the two inputs onto
 * a new instance and runs invokeSuspend at once, which returns the Pair without suspending.
 */
package app.trolley.productitem;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import kotlin.coroutines.Continuation;
import app.profile.UserConsentTobacco;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function3;

public final class BrateNixCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public BrateNix brateNix;
    public UserConsentTobacco welvoZoState;

    public BrateNixCombiner(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BrateNix method = (BrateNix) obj;
        UserConsentTobacco userConsentTobacco = (UserConsentTobacco) obj2;
        Continuation continuation = (Continuation) obj3;
        // A fresh instance per call keeps the inputs of one emission apart from those of the next.
        BrateNixCombiner brateNixCombiner = new BrateNixCombiner(continuation);
        brateNixCombiner.brateNix = method;
        brateNixCombiner.welvoZoState = userConsentTobacco;
        return brateNixCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // Order matters: WelvoZoSyncContinuation reads the consent state from the pair's
        // second slot.
        return new Pair(brateNix, welvoZoState);
    }
}
