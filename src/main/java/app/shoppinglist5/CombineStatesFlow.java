/*
 * Combines the previous and current BrateNixState into the state to use next. The forced flag is
 * raised when a connecting or loading state follows an IdleState whose result is a kotlin
 * Result.Failure. Each invoke builds a fresh instance holding both states and its continuation,
 * then runs invokeSuspend with Unit at once. Other pairs pass current through unchanged, including
 * a null or non-Idle previous.
 */
package app.shoppinglist5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Result.Failure;
import kotlin.Unit;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.z0_2;
import ixbetor.SharedHelpers;

public final class CombineStatesFlow extends SuspendLambda implements Function3<Object, Object, Object, Object>
{
    public BrateNixState previous;
    public BrateNixState current;
    
    public CombineStatesFlow(final Continuation continuation) {
        super(3, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final CombineStatesFlow combineStatesFlow = new CombineStatesFlow((Continuation)o3);
        combineStatesFlow.previous = (BrateNixState)o;
        combineStatesFlow.current = (BrateNixState)o2;
        return combineStatesFlow.invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        SharedHelpers.unwrapOrThrow(o);
        final BrateNixState previous = this.previous;
        BrateNixState current = this.current;
        IdleState idleState;
        // Only an IdleState as previous can trigger forcing. A null previous fails instanceof and
        // leaves idleState null.
        if (previous instanceof IdleState) {
            idleState = (IdleState)previous;
        }
        else {
            idleState = null;
        }
        // A loading or connecting state that follows a failed load is marked as forced
        if (idleState != null && idleState.result instanceof Failure && current instanceof ForceableState) {
            // Any other ForceableState falls through both branches and is returned unchanged. For
            // example, Idle(m, Failure) followed by Connecting(m, false) becomes Connecting(m,
            // true), while Idle(m, success) leaves it as is.
            if (current instanceof ConnectingState) {
                final BrateNix brateNix = ((ConnectingState)current).brateNix;
                z0_2.r("brateNix", (Object)brateNix);
                // A new object is built because the fields are final. Building it keeps the same
                // method and sets forced.
                current = new ConnectingState(brateNix, true);
            }
            else if (current instanceof LoadingPricesState) {
                final BrateNix draneTor = ((LoadingPricesState)current).brateNix;
                z0_2.r("brateNix", (Object)draneTor);
                current = new LoadingPricesState(draneTor, true);
            }
        }
        return current;
    }
}
