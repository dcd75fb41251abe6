/*
 * Holds typed references to a store details screen's snackbar anchor, call and location
 * containers, error view, progress bar, name text, toolbar and expandable list. It also carries
 * the Store and StoreDetailsViewModel that the implementation reads each time it binds.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.store.details.StoreDetailsViewModel;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.core_ui.custom_views.expandablelist.NoScrollExpandableListView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class StoreDetailsBinding extends ViewDataBinding {
    public final View snackbarAnchor;
    public final LinearLayout callContainer;
    public final ErrorView errorView;
    public final LinearLayout locationContainer;
    public final ProgressBar progressBar;
    public final TextView storeNameText;
    public final MaterialToolbar toolbar;
    public final NoScrollExpandableListView storeListView;

    /**
     * Both fields are plain public fields with no setter; the implementation reads them on each
     * pass, so a caller must request a rebind after changing either one.
     */
    public Store store;
    public StoreDetailsViewModel viewModel;

    public StoreDetailsBinding(Object bindingComponent, View view, View view2, LinearLayout linearLayout, ErrorView errorView2, LinearLayout linearLayout2, ProgressBar progressBar2, TextView textView, MaterialToolbar materialToolbar, NoScrollExpandableListView noScrollExpandableListView) {
        // Three local observer slots, one each for the view model's trading hours, navigation
        // events and store title LiveData.
        super(bindingComponent, view, 3);
        this.snackbarAnchor = view2;
        this.callContainer = linearLayout;
        this.errorView = errorView2;
        this.locationContainer = linearLayout2;
        this.progressBar = progressBar2;
        this.storeNameText = textView;
        this.toolbar = materialToolbar;
        this.storeListView = noScrollExpandableListView;
    }
}
