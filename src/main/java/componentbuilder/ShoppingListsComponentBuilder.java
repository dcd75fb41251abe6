package componentbuilder;

import app.di.CoreComponent;

import com.dorredor.android.list.ui.shopping_lists_v2.ShoppingListsFragment;

/**
 * Collects what the shopping lists screen's component is built from.
 */
public final class ShoppingListsComponentBuilder {
    public CoreComponent coreComponent;
    public ShoppingListsFragment fragment;

    public ShoppingListsComponentBuilder(Object unused) {
    }
}
