/*
 * Suspend function that takes a boolean and writes its negation into the view model's
 * _isDetailsLoading, so true becomes false and false becomes true.
 */
package app.shoppinglist5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ixbetor.SharedHelpers;

public final class NegatedFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;

    /**
     * The view model whose _isDetailsLoading this writes. create passes it unchanged to every new
     * instance.
     */
    public final ShoppingListDetailsViewModel screenModel;

    public NegatedFlagCollector(ShoppingListDetailsViewModel shoppingListDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.screenModel = shoppingListDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NegatedFlagCollector collector = new NegatedFlagCollector(this.screenModel, continuation);
        collector.flag = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes and reboxes the flag before create, which unboxes it again into the new
        // instance's flag field.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        NegatedFlagCollector collector = (NegatedFlagCollector) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        Unit unit0 = Unit.INSTANCE;
        // invokeSuspend's result is discarded and Unit returned. The body has no suspension point,
        // so the write has already happened by then.
        collector.invokeSuspend(unit0);
        return unit0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        boolean flag = this.flag;
        this.screenModel._isDetailsLoading.setValue(!flag);
        return Unit.INSTANCE;
    }
}
