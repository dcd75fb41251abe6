/*
 * Base binding for the product search screen: it holds the search field, the toolbar and the
 * ProductSearchViewModel whose LiveData the subclass binds in both directions.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_ui.custom_views.ClearableEditText;
import com.google.android.material.appbar.MaterialToolbar;

import app.checkout.sync.ProductSearchViewModel;

public abstract class AbstractProductSearchBinding extends ViewDataBinding {

    public final ClearableEditText searchEditText;
    public final MaterialToolbar toolbar;
    public ProductSearchViewModel viewModel;

    public AbstractProductSearchBinding(Object obj, View view, View view2, ClearableEditText clearableEditText, MaterialToolbar materialToolbar) {
        // Two observable fields are tracked: the search-terms LiveData and the max-length
        // LiveData, which the subclass registers as local ids 0 and 1.
        super(obj, view, 2);
        this.searchEditText = clearableEditText;
        this.toolbar = materialToolbar;
    }

}
