/*
 * Coroutine lambda that forwards each received kotlin.Pair to the view model's trolleyPairsFlow.
 * create makes a new instance that keeps the pair in item, and invoke builds that instance and
 * runs invokeSuspend once with Unit, discarding what it returns.
 */
package app.trolley7;

import ixbetor.SharedHelpers;

public final class ItemCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object item;
    public final TrolleyViewModel viewModel;

    public ItemCollector(TrolleyViewModel trolleyViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = trolleyViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ItemCollector itemCollector = new ItemCollector(this.viewModel, continuation);
        itemCollector.item = obj;
        return itemCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemCollector itemCollector = (ItemCollector) create((kotlin.Pair) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        itemCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        kotlin.Pair pair = (kotlin.Pair) this.item;
        // The emit result is neither checked nor returned; invokeSuspend returns Unit in every
        // case.
        this.viewModel.trolleyPairsFlow.emit(pair);
        return kotlin.Unit.INSTANCE;
    }
}
