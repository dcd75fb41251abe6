package app.favourites2;

import com.dorredor.android.core_models.list.ShoppingList;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.j2_2;

import app.collection.CollectionUtils2;
import app.coroutine.SuspendLambdaBase;
import app.flow5.BinaryFunction;
import ixbetor.SharedHelpers;

/**
 * Runs for every emission of the favourite lists. It keeps the current selection while a list with
 * the same name is still present and otherwise replaces it.
 */
public final class DefaultListSelector extends SuspendLambdaBase implements BinaryFunction {
    public /* synthetic */ Object lists;
    public final FavouritesViewModel viewModel;

    public DefaultListSelector(FavouritesViewModel favouritesViewModel, i40.e_2 continuation) {
        super(2, continuation);
        this.viewModel = favouritesViewModel;
    }

    @Override
    public final i40.e_2 create(Object obj, i40.e_2 continuation) {
        DefaultListSelector defaultListSelector = new DefaultListSelector(this.viewModel, continuation);
        defaultListSelector.lists = obj;
        return defaultListSelector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension point, so it finishes inside invoke and Unit is always
        // returned.
        DefaultListSelector defaultListSelector = (DefaultListSelector) create((List) obj, (i40.e_2) obj2);
        e40.t_2 unit = e40.t_2.a;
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
        j2_2 selectedList = favouritesViewModel.selectedList;
        boolean selectionFound = false;
        // An empty emission skips the loop, so selectionFound stays false and the selection is
        // replaced.
        if (!(shoppingLists instanceof Collection) || !shoppingLists.isEmpty()) {
            Iterator it = shoppingLists.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String name = ((ShoppingList) it.next()).name;
                ShoppingList shoppingList = (ShoppingList) selectedList.getValue();
                // Matching is by name, not identity. A renamed list loses the selection, and the
                // first of two same-named lists counts as a match.
                if (z0_2.g(name, shoppingList != null ? shoppingList.name : null)) {
                    selectionFound = true;
                    break;
                }
            }
        }
        // Replace the selection when nothing is selected or the selected list is no longer present.
        if (noSelection || !selectionFound) {
            selectedList.j(CollectionUtils2.copyList(list));
        }
        return e40.t_2.a;
    }
}
