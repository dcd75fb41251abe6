/*
 * invoke builds a fresh instance for each call, stores the two states in previous and current, and
 * runs invokeSuspend at once. The body checks whether the previous IdleState's result holds a
 * NetworkIOException and whether current is a ForceableState. Only when both are true does it
 * return a ConnectingState built from the current BrateNix and forced flag.
 */
package app.shoppinglist5;

import kotlin.Pair;
import kotlin.Result;
import app.result2.ResultBox;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.dorredor.android.core_models.base_repository.NetworkIOException;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument suspend lambda combining the previous and current BrateNixState. It returns
 * current unchanged unless a network failure came before a new load.
 */
public final class MergeLoadingResult extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public BrateNixState previous;
    public BrateNixState current;

    public MergeLoadingResult(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The arguments are cast without checks, so other types throw ClassCastException.
        BrateNixState previousState = (BrateNixState) o;
        BrateNixState currentState = (BrateNixState) o1;
        Continuation continuation = (Continuation) o2;
        MergeLoadingResult merge = new MergeLoadingResult(continuation);
        merge.previous = previousState;
        merge.current = currentState;
        return merge.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        SharedHelpers.unwrapOrThrow(o);
        BrateNixState previous = this.previous;
        BrateNixState current = this.current;
        boolean isIdle = previous instanceof IdleState;
        ForceableState forceable = null;
        IdleState idle;
        if (isIdle) {
            idle = (IdleState) previous;
        } else {
            idle = null;
        }
        // This is false when previous is not an IdleState, or when ResultBox.exceptionOrNull gives
        // null, because instanceof is false for null.
        boolean isNetworkError = (idle != null ? ResultBox.exceptionOrNull(idle.result) : null) instanceof NetworkIOException;
        if (current instanceof ForceableState) {
            forceable = (ForceableState) current;
        }
        Pair pair;
        // The first element of the pair records whether current is a ForceableState and the second
        // its forced flag. A non-forceable current gives false and false.
        if (forceable != null) {
            Boolean trueValue = Boolean.TRUE;
            Boolean forcedValue = forceable.isForced();
            pair = new Pair(trueValue, forcedValue);
        } else {
            Boolean falseValue = Boolean.FALSE;
            pair = new Pair(falseValue, falseValue);
        }
        boolean isLoadingOrConnecting = (Boolean) pair.getFirst();
        boolean forced = (Boolean) pair.getSecond();
        // After a network failure a new load is shown as a connecting state
        if (isNetworkError && isLoadingOrConnecting) {
            BrateNix method = current.getBrateNix();
            // A ForceableState without a BrateNix ends the merge with IllegalArgumentException
            // instead of building a ConnectingState around null.
            if (method == null) {
                throw new IllegalArgumentException("currentResultIsLoadingOrConnecting insures we have the value"
                        .toString());
            }
            // Example: if previous is an IdleState that failed with NetworkIOException and current
            // is forced with BrateNix m, the result is ConnectingState(m, true). An IdleState
            // holding a success leaves current unchanged.
            current = new ConnectingState(method, forced);
        }
        return current;
    }
}
