/*
 * Holds the typed views of the active-list screen and the FavouritesViewModel reference.
 * ActiveListBinding supplies the views from its bindings array and reads viewModel in
 * executeBindings.
 */
package app.shoppinglist.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.favourites2.FavouritesViewModel;

public abstract class ActiveListBindingBase extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final MaterialToolbar toolbar;

    public final FloatingActionButton addFab;

    public final Button addToListButton;

    public final FrameLayout listContainer;

    public final RecyclerView recyclerView;

    public final FrameLayout titleContainer;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView titleText;

    /**
     * Not final and not set by the constructor; it stays null until a caller assigns it, and
     * executeBindings treats null as having no state.
     */
    public FavouritesViewModel viewModel;

    public ActiveListBindingBase(Object _bindingComponent, View _root, AppBarLayout appBar, MaterialToolbar toolbar,
            FloatingActionButton addFab, Button addToListButton, FrameLayout listContainer, RecyclerView recyclerView,
            FrameLayout titleContainer, SwipeRefreshLayout swipeRefresh, TextView titleText) {
        // The 1 reserves one observable local field, index 0, which ActiveListBinding uses for its
        // LiveData registration.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.addFab = addFab;
        this.addToListButton = addToListButton;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.titleContainer = titleContainer;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
    }
}
