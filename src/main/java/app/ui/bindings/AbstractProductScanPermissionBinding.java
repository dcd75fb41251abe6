/*
 * Base binding for the camera-permission screen. It holds the views that the subclass looks up
 * once, and the CameraPermissionViewModel whose rationale flag decides which of two views is
 * visible.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import camera.permission.CameraPermissionViewModel;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AbstractProductScanPermissionBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final FragmentContainerView fragmentContainer;
    public final MaterialToolbar toolbar;
    public final Button requestPermissionButton;
    /**
     * A plain field, so assigning it marks nothing dirty; the subclass reads it only on its next
     * executeBindings pass.
     */
    public CameraPermissionViewModel viewModel;

    public AbstractProductScanPermissionBinding(
            Object obj, View view, FragmentContainerView fragmentContainerView, LinearLayout linearLayout, Button requestPermissionButton, MaterialToolbar materialToolbar) {
        // The 1 tells ViewDataBinding to track one observable field: the rationale LiveData, which
        // the subclass registers under local id 0.
        super(obj, view, 1);
        this.fragmentContainer = fragmentContainerView;
        this.contentLayout = linearLayout;
        this.requestPermissionButton = requestPermissionButton;
        this.toolbar = materialToolbar;
    }

}
