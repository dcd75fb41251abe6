/*
 * Forwards each BrateNix it receives into the owning repository's pending flow, acting as a
 * two-argument suspend lambda. invoke makes a fresh instance through create that holds the value,
 * then runs its body at once. The body passes the incoming result to SharedHelpers.unwrapOrThrow,
 * emits with tryEmit without suspending, and finishes with Unit.
 */
package app.shopping4;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import kotlin.Unit;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

public final class BrateNixCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BrateNixRepository2 owner;
    public Object brateNix;

    public BrateNixCollector(BrateNixRepository2 repository2, Continuation continuation) {
        super(2, continuation);
        this.owner = repository2;
    }

    /**
     * Each emission gets a fresh instance, so emissions never share the brateNix field.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        BrateNixCollector brateNixCollector = new BrateNixCollector(this.owner, continuation);
        brateNixCollector.brateNix = obj;
        return brateNixCollector;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a BrateNix and the second a Continuation, or the casts throw
        // ClassCastException.
        return ((BrateNixCollector) create((BrateNix) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        this.owner.getPendingFlow().tryEmit((BrateNix) this.brateNix);
        return Unit.INSTANCE;
    }
}
