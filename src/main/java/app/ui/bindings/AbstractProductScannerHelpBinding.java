/*
 * Base binding for the product-scanner help screen: it holds the toolbar and the expandable list
 * view, and it stores a BrameFenViewModel through an abstract setter.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bramefen.BrameFenViewModel;

import com.dorredor.android.core_ui.custom_views.expandablelist.NonScrollListView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AbstractProductScannerHelpBinding extends ViewDataBinding {

    public final NonScrollListView expandableList;
    public final MaterialToolbar toolbar;
    protected BrameFenViewModel mViewModel;

    public AbstractProductScannerHelpBinding(Object obj, View view, NonScrollListView nonScrollListView, MaterialToolbar materialToolbar) {
        // Zero observable fields, since nothing in this layout is observed.
        super(obj, view, 0);
        this.expandableList = nonScrollListView;
        this.toolbar = materialToolbar;
    }

    public BrameFenViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass decides whether setting the view model triggers a rebind; the getter returns
     * whatever was last stored.
     */
    public abstract void setViewModel(BrameFenViewModel viewModel);
}
