/*
 * A suspend lambda that reacts to each favourites state by sending analytics or starting work
 * through the view model. create stores the incoming state in effect, and invoke runs the body
 * straight away. For a list of items, it gathers the products of the product rows. It then either
 * logs a favourites event or hands them to selectListMethod, depending on the list type. A
 * sort-by-date state logs a favourites event built from f40.v_2.a.
 */
package app.favourites2;

import java.util.ArrayList;
import java.util.List;

import app.adapter.DiffItem;
import app.analytics.AnalyticsTracker;
import app.list.model.ListType;
import app.shoplist.FavouritesState;
import app.shoplist.ShoppingListItems;
import app.shoplist.SortByDateOrder;
import shoppinglist.ui.ListProductDelegateItem;

public final class FavouritesEffectHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The state being handled. create sets it, and invokeSuspend reads it once.
     */
    public Object effect;
    public final FavouritesViewModel viewModel;

    public FavouritesEffectHandler(FavouritesViewModel favouritesViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = favouritesViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FavouritesEffectHandler favouritesEffectHandler = new FavouritesEffectHandler(this.viewModel, continuation);
        favouritesEffectHandler.effect = obj;
        return favouritesEffectHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores what invokeSuspend returns and always reports Unit.
        FavouritesEffectHandler favouritesEffectHandler = (FavouritesEffectHandler) create((FavouritesState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        favouritesEffectHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ListType listType;
        lr.v_2.t0(obj);
        FavouritesState favouritesState = (FavouritesState) this.effect;
        boolean z = favouritesState instanceof ShoppingListItems;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FavouritesViewModel favouritesViewModel = this.viewModel;
        if (z) {
            List<DiffItem> list = ((ShoppingListItems) favouritesState).items;
            favouritesViewModel.getClass();
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList(f40.q_2.F0(list, 10));
            listType = null;
            // Only product rows add their product, and listType ends up as the type of the last product
            // row. For example, [header, product A as favourite, product B as shopping list] gives
            // products [A, B] and takes the shopping-list branch.
            for (DiffItem diffItem : list) {
                if (diffItem instanceof ListProductDelegateItem) {
                    ListProductDelegateItem listProductDelegateItem = (ListProductDelegateItem) diffItem;
                    arrayList.add(listProductDelegateItem.content.product.toProduct());
                    listType = ListType.fromType(listProductDelegateItem.content.shoppingList.type);
                }
                arrayList2.add(unit);
            }
            // listType stays null when no row is a product row, and then nothing is logged or
            // started. For example, an empty list or a list of headers only does nothing.
            if (listType != null) {
                // WhenMappings gives 1 for FAVOURITE and 2 for SHOPPING_LIST. Any other type maps
                // to 0 and falls through both branches.
                int i = WhenMappings.$EnumSwitchMapping$0[listType.ordinal()];
                if (i == 1) {
                    ((AnalyticsTracker) favouritesViewModel.trackingAnalytics).trackAction(new app.analytics.events2.FavouritesEvent(arrayList));
                } else if (i == 2) {
                    // For shopping lists, selectListMethod runs inside a lambda handed to
                    // t00.e_2.H1 with the view model and the gathered products, rather than
                    // directly in this body.
                    t00.e_2.H1(kotlinx.coroutines.e0_2.k0(favouritesViewModel), null, null, (scope, continuation) -> SelectListMethodKt.selectListMethod(favouritesViewModel, arrayList, (kotlin.coroutines.Continuation) continuation), 3);
                }
            }
        } else if (favouritesState instanceof SortByDateOrder) {
            favouritesViewModel.getClass();
            ((AnalyticsTracker) favouritesViewModel.trackingAnalytics).trackAction(new app.analytics.events2.FavouritesEvent(f40.v_2.a));
        }
        return unit;
    }
}
