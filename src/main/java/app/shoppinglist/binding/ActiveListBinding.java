/*
 * Binds the active-list screen to a FavouritesViewModel by watching its listItemsState LiveData
 * and showing or hiding four views based on the state's type. invalidateAll and LiveData changes
 * set bits in mDirtyFlags and request a rebind. executeBindings then reads the value once:
 * ShoppingListItems shows the FAB and RecyclerView, SortNoneOrder shows mboundView3, and
 * SortByDateOrder shows mboundView2. The model is read only from the public viewModel field, since
 * setVariable accepts nothing.
 */
package app.shoppinglist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar;
import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.favourites2.FavouritesViewModel;
import app.shoplist.FavouritesState;
import app.shoplist.ShoppingListItems;
import app.shoplist.SortByDateOrder;
import app.shoplist.SortNoneOrder;
import app.ui.helpers.AppHelpersKt;

public final class ActiveListBinding extends ActiveListBindingBase {

    /**
     * Slots 5 to 15 come from these ids; slots 1 to 4 are filled from the views' binding tags, and
     * slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final NestedScrollView mboundView3;

    public final NestedScrollView mboundView2;

    /**
     * Bit 1 means listItemsState changed and bit 4 means everything must be re-read; the starting
     * value of -1 lasts only until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.active_list_toolbar, 5);
        sViewsWithIds.put(R.id.list_container, 6);
        sViewsWithIds.put(R.id.active_list_appbar, 7);
        sViewsWithIds.put(R.id.shopping_list_title_container, 8);
        sViewsWithIds.put(R.id.shopping_list_title_chip_group, 9);
        sViewsWithIds.put(R.id.swipe_container, 10);
        sViewsWithIds.put(R.id.active_list_root_layout, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.add_to_list_primary_button, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.bottomNavBar, 15);
    }

    public ActiveListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 16, null, sViewsWithIds));
    }

    private ActiveListBinding(View root, Object[] bindings) {
        // Each cast requires the view in that slot to have the named type; otherwise construction
        // throws ClassCastException.
        super(null, root, (AppBarLayout) bindings[7], (MaterialToolbar) bindings[5],
                (FloatingActionButton) bindings[4], (Button) bindings[13], (FrameLayout) bindings[6],
                (RecyclerView) bindings[3], (FrameLayout) bindings[14], (SwipeRefreshLayout) bindings[10],
                (TextView) bindings[12]);
        FrameLayout activeListRootLayout = (FrameLayout) bindings[11];
        XmlBottomNavBar bottomNavBar = (XmlBottomNavBar) bindings[15];
        ChipGroup shoppingListTitleChipGroup = (ChipGroup) bindings[9];
        HorizontalScrollView shoppingListTitleContainer = (HorizontalScrollView) bindings[8];
        // Clearing these binding tags and tagging the root with this object lets the data binding
        // library map the root view back to this binding.
        this.addFab.setTag(null);
        this.recyclerView.setTag(null);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.mboundView3 = (NestedScrollView) bindings[1];
        this.mboundView3.setTag(null);
        this.mboundView2 = (NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing drops a pending bit 1, which does no harm: 4 passes
            // the same mask-7 check, so the state is re-read anyway.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the listItemsState registration made in executeBindings; any other
        // index returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelListsState((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 1 and returns true so that the base class schedules a rebind.
     */
    private boolean onChangeViewModelListsState(LiveData object, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No binding variables are declared, so callers assign viewModel directly; that sets no
        // dirty bit and shows only on a later rebind, such as after invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelListsStateIsShoppingListTitle = false;
        boolean viewModelListsStateIsShoppingListActive = false;
        boolean viewModelListsStateIsShoppingListTitleActive = false;
        LiveData<FavouritesState> viewModelListsState = null;
        FavouritesState viewModelListsStateGetValue = null;

        FavouritesViewModel viewModel = this.viewModel;

        // Mask 7 covers bits 1, 2 and 4, so both a LiveData change and invalidateAll enter here;
        // no method in this class sets bit 2.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                // read viewModel.listsState
                viewModelListsState = viewModel.listItemsState;
            }
            // Registration runs on every pass, so a replaced model's LiveData is observed instead
            // of the old one, and a null model stops observation.
            updateLiveDataRegistration(0, viewModelListsState);

            // A null model or LiveData leaves the value null, so all three instanceof checks give
            // false and every bound view receives false.
            if (viewModelListsState != null) {
                // read viewModel.listsState.getValue()
                viewModelListsStateGetValue = viewModelListsState.getValue();
            }

            // read viewModel.listsState.getValue() instanceof ShoppingListItems
            viewModelListsStateIsShoppingListTitle =
                    (viewModelListsStateGetValue) instanceof ShoppingListItems;
            // read viewModel.listsState.getValue() instanceof SortNoneOrder
            viewModelListsStateIsShoppingListActive =
                    (viewModelListsStateGetValue) instanceof SortNoneOrder;
            // read viewModel.listsState.getValue() instanceof SortByDateOrder
            viewModelListsStateIsShoppingListTitleActive =
                    (viewModelListsStateGetValue) instanceof SortByDateOrder;
        }
        // batch finished
        if ((dirtyFlags & 7) != 0) {
            // Example: a SortNoneOrder value passes false, false, true, false, so only mboundView3
            // is shown; a ShoppingListItems value passes true to the FAB and RecyclerView and
            // false to both scroll views.
            AppHelpersKt.setVisible(this.addFab, viewModelListsStateIsShoppingListTitle);
            AppHelpersKt.setVisible(this.recyclerView, viewModelListsStateIsShoppingListTitle);
            AppHelpersKt.setVisible(this.mboundView3, viewModelListsStateIsShoppingListActive);
            AppHelpersKt.setVisible(this.mboundView2, viewModelListsStateIsShoppingListTitleActive);
        }
    }
}
