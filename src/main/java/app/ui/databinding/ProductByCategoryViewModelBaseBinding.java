/*
 * Holds the error view, list, toolbar and ProductsBySkusViewModel for the bottom-nav category
 * screen. The subclass supplies the views from mapped slots and reads viewModel.stateIn in each
 * pass.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ellezo.bottomnav.ProductsBySkusViewModel;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ProductByCategoryViewModelBaseBinding extends ViewDataBinding {
    public final ErrorView errorView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public ProductsBySkusViewModel viewModel;

    public ProductByCategoryViewModelBaseBinding(Object _bindingComponent, View _root, ErrorView errorView, RecyclerView recyclerView, MaterialToolbar toolbar) {
        // Reserves one observed field slot, which the subclass fills with the state LiveData.
        super(_bindingComponent, _root, 1);
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
