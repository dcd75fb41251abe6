/*
 * Binds the category picker screen with a pass that reads no data. When bit 1, 2 or 4 is set, it
 * clears the LiveData registration for field 0 and hides the list, error view, scroll container
 * and empty view; on a full invalidation it also sets the empty view's message. The constructor
 * maps nine slots, keeps four views as fields, tags itself on the root and calls invalidateAll().
 * onFieldChange only sets bit 1, under the same lock that guards mDirtyFlags.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_product.ui.NoProductFoundView;
import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import app.ui.helpers.AppHelpersKt;

public final class CategoryPickerBinding extends RecyclerErrorBinding {
    /**
     * Slots 5 to 8 hold the toolbar, app bar, filter container and chip group. They are found by
     * id, after the five tagged views in slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final NestedScrollView mboundView0;
    public final NoProductFoundView noProductFoundView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_category_picker, 5);
        sparseIntArray.put(R.id.appbar_category_picker, 6);
        sparseIntArray.put(R.id.category_filters_container, 7);
        sparseIntArray.put(R.id.category_filter_chips_group, 8);
    }

    public CategoryPickerBinding(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private CategoryPickerBinding(Object _bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the list and slot 4 the error view. The base constructor declares one observed
        // field.
        super(_bindingComponent, root, (RecyclerView) bindings[1], (ErrorView) bindings[4]);
        // Type checks for views that are not kept as fields.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[6];
        ChipGroup chipGroup = (ChipGroup) bindings[8];
        HorizontalScrollView filtersContainer = (HorizontalScrollView) bindings[7];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[5];
        // Every bit starts set. invalidateAll() at the end narrows the flags to 4, which still runs the full
        // pass in e().
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        this.errorView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[2];
        this.mboundView0 = nestedScrollView;
        nestedScrollView.setTag(null);
        NoProductFoundView noProductFoundView = (NoProductFoundView) bindings[3];
        this.noProductFoundView = noProductFoundView;
        noProductFoundView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock that invalidateAll() and m() also take. A bit set during
        // the pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        long dirtyFlags2 = dirtyFlags & 7;
        if (dirtyFlags2 != 0) {
            // Passing null clears any registration held in field slot 0.
            updateLiveDataRegistration(0, null);
            if (dirtyFlags2 != 0) {
                dirtyFlags |= 8;
            }
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= 32;
            }
        }
        if ((7 & dirtyFlags) != 0) {
            // All four views are hidden on every pass that does work. Nothing in this class makes
            // any of them visible.
            AppHelpersKt.setVisible(this.recyclerView, false);
            AppHelpersKt.setVisible(this.errorView, false);
            AppHelpersKt.setVisible(this.mboundView0, false);
            AppHelpersKt.setVisible(this.noProductFoundView, false);
        }
        // Only invalidateAll() sets bit 4, so the empty message is set on a full rebind and not when m() marks
        // bit 1. Example: after invalidateAll(), 4 & 4 = 4 and the message is set; after m() alone, 1 & 4 = 0.
        if ((dirtyFlags & 4) != 0) {
            this.noProductFoundView.setMessage(this.noProductFoundView.getResources().getString(R.string.category_picker_no_product_message));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 4. That value both passes the mask of 7 and selects
            // the message step.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is handled; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData observable = (MutableLiveData) object;
        // fieldId 0 sets bit 1 and returns true, so the base class schedules a rebind. Other ids
        // leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable by id.
        return false;
    }
}
