/*
 * Switches the category product screen between the list, progress bar, error view and empty view
 * according to the type of the value in the ElleZoViewModel's state LiveData. The constructor maps
 * seven slots, keeps the views as fields and calls invalidateAll(). The first executeBindings()
 * then reads the state, registers its LiveData as observed field 0 and sets every visibility.
 * Later LiveData changes arrive through onFieldChange and onChangeViewModelState, which set bit 1
 * for the next pass. Every read and write of mDirtyFlags holds the instance lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_product.ui.NoProductFoundView;
import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.MaterialToolbar;

import app.ellezo.ElleZoViewModel;
import app.ellezo.state.LoadingState;
import app.ellezo.state.LoadingState2;
import app.ellezo.state.NetworkErrorState;
import app.ellezo.state.ProductByCategoryState;
import app.ellezo.state.SearchResultsState;

import app.ui.helpers.AppHelpersKt;

public final class ProductByCategoryBinding extends ProductByCategoryBaseBinding {
    /**
     * Only the toolbar is found by id, in slot 6. Slots 0 to 5 are the tagged views, which gives
     * seven slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the state changed and bit 4 means a full invalidation. Any of the bit values 1,
     * 2 or 4 triggers the visibility step.
     */
    public long mDirtyFlags;
    public final NestedScrollView mboundView0;
    public final NoProductFoundView noProductFoundView;
    public final ProgressBar progressBar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_product_by_category, 6);
    }

    public ProductByCategoryBinding(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ProductByCategoryBinding(Object _bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CoordinatorLayout, 1 the list, 2 the scroll container, 3 the empty
        // view, 4 the error view and 5 the progress bar.
        super(_bindingComponent, root, (ErrorView) bindings[4], (RecyclerView) bindings[1], (MaterialToolbar) bindings[6]);
        // Every bit starts set. invalidateAll() at the end narrows the flags to 4, which passes the mask of 7
        // and runs the full pass.
        this.mDirtyFlags = -1L;
        this.errorView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[2];
        this.mboundView0 = nestedScrollView;
        nestedScrollView.setTag(null);
        NoProductFoundView noProductFoundView = (NoProductFoundView) bindings[3];
        this.noProductFoundView = noProductFoundView;
        noProductFoundView.setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[5];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on its root so that it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock that invalidateAll() and onChangeViewModelState take. A
        // bit set during the pass waits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // viewModel is a plain field set by callers. Assigning it marks no bit, so the new model's
        // state is read only on the next pass that has bit 1, 2 or 4 set.
        ElleZoViewModel viewModel = this.viewModel;
        long dirtyFlags2 = dirtyFlags & 7;
        boolean isScrollViewVisible = false;
        boolean isRecyclerViewVisible;
        boolean isProgressBarVisible;
        boolean isErrorViewVisible;
        boolean isNoProductFoundViewVisible;
        if (dirtyFlags2 != 0) {
            ProductByCategoryState state = null;
            // When the model or its LiveData is null, state stays null and all four instanceof
            // tests fail, which hides every view.
            LiveData stateIn = viewModel != null ? viewModel.getStateIn() : null;
            // Observes this LiveData as field 0 in place of any earlier one; null clears the slot.
            updateLiveDataRegistration(0, stateIn);
            if (stateIn != null) {
                state = (ProductByCategoryState) stateIn.getValue();
            }
            // Example: a LoadingState2 value makes only isProgressBarVisible true. The progress
            // bar shows, and the list, error view, empty view and scroll container are hidden.
            isRecyclerViewVisible = state instanceof SearchResultsState;
            isProgressBarVisible = state instanceof LoadingState2;
            isErrorViewVisible = state instanceof NetworkErrorState;
            isNoProductFoundViewVisible = state instanceof LoadingState;
            if (dirtyFlags2 != 0) {
                if (isNoProductFoundViewVisible) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        } else {
            isRecyclerViewVisible = false;
            isNoProductFoundViewVisible = false;
            isProgressBarVisible = false;
            isErrorViewVisible = false;
        }
        long dirtyFlags3 = dirtyFlags & 7;
        if (dirtyFlags3 != 0) {
            // The scroll container is shown for the empty and the error state.
            isScrollViewVisible = isNoProductFoundViewVisible ? true : isErrorViewVisible;
        }
        if (dirtyFlags3 != 0) {
            AppHelpersKt.setVisible(this.errorView, isErrorViewVisible);
            AppHelpersKt.setVisible(this.mboundView0, isScrollViewVisible);
            AppHelpersKt.setVisible(this.noProductFoundView, isNoProductFoundViewVisible);
            AppHelpersKt.setVisible(this.progressBar, isProgressBarVisible);
            AppHelpersKt.setVisible(this.recyclerView, isRecyclerViewVisible);
        }
        // Only invalidateAll() sets bit 4, so the message is set on a full rebind. A state change marks bit 1
        // alone, and 1 & 4 = 0 skips it.
        if ((dirtyFlags & 4) != 0) {
            this.noProductFoundView.setMessage(this.noProductFoundView.getResources().getString(R.string.category_picker_no_product_message));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until a pass clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits. The value 4 alone still covers both the visibility step
            // and the message step.
            this.mDirtyFlags = 4L;
        }
        // Schedules the pass instead of running it inline.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only field registered in executeBindings(); other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelState(LiveData observable, int fieldId) {
        // fieldId 0 means the whole value changed. Bit 1 is set, and the true result tells the
        // base class to schedule a rebind. Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Takes no variable by id; assign viewModel directly.
        return false;
    }
}
