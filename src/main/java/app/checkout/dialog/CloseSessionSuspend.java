/*
 * Coroutine body that closes the captured Session through Session.close when it runs. create
 * copies the captured session onto a new continuation. invoke builds such a copy and runs
 * invokeSuspend at once with Unit, so each invoke closes the session again and returns Unit.
 */
package app.checkout.dialog;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import ixbetor.SharedHelpers;
import session.Session;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class CloseSessionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Session $session;
    
    public CloseSessionSuspend(final Session $session, final Continuation continuation) {
        super(2, continuation);
        this.$session = $session;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new CloseSessionSuspend(this.$session, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        CloseSessionSuspend lambda = (CloseSessionSuspend) create(o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // Runs first, so the session is closed only after SharedHelpers.throwOnFailure returns
        // normally for the resume value.
        SharedHelpers.throwOnFailure(o);
        Session.close(this.$session);
        return Unit.INSTANCE;
    }
}
