/*
 * Abstract holder for the fifteen views of the details layout. Each view is stored once in a
 * public final field, so screens reach it without a lookup. The constructor hands the binding
 * component and root view to ViewDataBinding, then assigns each view argument to its field.
 */
package ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_ui.custom_views.DetailItemView;
import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ClickCollectDetailsBindingBase extends ViewDataBinding {
    public final DetailItemView addressDetails;
    public final XmlBottomNavBar bottomNavBar;
    public final LinearLayout detailsContainer;
    public final ErrorView errorView;
    public final TextView locationDescription;
    public final DetailItemView locationDescriptionDetails;
    public final ViewFlipper locationDetailsFlipper;
    public final TextView locationIndicator;
    public final TextView locationName;
    public final DetailItemView restrictionDetails;
    public final TextView pickUpInfoLabel;
    public final ProgressBar progressBar;
    public final Button setActiveLocationButton;
    public final View snackbarAnchor;
    public final MaterialToolbar toolbar;

    public ClickCollectDetailsBindingBase(Object obj, View view, DetailItemView detailItemView, XmlBottomNavBar xmlBottomNavBar, LinearLayout linearLayout, ErrorView errorView, TextView textView, DetailItemView detailItemView2, ViewFlipper viewFlipper, TextView textView2, DetailItemView detailItemView3, TextView textView3, TextView textView4, ProgressBar progressBar, Button button, View view2, MaterialToolbar materialToolbar) {
        // The 0 is the count of observed local fields; this layout observes none.
        super(obj, view, 0);
        addressDetails = detailItemView;
        bottomNavBar = xmlBottomNavBar;
        detailsContainer = linearLayout;
        this.errorView = errorView;
        locationDescription = textView;
        locationDescriptionDetails = detailItemView2;
        locationDetailsFlipper = viewFlipper;
        // Assignment is by parameter position, not name. The subclass passes slot 5
        // (location_description) as textView and slot 4 (location_name) as textView2, so each
        // field gets the matching view.
        locationName = textView2;
        restrictionDetails = detailItemView3;
        // Likewise, textView3 is slot 7 (my_click_collect_location_indicator) and textView4 is
        // slot 9 (pick_up_info_label).
        locationIndicator = textView3;
        pickUpInfoLabel = textView4;
        this.progressBar = progressBar;
        setActiveLocationButton = button;
        snackbarAnchor = view2;
        toolbar = materialToolbar;
    }
}
