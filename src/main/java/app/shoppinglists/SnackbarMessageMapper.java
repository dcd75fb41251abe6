/*
 * Maps an integer message resource id to a SnackbarEvent. ShoppingListsViewModel uses it inside a
 * map over authorization events. create copies the id into a fresh instance, and invokeSuspend
 * builds the event.
 */
package app.shoppinglists;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;
import kotlin.Unit;

public final class SnackbarMessageMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public int messageResId;

    public SnackbarMessageMapper(Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        SnackbarMessageMapper snackbarMessageMapper = new SnackbarMessageMapper(continuation);
        // The first argument must be a Number; a null or a non-number throws here.
        snackbarMessageMapper.messageResId = ((Number) obj).intValue();
        return snackbarMessageMapper;
    }

    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        // The id is unboxed and boxed again before create, so invoke and create share one
        // conversion path.
        return ((SnackbarMessageMapper) create(Integer.valueOf(intValue), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure; otherwise the result is just the event
        // for the stored id.
        SharedHelpers.unwrapOrThrow(obj);
        return new SnackbarEvent(this.messageResId);
    }
}
