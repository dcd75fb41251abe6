package app.ellezo;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.profile.UserConsentTobacco;
import ixbetor.SharedHelpers;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Pairs the latest shopping method with the tobacco consent state as a Pair. The arity of
 * 3 is the two values plus the continuation.
 */
public final class WelvoZoAndStateCombiner extends SuspendLambda
        implements Function3<Object, Object, Object, Object> {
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
        return new Pair(brateNix, state);
    }
}
