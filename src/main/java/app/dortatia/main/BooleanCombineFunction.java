/*
 * Combines two Boolean inputs into one Boolean as a three-argument Kotlin suspend lambda. invoke
 * stores both values on a fresh instance and runs its body at once, giving first || !second.
 */
package app.dortatia.main;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import ixbetor.SharedHelpers;

public final class BooleanCombineFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public boolean first;
    public boolean second;

    public BooleanCombineFunction(Continuation completion) {
        super(3, completion);
    }

    @Override
    public final Object invoke(Object firstResult, Object secondResult, Object continuation) {
        BooleanCombineFunction function = new BooleanCombineFunction((Continuation) continuation);

        function.first = (Boolean) firstResult;
        function.second = (Boolean) secondResult;

        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);

        boolean firstResult = this.first;
        boolean secondResult = this.second;

        // Only first false with second true gives false. For example, (false, true) gives false,
        // while (false, false) and (true, true) give true.
        return firstResult || !secondResult;
    }
}
