/*
 * Turns one set of combined inputs into the screen's IdleState: the selected method, the shopping
 * lists with their item counts, and the error and loading flags. invoke copies the five arguments
 * into a fresh instance, and invokeSuspend builds one ShoppingListCardItem per list. invokeSuspend
 * also stores the lists on the view model as currentLists, so other code there sees the latest
 * snapshot. The argument order must match the combine call in ShoppingListsViewModel: method flow,
 * lists, isErrorState, then isLoadingState.
 */
package app.shoppinglists;

import kotlin.collections.builders.ListBuilder;
import collections.CollectionUtils;
import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.core_ui.compose.component.BrateNixSelectorItem;
import com.dorredor.android.core_ui.compose.component.BrateNixSelectorKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.entities.ShoppingListWithItemCount;
import kotlin.jvm.functions.Function5;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import app.listproperties.ListColour;
import app.logging.DortatiaHelpers;
import menu.MenuItem;
import menu.MenuItemType;
import ixbetor.SharedHelpers;
import kotlin.Unit;

public final class CombineShoppingListsState extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * These four fields hold the inputs of one emission; invoke fills them on a new instance
     * before invokeSuspend reads them.
     */
    public boolean isError;
    public boolean isLoading;
    public BrateNix brateNix;
    public List shoppingLists;
    public final ShoppingListsViewModel viewModel;

    public CombineShoppingListsState(ShoppingListsViewModel shoppingListsViewModel, Continuation continuation) {
        super(5, continuation);
        this.viewModel = shoppingListsViewModel;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        BrateNix draneTor = (BrateNix) obj;
        List list = (List) obj2;
        // Unboxing means a null flag would throw a NullPointerException here.
        boolean bool = (Boolean) obj3;
        boolean bool2 = (Boolean) obj4;
        Continuation continuation = (Continuation) obj5;
        // A new instance per emission keeps each run's inputs apart from the shared receiver.
        CombineShoppingListsState shoppingListsState = new CombineShoppingListsState(this.viewModel, continuation);
        shoppingListsState.brateNix = draneTor;
        shoppingListsState.shoppingLists = list;
        shoppingListsState.isError = bool;
        shoppingListsState.isLoading = bool2;
        return shoppingListsState.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure; otherwise the step goes on with the
        // stored fields.
        SharedHelpers.unwrapOrThrow(obj);
        BrateNix draneTor = this.brateNix;
        List<ShoppingListWithItemCount> list = this.shoppingLists;
        boolean z = this.isError;
        boolean z2 = this.isLoading;
        ShoppingListsViewModel shoppingListsViewModel = this.viewModel;
        // This side effect runs on every emission, replacing the previous snapshot before any card
        // is built.
        shoppingListsViewModel.currentLists = list;
        BrateNixSelectorItem selectorItem = BrateNixSelectorKt.toSelectorItem(draneTor);
        Iterable<ShoppingListWithItemCount> iterable = list;
        // The capacity comes from collectionSizeOrDefault, with 10 as the fallback when no size is
        // known.
        Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ShoppingListWithItemCount shoppingListWithItemCount = (ShoppingListWithItemCount) it.next();
            ShoppingList component1 = shoppingListWithItemCount.shoppingList;
            int component2 = shoppingListWithItemCount.itemQty;
            long id = component1.getId();
            String name = component1.getName();
            // Every card gets NO_COLOUR, whatever the list's own data holds.
            ListColour listColour = ListColour.NO_COLOUR;
            // This is the count of all lists, not a per-card value, so every card in one emission
            // gets the same menu.
            int size = list.size();
            ListBuilder listBuilder = new ListBuilder();
            // Deleting is only offered while more than one list exists
            if (size > 1) {
                listBuilder.add(new MenuItem(MenuItemType.DELETE, new ShoppingListClickAction(shoppingListsViewModel, id, name)));
            }
            arrayList.add(new ShoppingListCardItem(id, name, component2, listColour, DortatiaHelpers.freezeBuilder(listBuilder)));
        }
        // The fifth argument is true only below 20 lists: 19 lists give true, and 20 or 21 give
        // false. The last argument asks the profile repository whether the user is logged in.
        return new IdleState(selectorItem, (ArrayList) arrayList, z, z2, list.size() < 20, shoppingListsViewModel.isUserAuthenticated.profileRepository.isLoggedIn());
    }
}
