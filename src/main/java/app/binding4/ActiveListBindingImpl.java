/*
 * Keeps a list screen's visibility in step with two LiveData values on the view model. A Boolean
 * drives the retry button, and the runtime type of a loading-state value picks which of the state
 * container, error view and progress bar is shown. Observer callbacks and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * and updates only the views whose masks match. Each pass re-registers the LiveData it reads, so a
 * swapped view model is followed once a pass reads it.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.storesearch.ActiveListItem;
import app.storesearch.ActiveListItemError;
import app.storesearch.StoreListClearAction;
import app.storesearch.StoreListNoOpAction;
import app.storesearch.StoreSearchViewModel;
import app.ui.helpers.AppHelpersKt;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Dirty bits: 1 is brateNix (local field 0), 2 is loadingState (local field 1), 8 is the
 * full rebind set by j. Bit 4 also falls in both masks in e.
 */
public final class ActiveListBindingImpl extends ActiveListBinding {
    /**
     * Maps view ids to slots in the array mapBindings returns; only the toolbar (5) and recycler
     * view (6) are looked up by id, and the remaining slots are filled without an entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout stateContainer;
    /**
     * Pending-change bits, read and written only under the instance lock; any non-zero value means
     * a rebind is owed.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.active_list_toolbar, 5);
        sViewsWithIds.put(R.id.recent_stores_list_view, 6);
    }

    public ActiveListBindingImpl(View view) {
        // Seven slots, as the next constructor casts them: 0 an outer LinearLayout, 1 state
        // container, 2 retry button, 3 error view, 4 progress bar, 5 toolbar, 6 recycler view.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private ActiveListBindingImpl(View view, Object[] os) {
        super(null,
                view,
                (MaterialToolbar) os[5],
                (ErrorView) os[3],
                (ProgressBar) os[4],
                (RecyclerView) os[6],
                (Button) os[2]
        );
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with the full-rebind bit 8.
        this.mDirtyFlags = -1L;

        ((LinearLayout) os[0]).setTag(null);

        this.stateContainer = (LinearLayout) os[1];
        this.stateContainer.setTag(null);

        this.errorView.setTag(null);
        this.progressBar.setTag(null);
        this.retryButton.setTag(null);

        // Stores the binding on the root view under the data binding id so it can be looked up
        // from that view later.
        view.setTag(R.id.dataBinding, this);
        // Marks the layout dirty and schedules the first executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set by an observer while views are being
        // updated survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean isBrateNixVisible = false;
        boolean isStateContainerVisible = false;
        boolean isErrorViewVisible = false;
        boolean isProgressBarVisible = false;

        // Read once per pass; when it is null, both LiveData references below are null, their
        // observer slots are cleared, and the views whose masks match are hidden.
        StoreSearchViewModel storeSearchViewModel = this.viewModel;
        ActiveListItem emptyDb = null;

        // Example: after j, the flags are 8, so both 0xd (1|4|8) and 0xe (2|4|8) match and every
        // view is set. A brateNix change sets only bit 1, which matches 0xd alone, so only
        // the retry button is updated.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L ){
                LiveData brateNix = storeSearchViewModel != null ? storeSearchViewModel.brateNix : null;

                // Re-registering on each pass moves the slot 0 observer to whatever LiveData the
                // current view model holds, so its later changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, brateNix);

                // A null view model, a null brateNix or a null value from d() all hide the
                // retry button.
                isBrateNixVisible = (brateNix != null ? (Boolean) brateNix.getValue() : null) != null
                        ? ((Boolean) brateNix.getValue())
                        : false;
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData loadingState = storeSearchViewModel != null ? storeSearchViewModel.loadingState : null;
                // Same as slot 0: slot 1 follows the current model's loadingState, and its changes
                // set bit 2.
                updateLiveDataRegistration(1, loadingState);
                if (loadingState != null) {
                    emptyDb = (ActiveListItem) loadingState.getValue();
                }

                // Example: a StoreListClearAction value shows only the state container, a
                // StoreListNoOpAction shows only the error view, and an ActiveListItemError shows
                // only the progress bar; null or any other type hides all three.
                boolean isLoadingStateNoOp = emptyDb instanceof StoreListNoOpAction;
                boolean isLoadingStateClear = emptyDb instanceof StoreListClearAction;
                boolean isLoadingStateActiveError = emptyDb instanceof ActiveListItemError;

                isProgressBarVisible = isLoadingStateActiveError;
                isStateContainerVisible = isLoadingStateClear;
                isErrorViewVisible = isLoadingStateNoOp;
            }
        }

        // Guarded by the same mask as the computation above, so a pass caused only by brateNix
        // leaves these three views as they were instead of applying the false defaults.
        if ((dirtyFlags & 0xeL) != 0L) {
            AppHelpersKt.setVisible(stateContainer, isStateContainerVisible);
            AppHelpersKt.setVisible(errorView, isErrorViewVisible);
            AppHelpersKt.setVisible(progressBar, isProgressBarVisible);
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            AppHelpersKt.setVisible(retryButton, isBrateNixVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again whenever an observer
        // or invalidateAll sets a bit.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 is in both masks used by executeBindings, so one pass refreshes all four
            // views; this is also the way to apply a viewModel assigned directly to its field.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch(localFieldId) {
            case 0:
                LiveData brateNix = (LiveData) object;
                // Only whole-value changes (field id 0) mark the binding dirty; returning false
                // for any other id means no rebind follows.
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            case 1:
                MutableLiveData loadingState = (MutableLiveData) object;
                if(fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
        }

        // Reached only for slot ids other than 0 and 1, which are the only slots this binding
        // registers.
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id; viewModel is assigned through its public field instead.
        return false;
    }
}
