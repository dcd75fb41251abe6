package app.trolley7;

import ixbetor.SharedHelpers;

/**
 * Forwards each received pair to trolleyPairsFlow unchanged, in arrival order.
 */
public final class ItemCollector extends k40.h_2 implements q40.n_2 {
    public Object item;
    public final TrolleyViewModel viewModel;

    public ItemCollector(TrolleyViewModel trolleyViewModel, i40.e_2 continuation) {
        super(2, continuation);
        this.viewModel = trolleyViewModel;
    }

    @Override
    public final i40.e_2 create(Object obj, i40.e_2 continuation) {
        ItemCollector itemCollector = new ItemCollector(this.viewModel, continuation);
        itemCollector.item = obj;
        return itemCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemCollector itemCollector = (ItemCollector) create((e40.j_2) obj, (i40.e_2) obj2);
        e40.t_2 unit = e40.t_2.a;
        itemCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // The pair was stored by create, so each instance emits only its own value.
        e40.j_2 pair = (e40.j_2) this.item;
        this.viewModel.trolleyPairsFlow.emit(pair);
        return e40.t_2.a;
    }
}
