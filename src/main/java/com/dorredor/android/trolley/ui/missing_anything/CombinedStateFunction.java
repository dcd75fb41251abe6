package com.dorredor.android.trolley.ui.missing_anything;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import app.syvanix.SyvaNixData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.trolley.TrolleyTotal2;

import ixbetor.SharedHelpers;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function5;

/**
 * Joins the latest values of four flows into one SyvaNixData. The parameter order
 * (products, total, items, shopping method) follows the order of the combine call in
 * SyvaNixViewModel.
 */
public final class CombinedStateFunction extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public List syvaNixProducts;
    public List trolleyItems;
    public BrateNix brateNix;
    public TrolleyTotal2 trolleyTotal;

    public CombinedStateFunction(Continuation continuation) {
        super(5, continuation);
    }

    @Override
    public final Object invoke(Object productsArg, Object totalArg, Object itemsArg, Object methodArg, Object continuationArg) {
        List list = (List) productsArg;
        TrolleyTotal2 trolleyTotal2 = (TrolleyTotal2) totalArg;
        List items = (List) itemsArg;
        BrateNix brateNix = (BrateNix) methodArg;
        Continuation continuation = (Continuation) continuationArg;
        // Each emission gets its own instance, so the values captured for one emission never
        // overwrite another's.
        CombinedStateFunction function = new CombinedStateFunction(continuation);
        function.syvaNixProducts = list;
        function.trolleyTotal = trolleyTotal2;
        function.trolleyItems = items;
        function.brateNix = brateNix;
        // Nothing here suspends, so the built SyvaNixData is returned directly.
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        return new SyvaNixData(this.syvaNixProducts, this.trolleyTotal, this.trolleyItems, this.brateNix);
    }
}
