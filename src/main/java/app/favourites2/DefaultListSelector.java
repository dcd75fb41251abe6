/*
 * Repairs the favourites selection whenever new favourite lists arrive. FavouritesViewModel runs
 * an instance in onEach over its observed favourite lists. For each emission, create stores the
 * lists in a fresh copy, and invokeSuspend looks for a list sharing the selected list's name. If
 * nothing is selected or no name matches, selectedList is set to the first list, or to null when
 * there is none.
 */
package app.favourites2;

import com.dorredor.android.core_models.list.ShoppingList;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

public final class DefaultListSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The lists of the current emission, set by create and read once by invokeSuspend.
     */
    public /* synthetic */ Object lists;
    public final FavouritesViewModel viewModel;

    public DefaultListSelector(FavouritesViewModel favouritesViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = favouritesViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DefaultListSelector defaultListSelector = new DefaultListSelector(this.viewModel, continuation);
        defaultListSelector.lists = obj;
        return defaultListSelector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emission gets a fresh copy and goes straight through invokeSuspend, which never
        // suspends, so invoke always returns Unit.
        DefaultListSelector defaultListSelector = (DefaultListSelector) create((List) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        defaultListSelector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        List list = (List) this.lists;
        FavouritesViewModel favouritesViewModel = this.viewModel;
        boolean noSelection = favouritesViewModel.selectedList.getValue() == null;
        List<ShoppingList> shoppingLists = list;
        MutableStateFlow selectedList = favouritesViewModel.selectedList;
        boolean selectionFound = false;
        // An empty collection skips the loop, leaving selectionFound false, so the selection
        // becomes firstOrNull of an empty list, which is null.
        if (!(shoppingLists instanceof Collection) || !shoppingLists.isEmpty()) {
            Iterator it = shoppingLists.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String name = ((ShoppingList) it.next()).getName();
                ShoppingList shoppingList = (ShoppingList) selectedList.getValue();
                // Example: with "Weekly" selected and lists [Party, Weekly], the loop stops at
                // Weekly and the stored object is kept rather than swapped for the newly emitted
                // instance. With lists [Party] only, selectionFound stays false and Party becomes
                // the selection.
                if (z0_2.g(name, shoppingList != null ? shoppingList.getName() : null)) {
                    selectionFound = true;
                    break;
                }
            }
        }
        // Replace the selection when nothing is selected or the selected list is no longer present.
        if (noSelection || !selectionFound) {
            selectedList.setValue(kotlin.collections.CollectionsKt.firstOrNull(list));
        }
        return kotlin.Unit.INSTANCE;
    }
}
