package app.dispatch;

import auth2.SignOutLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when a waiting call is cancelled; kind 26 drops the sign-out launcher's waiting call.
 */
public final class CancellationHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object target;

    public CancellationHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        if (this.kind == 26) {
            ((SignOutLauncher) this.target).continuation = null;
        }
        return Unit.INSTANCE;
    }
}
