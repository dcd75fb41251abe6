/*
 * Reports a failed configuration step. The coroutine body turns the stored exception into a
 * BDAuthenticationError and hands it to the init callback of the listener, which must be a
 * ConfigInitHandler. The handler's engine scope is set to null before that callback runs.
 */
package au.com.melmeren.point.net.engine;

import au.com.melmeren.point.BDAuthenticationError;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConfigFailureNotifier extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EngineListener listener;

    public final Exception exception;

    public ConfigFailureNotifier(EngineListener engineListener, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.listener = engineListener;
        this.exception = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfigFailureNotifier(this.listener, this.exception, continuation);
    }

    /**
     * invoke makes a fresh copy bound to the given continuation and runs its body at once with
     * Unit; the body never suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ConfigFailureNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        ResultKt.throwOnFailure(obj);
        Exception exc = this.exception;
        String localizedMessage = exc.getLocalizedMessage();
        // A null localized message falls back to toString, so new IOException() gives
        // "java.io.IOException".
        if (localizedMessage == null) {
            str = exc.toString();
        } else {
            str = localizedMessage;
        }
        BDAuthenticationError authenticationError = new BDAuthenticationError(str);
        // Any other EngineListener type fails here with ClassCastException.
        ConfigInitHandler configInitHandler = (ConfigInitHandler) this.listener;
        configInitHandler.engine.scope = null;
        configInitHandler.callback.onInitResult(authenticationError);
        return Unit.INSTANCE;
    }
}
