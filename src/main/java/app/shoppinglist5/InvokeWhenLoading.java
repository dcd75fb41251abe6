/*
 * Suspending lambda, run in a CoroutineScope, that reads a Boolean Compose state once and calls
 * the onLoaded callback if the state is true. It returns Unit either way.
 */
package app.shoppinglist5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.ui.compose3.ComposeMutableState;
import app.ui.compose3.ComposeLocal;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class InvokeWhenLoading extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onLoaded;
    public final ComposeMutableState loadingState;

    public InvokeWhenLoading(Function0 onLoaded, ComposeMutableState loadingState, Continuation continuation) {
        super(2, continuation);
        this.onLoaded = onLoaded;
        this.loadingState = loadingState;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // The scope argument is ignored, and the copy keeps the same callback and state; only the
        // continuation changes.
        return new InvokeWhenLoading(onLoaded, loadingState, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // invoke always returns Unit, whatever invokeSuspend returns, because the body shown here
        // never suspends.
        InvokeWhenLoading invokeWhen = (InvokeWhenLoading) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        invokeWhen.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        SharedHelpers.unwrapOrThrow(o);
        ComposeLocal state = SydarexDialogStateBarcode.INSTANCE;
        // getValue is cast to Boolean and unboxed, so a null or non-Boolean value throws. The
        // check runs only once per launch, so a later change to the state calls onLoaded only if
        // the lambda is run again.
        if ((Boolean) loadingState.getValue()) {
            onLoaded.invoke();
        }
        return Unit.INSTANCE;
    }
}
