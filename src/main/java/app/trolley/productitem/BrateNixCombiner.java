package app.trolley.productitem;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import coroutine.CoroutineContinuation;
import app.profile.UserConsentTobacco;
import app.result2.KeyValuePair;
import result.UnitValue;

import suspend.SuspendLambdaBase;

import ixbetor.SharedHelpers;

import functions.TernaryFunction;

/**
 * Pairs the current shopping method with the tobacco consent state. Arity 3 is the two values plus
 * the continuation.
 */
public final class BrateNixCombiner extends SuspendLambdaBase implements TernaryFunction {

    public BrateNix brateNix;
    public UserConsentTobacco welvoZoState;

    public BrateNixCombiner(CoroutineContinuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BrateNix method = (BrateNix) obj;
        UserConsentTobacco userConsentTobacco = (UserConsentTobacco) obj2;
        CoroutineContinuation continuation = (CoroutineContinuation) obj3;
        // A fresh instance per call keeps concurrent combinations from overwriting each other's
        // fields.
        BrateNixCombiner brateNixCombiner = new BrateNixCombiner(continuation);
        brateNixCombiner.brateNix = method;
        brateNixCombiner.welvoZoState = userConsentTobacco;
        return brateNixCombiner.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // Order matters: WelvoZoSyncContinuation reads the consent state from the pair's
        // second slot.
        return new KeyValuePair(brateNix, welvoZoState);
    }
}
