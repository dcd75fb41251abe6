/*
 * Data binding for the camera-permission layout. It looks up the views once, then on each rebind
 * reads the view model's showRationale LiveData and shows either the fragment container or the
 * rationale content. onFieldChange records changes as dirty bits, and executeBindings takes and
 * clears those bits under the lock before it applies them. invalidateAll() in the constructor
 * schedules the first pass.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import app.ui.helpers.AppHelpersKt;

import camera.permission.CameraPermissionViewModel;

import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ProductScanPermissionBinding extends AbstractProductScanPermissionBinding {

    /**
     * Maps view ids to slots of the mapBindings array: the toolbar goes to slot 3 and the
     * permission button to slot 4, while slots 0 to 2 hold the root and the two tagged views.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.product_scan_request_permission_btn, 4);
    }

    /**
     * All bits are set until invalidateAll() in the constructor replaces them with 4.
     */
    public long dirtyFlags = -1L;

    public ProductScanPermissionBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
    }

    private ProductScanPermissionBinding(View view, Object[] mapBindings) {
        // The order of the arguments differs from the slot order: the button comes from slot 4 and
        // the toolbar from slot 3.
        super(null, view, (FragmentContainerView) mapBindings[1], (LinearLayout) mapBindings[2], (Button) mapBindings[4], (MaterialToolbar) mapBindings[3]);
        this.fragmentContainer.setTag(null);

        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag(null);
        this.contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This must run after every view field is assigned, because it sets bit 4 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFields;
        boolean showRationale;
        boolean showContainer;
        Boolean rationaleValue;
        MutableLiveData rationaleLiveData = null;
        // Copying and zeroing the flags under the lock means that a change arriving while views
        // update sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFields = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CameraPermissionViewModel viewModel = this.viewModel;
        // Mask 7 covers bit 1 (set by m() on a rationale change), bit 2, and bit 4 (set by invalidateAll()).
        if ((dirtyFields & 7) != 0) {
            if (viewModel != null) {
                rationaleLiveData = viewModel.showRationale;
            }
            updateLiveDataRegistration(0, rationaleLiveData);
            if (rationaleLiveData != null) {
                rationaleValue = (Boolean) rationaleLiveData.getValue();
            } else {
                rationaleValue = null;
            }
            // A missing view model, or a LiveData that holds null, counts as false: the container
            // is shown and the rationale hidden. A value of true gives the opposite.
            if (rationaleValue != null) {
                showRationale = rationaleValue.booleanValue();
            } else {
                showRationale = false;
            }
            if (!showRationale) {
                showContainer = true;
            } else {
                showContainer = false;
            }
        } else {
            showContainer = false;
            showRationale = false;
        }
        // The fragment container and the rationale content are shown alternately
        if ((dirtyFields & 7) != 0) {
            AppHelpersKt.setVisible(this.fragmentContainer, showContainer);
            AppHelpersKt.setVisible(this.contentLayout, showRationale);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the showRationale LiveData, is observed. fieldId 0 is a whole-value
        // change and sets bit 1, and returning true makes ViewDataBinding schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;

            }
            return true;
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
