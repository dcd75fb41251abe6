/*
 * Holds the error view, list, toolbar and ElleZoViewModel for the category product screen. Its
 * subclass fills the views and reads viewModel.getStateIn() on each pass.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.google.android.material.appbar.MaterialToolbar;

import app.ellezo.ElleZoViewModel;

public abstract class ProductByCategoryBaseBinding extends ViewDataBinding {
    public final ErrorView errorView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public ElleZoViewModel viewModel;

    public ProductByCategoryBaseBinding(Object _bindingComponent, View _root, ErrorView errorView, RecyclerView recyclerView, MaterialToolbar toolbar) {
        // Reserves one observed field slot, which is used for the state LiveData.
        super(_bindingComponent, _root, 1);
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
