package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_ui.custom_views.expandablelist.NoScrollExpandableListView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base for the static scanner help screen. It passes 0 to the base, and the subclass observes
 * nothing.
 */
public abstract class AbstractProductScannerHelpBinding extends ViewDataBinding {

    public final NoScrollExpandableListView expandableList;
    public final MaterialToolbar toolbar;

    public AbstractProductScannerHelpBinding(Object obj, View view, NoScrollExpandableListView nonScrollListView, MaterialToolbar materialToolbar) {
        super(obj, view, 0);
        this.expandableList = nonScrollListView;
        this.toolbar = materialToolbar;
    }

}
