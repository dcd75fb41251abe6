/*
 * Binds the shopping-list screen to a ShoppingListViewModel by watching its itemsState LiveData
 * and showing or hiding three views based on the state's type. LiveData changes and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then shows listContainer for
 * SortByNameOrder, rootLayout for SortNoneOrder or SortByDateOrder, and recyclerView for
 * ShoppingListItems.
 */
package app.shoppinglist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import app.shoplist.FavouritesState;
import app.shoplist.ShoppingListItems;
import app.shoplist.SortByDateOrder;
import app.shoplist.SortByNameOrder;
import app.shoplist.SortNoneOrder;
import app.shoppinglist3.ShoppingListViewModel;
import app.ui.helpers.AppHelpersKt;

public final class ListBinding extends ListBindingBase {

    /**
     * Slots 4 to 8 come from these ids; slots 1 to 3 are filled from the views' binding tags, and
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 means itemsState changed and bit 4 means everything must be re-read; bits 8 and 16 are
     * set only on a local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.active_list_toolbar, 4);
        sViewsWithIds.put(R.id.active_list_appbar, 5);
        sViewsWithIds.put(R.id.shopping_list_title_container, 6);
        sViewsWithIds.put(R.id.shopping_list_title_chip_group, 7);
        sViewsWithIds.put(R.id.active_list_root_layout, 8);
    }

    public ListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private ListBinding(View root, Object[] bindings) {
        // Each cast requires the slot's view to have that type; otherwise construction throws
        // ClassCastException.
        super(null, root, (FrameLayout) bindings[1], (MaterialToolbar) bindings[4],
                (RelativeLayout) bindings[2], (RecyclerView) bindings[3]);
        AppBarLayout activeListAppbar = (AppBarLayout) bindings[5];
        ConstraintLayout activeListRootLayout = (ConstraintLayout) bindings[8];
        ChipGroup shoppingListTitleChipGroup = (ChipGroup) bindings[7];
        HorizontalScrollView shoppingListTitleContainer = (HorizontalScrollView) bindings[6];
        this.listContainer.setTag(null);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Tagging the root lets the data binding library return this binding for that view;
        // invalidateAll then schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Index 0 is the itemsState registration made in executeBindings; other indices return
        // false and request no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemsState((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 1 and returns true so that the base class schedules a rebind.
     */
    private boolean onChangeViewModelItemsState(LiveData object, int fieldId) {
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
    public final void executeBindings() {
        // Taking and clearing the flags under the lock means a change during this pass sets a
        // fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelItemsStateIsShoppingListTitle = false;
        boolean viewModelItemsStateIsShoppingListActive = false;
        LiveData<FavouritesState> viewModelItemsState = null;
        boolean viewModelItemsStateIsActive = false;
        boolean viewModelItemsStateIsShoppingListTitleActive = false;
        boolean viewModelItemsStateIsSortByName = false;
        FavouritesState viewModelItemsStateGetValue = null;

        ShoppingListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                // read viewModel.itemsState
                viewModelItemsState = viewModel.itemsState;
            }
            // Registration runs on each pass, so a replaced model's LiveData is observed instead
            // of the old one, and a null model stops observation.
            updateLiveDataRegistration(0, viewModelItemsState);

            // A null model or LiveData leaves the value null, so every instanceof check, and with
            // it every visibility flag, comes out false.
            if (viewModelItemsState != null) {
                // read viewModel.itemsState.getValue()
                viewModelItemsStateGetValue = viewModelItemsState.getValue();
            }

            // read viewModel.itemsState.getValue() instanceof ShoppingListItems
            viewModelItemsStateIsShoppingListTitle =
                    (viewModelItemsStateGetValue) instanceof ShoppingListItems;
            // read viewModel.itemsState.getValue() instanceof SortNoneOrder
            viewModelItemsStateIsShoppingListActive =
                    (viewModelItemsStateGetValue) instanceof SortNoneOrder;
            // read viewModel.itemsState.getValue() instanceof SortByNameOrder
            viewModelItemsStateIsSortByName =
                    (viewModelItemsStateGetValue) instanceof SortByNameOrder;
            // Chooses a branch bit: 16 for a SortNoneOrder value, otherwise 8. Only bit 8 enables
            // the SortByDateOrder check below; SortNoneOrder already makes rootLayout visible, so
            // that check is skipped.
            if ((dirtyFlags & 7) != 0) {
                if (viewModelItemsStateIsShoppingListActive) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        }
        if ((dirtyFlags & 8) != 0) {
            // read viewModel.itemsState.getValue() instanceof SortByDateOrder
            viewModelItemsStateIsShoppingListTitleActive =
                    (viewModelItemsStateGetValue) instanceof SortByDateOrder;
        }
        // Example: a SortByDateOrder value sets bit 8, passes the check above and gives true here,
        // while SortNoneOrder gives true through the first operand.
        if ((dirtyFlags & 7) != 0) {
            viewModelItemsStateIsActive =
                    viewModelItemsStateIsShoppingListActive
                            || viewModelItemsStateIsShoppingListTitleActive;
        }
        // batch finished
        if ((dirtyFlags & 7) != 0) {
            // Example: SortByDateOrder shows rootLayout and passes false to listContainer and
            // recyclerView; SortByNameOrder passes true only to listContainer.
            AppHelpersKt.setVisible(this.listContainer, viewModelItemsStateIsSortByName);
            AppHelpersKt.setVisible(this.rootLayout, viewModelItemsStateIsActive);
            AppHelpersKt.setVisible(this.recyclerView, viewModelItemsStateIsShoppingListTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so assigning viewModel directly is the only way to set the
        // model, and it shows on the next rebind.
        return false;
    }
}
