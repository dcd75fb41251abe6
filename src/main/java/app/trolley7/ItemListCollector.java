/*
 * Coroutine lambda that makes each received List the current value of the view model's
 * defectiveItemsFlow. create keeps the list in items on a new instance; invoke casts it, builds
 * that instance and runs its body once, returning Unit.
 */
package app.trolley7;

import ixbetor.SharedHelpers;

import java.util.List;

public final class ItemListCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object items;
    public final TrolleyViewModel viewModel;

    public ItemListCollector(TrolleyViewModel trolleyViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = trolleyViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ItemListCollector itemListCollector = new ItemListCollector(this.viewModel, continuation);
        itemListCollector.items = obj;
        return itemListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemListCollector itemListCollector = (ItemListCollector) create((List) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        itemListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // setValue replaces the previous list, and a MutableStateFlow skips the update when the
        // new list equals the current one.
        this.viewModel.defectiveItemsFlow.setValue((List) this.items);
        return kotlin.Unit.INSTANCE;
    }
}
