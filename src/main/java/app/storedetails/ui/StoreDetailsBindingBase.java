/*
 * Abstract base for the store-details binding. It holds the bound view references passed in by the
 * subclass constructor, plus the store and view model that executeBindings reads.
 */
package app.storedetails.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mystore.MyStoreViewModel;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.core_ui.custom_views.expandablelist.NoScrollExpandableListView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class StoreDetailsBindingBase extends ViewDataBinding {
    /**
     * Read by the subclass at each executeBindings. Either may be null, and the subclass handles
     * null for both.
     */
    public Store store;
    public MyStoreViewModel viewModel;

    public final ConstraintLayout rootLayout;
    public final View snackbarAnchor;
    public final LinearLayout callContainer;
    public final Button changeStoreButton;
    public final ErrorView errorView;
    public final LinearLayout locationContainer;
    public final ProgressBar progressBar;
    public final TextView nameText;
    public final NoScrollExpandableListView expandableList;
    public final MaterialToolbar toolbar;

    public StoreDetailsBindingBase(Object bindingComponent, View view, ConstraintLayout rootLayout, View snackbarAnchor, LinearLayout callContainer, Button changeStoreButton, ErrorView errorView, LinearLayout locationContainer, ProgressBar progressBar, TextView nameText, NoScrollExpandableListView expandableListView, MaterialToolbar materialToolbar) {
        // The 4 is the number of local observable fields, matching ids 0 to 3 used by the
        // subclass.
        super(bindingComponent, view, 4);
        this.rootLayout = rootLayout;
        this.snackbarAnchor = snackbarAnchor;
        this.callContainer = callContainer;
        this.changeStoreButton = changeStoreButton;
        this.errorView = errorView;
        this.locationContainer = locationContainer;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.expandableList = expandableListView;
        this.toolbar = materialToolbar;
    }
}
