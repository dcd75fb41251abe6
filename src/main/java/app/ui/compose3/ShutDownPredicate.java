package app.ui.compose3;

import app.result2.Unit;
import app.coroutine.context.Continuation;
import functions.BinaryFunction;
import ixbetor.SharedHelpers;
import suspending.SuspendLambdaBase;

public final class ShutDownPredicate extends SuspendLambdaBase implements BinaryFunction {
    public Object value;

    public ShutDownPredicate(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance that holds its own phase argument.
        ShutDownPredicate shutDownPredicate = new ShutDownPredicate(continuation);
        shutDownPredicate.value = obj;
        return shutDownPredicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShutDownPredicate) create((RecomposerPhase) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // True only for the ShutDown phase. Every other phase gives false.
        return ((RecomposerPhase) this.value) == RecomposerPhase.ShutDown;
    }
}
