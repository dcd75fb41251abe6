/*
 * Suspend lambda that hands back its CnCOrderDetail argument unchanged. create stores the argument
 * in value, and invokeSuspend returns it after passing the resume value to
 * SharedHelpers.unwrapOrThrow; it touches no repository or other state.
 */
package app.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import velralix.order.CnCOrderDetail;

import ixbetor.SharedHelpers;

public final class SignOutResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the lambda's first argument.
     */
    public Object value;

    public SignOutResultLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SignOutResultLambda signOutResultLambda = new SignOutResultLambda(continuation);
        signOutResultLambda.value = obj;
        return signOutResultLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast to CnCOrderDetail means an argument of any other type fails here with
        // ClassCastException.
        return ((SignOutResultLambda) create((CnCOrderDetail) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        return (CnCOrderDetail) this.value;
    }
}
