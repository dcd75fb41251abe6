/*
 * Holds the typed views of the shopping-list screen and the ShoppingListViewModel reference, which
 * ListBinding reads when it rebinds.
 */
package app.shoppinglist.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.shoppinglist3.ShoppingListViewModel;

public abstract class ListBindingBase extends ViewDataBinding {

    public final FrameLayout listContainer;

    public final MaterialToolbar toolbar;

    public final RelativeLayout rootLayout;

    public final RecyclerView recyclerView;

    /**
     * Stays null until a caller assigns it; executeBindings then treats the state as absent.
     */
    public ShoppingListViewModel viewModel;

    public ListBindingBase(Object _bindingComponent, View _root, FrameLayout listContainer,
            MaterialToolbar toolbar, RelativeLayout rootLayout, RecyclerView recyclerView) {
        // Reserves one observable local field, index 0, which ListBinding uses for itemsState.
        super(_bindingComponent, _root, 1);
        this.listContainer = listContainer;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
