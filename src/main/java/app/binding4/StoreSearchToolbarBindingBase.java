/*
 * Holds a search field, a regular and a dark toolbar, and the view model read at bind time.
 */
package app.binding4;

import android.view.View;

import app.locality.search.StoreSearchViewModel;

import com.dorredor.android.core_ui.custom_views.ClearableEditText;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class StoreSearchToolbarBindingBase extends androidx.databinding.ViewDataBinding {
    public final ClearableEditText searchField;
    public final MaterialToolbar toolbar;
    public final MaterialToolbar darkToolbar;
    public StoreSearchViewModel viewModel;

    public StoreSearchToolbarBindingBase(Object obj, View view, ClearableEditText clearableEditText, MaterialToolbar materialToolbar, MaterialToolbar materialToolbar2) {
        // Two slots fit the search terms and search results LiveData, registered as 0 and 1.
        super(obj, view, 2);
        this.searchField = clearableEditText;
        this.toolbar = materialToolbar;
        this.darkToolbar = materialToolbar2;
    }
}
