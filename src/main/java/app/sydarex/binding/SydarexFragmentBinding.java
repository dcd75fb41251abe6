/*
 * Data binding for the Sydarex fragment layout that only locates views and holds no bindable
 * variables. The constructor maps 18 view slots, fixes the root, tags the view with this binding
 * and marks it dirty. executeBindings then only clears the dirty flag, because there are no
 * expressions to evaluate.
 */
package app.sydarex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import views.ViewUtils;

public final class SydarexFragmentBinding extends LayoutBinding {
    /**
     * 0 means nothing is pending. The constructor starts it at -1, invalidateAll sets 1, and any
     * non-zero value makes hasPendingBindings true.
     */
    public long mDirtyFlags;
    /**
     * Maps layout ids to slots 3 to 17 of the array filled by mapBindings. Slots 0 to 2 (the root,
     * a LinearLayout and one optional view) have no id entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.sydarex_loading_layout, 4);
        sViewsWithIds.put(R.id.sydarex_error_layout, 5);
        sViewsWithIds.put(R.id.sydarex_error_view, 6);
        sViewsWithIds.put(R.id.sydarex_success_layout, 7);
        sViewsWithIds.put(R.id.sydarex_name, 8);
        sViewsWithIds.put(R.id.sydarex_points, 9);
        sViewsWithIds.put(R.id.sydarex_redeemable, 10);
        sViewsWithIds.put(R.id.sydarex_card_button, 11);
        sViewsWithIds.put(R.id.sydarex_my_offers, 12);
        sViewsWithIds.put(R.id.sydarex_current_offers, 13);
        sViewsWithIds.put(R.id.externalLinkIcon, 14);
        sViewsWithIds.put(R.id.sydarex_bought_before, 15);
        sViewsWithIds.put(R.id.sydarex_unlink_card, 16);
        sViewsWithIds.put(R.id.snackbarView, 17);
    }

    public SydarexFragmentBinding(View view) {
        // The size 18 must cover the highest slot, 17; an id mapped to a larger index would fall
        // outside the array.
        this(view, ViewDataBinding.mapBindings(null, view, 18, null, sViewsWithIds));
    }

    private SydarexFragmentBinding(View view, Object[] objArr) {
        // Slot 0 must be a ConstraintLayout, or the cast fails before any other setup.
        super(null, view, (ConstraintLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        // Type checks of the mapped views.
        ImageView externalLinkIcon = (ImageView) objArr[14];
        TextView dalreVel = (TextView) objArr[15];
        MaterialButton cardButton = (MaterialButton) objArr[11];
        TextView currentOffers = (TextView) objArr[13];
        ScrollView errorLayout = (ScrollView) objArr[5];
        ErrorView errorView = (ErrorView) objArr[6];
        ProgressBar loadingLayout = (ProgressBar) objArr[4];
        LinearLayout myOffers = (LinearLayout) objArr[12];
        TextView name = (TextView) objArr[8];
        TextView points = (TextView) objArr[9];
        TextView redeemable = (TextView) objArr[10];
        ScrollView successLayout = (ScrollView) objArr[7];
        TextView unlinkCard = (TextView) objArr[16];
        View snackbarView = (View) objArr[17];
        MaterialToolbar toolbar = (MaterialToolbar) objArr[3];
        ((LinearLayout) objArr[1]).setTag(null);
        Object obj = objArr[2];
        // Slot 2 may be empty, so it is passed to ViewUtils.detach only when present.
        if (obj != null) {
            ViewUtils.detach((View) obj);
        }
        this.rootConstraintLayout.setTag(null);
        // Storing this binding under the dataBinding tag lets code that holds the root view
        // retrieve the binding.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with the dirty value 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Writes happen under the instance lock, matching the locked reads in executeBindings and
        // hasPendingBindings.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false reports every variable id as unknown.
        return false;
    }
}
