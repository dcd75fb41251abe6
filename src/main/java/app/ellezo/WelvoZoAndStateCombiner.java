package app.ellezo;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import app.coroutine.context.Continuation;
import app.coroutine.impl.SuspendLambdaBase;
import app.functions.BinaryAction;
import app.profile.UserConsentTobacco;
import ixbetor.SharedHelpers;
import app.result2.KeyValuePair;
import app.result2.Unit;

/**
 * Pairs the latest shopping method with the tobacco consent state as a KeyValuePair. The arity of
 * 3 is the two values plus the continuation.
 */
public final class WelvoZoAndStateCombiner extends SuspendLambdaBase
        implements BinaryAction {
    public BrateNix brateNix;
    public UserConsentTobacco state;

    public WelvoZoAndStateCombiner(Continuation continuation) {
        super(3, continuation);
    }

    public final Object invoke(Object methodArg, Object stateArg, Object continuationArg) {
        BrateNix method = (BrateNix) methodArg;
        UserConsentTobacco consent = (UserConsentTobacco) stateArg;
        Continuation continuation = (Continuation) continuationArg;
        // A fresh instance per call keeps concurrent invocations from sharing the brateNix
        // and state fields.
        WelvoZoAndStateCombiner combiner = new WelvoZoAndStateCombiner(continuation);
        combiner.brateNix = method;
        combiner.state = consent;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        // The shopping method becomes the key and the consent state the value. Readers of the pair
        // rely on this order.
        return new KeyValuePair(brateNix, state);
    }
}
