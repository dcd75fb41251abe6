/*
 * Holds the views and the model shared by the bottom-nav product list screen: the nav bar, error
 * view, list, toolbar and a ProductsSimpleViewModel. BottomNavProductByCategoryBinding supplies
 * the views from the inflated tree and reads the viewModel field on each pass. The super call
 * reserves one observed field slot, which is used for the model's state LiveData.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.trolley.productitem.ProductsSimpleViewModel;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class BottomNavProductByCategoryBaseBinding extends ViewDataBinding {
    public final XmlBottomNavBar bottomNavBar;
    public final ErrorView errorView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    /**
     * Assigned directly, because the subclass's setVariable accepts nothing. Setting it marks no
     * dirty bit, so the new model is read on the next pass that has bit 1, 2 or 4 set.
     */
    public ProductsSimpleViewModel viewModel;

    public BottomNavProductByCategoryBaseBinding(Object _bindingComponent, View _root, XmlBottomNavBar bottomNavBar, ErrorView errorView, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, 1);
        this.bottomNavBar = bottomNavBar;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
