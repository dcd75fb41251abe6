/*
 * Binds the click and collect details layout. The static table maps view ids to slots 3 to 17 of
 * the array that mapBindings fills. The private constructor casts those slots into the base class
 * fields and clears the tags of the LinearLayouts in slots 0 and 1. It also binds the optional
 * view in slot 2, registers this binding on the root view and requests a first rebind. The layout
 * has no variables, so setVariable and onFieldChange return false and executeBindings only clears
 * the flags.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_ui.custom_views.DetailItemView;
import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar;
import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.MaterialToolbar;

import views.ViewUtils;

public final class ClickCollectDetailsBinding extends ClickCollectDetailsBindingBase {
    /**
     * Slots 0 to 2 have no id entry here.
     */
    public static final SparseIntArray sIdsToViews;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsToViews = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_click_collect_details, 3);
        sparseIntArray.put(R.id.location_name, 4);
        sparseIntArray.put(R.id.location_description, 5);
        sparseIntArray.put(R.id.setActiveLocationButton, 6);
        sparseIntArray.put(R.id.my_click_collect_location_indicator, 7);
        sparseIntArray.put(R.id.address, 8);
        sparseIntArray.put(R.id.pick_up_info_label, 9);
        sparseIntArray.put(R.id.location_details_container, 10);
        sparseIntArray.put(R.id.details, 11);
        sparseIntArray.put(R.id.location_description_details, 12);
        sparseIntArray.put(R.id.location_restriction_details, 13);
        sparseIntArray.put(R.id.progress, 14);
        sparseIntArray.put(R.id.error_view, 15);
        sparseIntArray.put(R.id.snackbar_anchor, 16);
        sparseIntArray.put(R.id.bottomNavBar, 17);
    }

    public ClickCollectDetailsBinding(View view) {
        // 18 is the slot count, one more than the highest index, 17, in the table.
        this(view, ViewDataBinding.mapBindings(null, view, 18, null, sIdsToViews));
    }

    // Clears the dirty flags once bindings have run.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any binding is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending, because executeBindings does nothing but reset the
            // flags to zero.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private ClickCollectDetailsBinding(View view, Object[] objArr) {
        // The casts must match both the base constructor's parameter order and the table. For
        // example, slot 8 is the address detail item, slot 17 the bottom nav bar and slot 3 the
        // toolbar. Moving an id in one place without the other breaks the casts or swaps views.
        super(null, view, (DetailItemView) objArr[8], (XmlBottomNavBar) objArr[17], (LinearLayout) objArr[11], (ErrorView) objArr[15], (TextView) objArr[5], (DetailItemView) objArr[12], (ViewFlipper) objArr[10], (TextView) objArr[4], (DetailItemView) objArr[13], (TextView) objArr[7], (TextView) objArr[9], (ProgressBar) objArr[14], (Button) objArr[6], (View) objArr[16], (MaterialToolbar) objArr[3]);
        // All flags start set. invalidateAll() then replaces them with 2, so h() reports pending bindings
        // until e() clears them.
        mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        View view2 = (View) objArr[2];
        if (view2 != null) {
            ViewUtils.bind(view2);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
