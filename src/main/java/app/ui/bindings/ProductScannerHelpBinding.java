/*
 * Data binding for the product-scanner help layout. It finds the root, toolbar, image, title,
 * message and list through mapBindings, tags the root with this binding and schedules one rebind.
 * No values are data bound, so executeBindings only clears the dirty flags, and no field change
 * marks anything dirty.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_ui.custom_views.expandablelist.NonScrollListView;
import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.MaterialToolbar;

import app.bramefen.BrameFenViewModel;

public final class ProductScannerHelpBinding extends AbstractProductScannerHelpBinding {

    /**
     * Slots 1 to 5 come from these ids; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.product_scanner_help_img, 2);
        viewIdMap.put(R.id.product_scanner_help_title, 3);
        viewIdMap.put(R.id.product_scanner_help_message, 4);
        viewIdMap.put(R.id.product_scanner_help_list, 5);
    }

    public long dirtyFlags = -1L;

    public ProductScannerHelpBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIdMap));
    }

    private ProductScannerHelpBinding(View view, Object[] mapBindings) {
        // The list comes from slot 5 and the toolbar from slot 1; only these two are kept, in
        // fields on the base class.
        super(null, view, (NonScrollListView) mapBindings[5], (MaterialToolbar) mapBindings[1]);
        ImageView imageView = (ImageView) mapBindings[2];
        TextView textView = (TextView) mapBindings[4];
        TextView textView2 = (TextView) mapBindings[3];
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 only makes hasPendingBindings report true until the next executeBindings
            // clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every change notice is rejected and no rebind
        // follows.
        return false;
    }

    @Override
    public void setViewModel(BrameFenViewModel viewModel) {
        // The layout reads nothing from it, so no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
