package components;

import app.di.CoreComponent;

import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.list.ui.editList.ListEditFragment;

/**
 * The list edit screen's component: the core component, the fragment and the list being edited.
 */
public final class ListEditComponent {
    public final CoreComponent coreComponent;
    public final ListEditFragment fragment;
    public final ShoppingList shoppingList;

    public ListEditComponent(CoreComponent coreComponent, ListEditFragment fragment, ShoppingList shoppingList) {
        this.coreComponent = coreComponent;
        this.fragment = fragment;
        this.shoppingList = shoppingList;
    }
}
