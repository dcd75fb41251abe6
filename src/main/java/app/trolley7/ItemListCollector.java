package app.trolley7;

import ixbetor.SharedHelpers;

import java.util.List;

/**
 * Replaces defectiveItemsFlow with each received list.
 */
public final class ItemListCollector extends k40.h_2 implements q40.n_2 {
    public Object items;
    public final TrolleyViewModel viewModel;

    public ItemListCollector(TrolleyViewModel trolleyViewModel, i40.e_2 continuation) {
        super(2, continuation);
        this.viewModel = trolleyViewModel;
    }

    @Override
    public final i40.e_2 create(Object obj, i40.e_2 continuation) {
        ItemListCollector itemListCollector = new ItemListCollector(this.viewModel, continuation);
        itemListCollector.items = obj;
        return itemListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemListCollector itemListCollector = (ItemListCollector) create((List) obj, (i40.e_2) obj2);
        e40.t_2 unit = e40.t_2.a;
        itemListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // The whole list is replaced; an empty list clears it, and a list equal to the current one
        // does not notify collectors.
        this.viewModel.defectiveItemsFlow.setValue((List) this.items);
        return e40.t_2.a;
    }
}
