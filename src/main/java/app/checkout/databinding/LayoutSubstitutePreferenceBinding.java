/*
 * Binds the substitute preference panel's views from an inflated layout. bind looks up each child,
 * checks the required ones and only then builds the binding, so callers get either a complete
 * binding or an exception.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorredor.android.dortatia.R;
import com.dorredor.android.trolley.ui.trolley_review.SubstitutePreferenceView;
import com.medallia.digital.mobilesdk.r4_2;

/**
 * View binding of the review screen's substitute preference panel: heading, title, save label and
 * the two-option picker. The divider is optional.
 */
public final class LayoutSubstitutePreferenceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View divider1;
    public final TextView preferenceSaveLabel;
    public final TextView substituteHeading;
    public final SubstitutePreferenceView substitutePreferenceView;
    public final TextView title;

    public LayoutSubstitutePreferenceBinding(ConstraintLayout rootView, View divider1, TextView preferenceSaveLabel,
                                             TextView substituteHeading,
                                             SubstitutePreferenceView substitutePreferenceView, TextView title) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.preferenceSaveLabel = preferenceSaveLabel;
        this.substituteHeading = substituteHeading;
        this.substitutePreferenceView = substitutePreferenceView;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutSubstitutePreferenceBinding bind(View view) {
        // divider1 is fetched before the checks and never tested, so it may be null in the
        // binding.
        View divider1 = r4_2.L(view, R.id.divider1);
        // id is reassigned before each required lookup, so when the chain stops it still holds the
        // id whose view was null.
        int id = R.id.preference_save_label;
        TextView preferenceSaveLabel = (TextView) r4_2.L(view, id);
        if (preferenceSaveLabel != null) {
            id = R.id.substitute_heading;
            TextView substituteHeading = (TextView) r4_2.L(view, id);
            if (substituteHeading != null) {
                id = R.id.substitute_preference_view;
                SubstitutePreferenceView substitutePreferenceView = (SubstitutePreferenceView) r4_2.L(view, id);
                if (substitutePreferenceView != null) {
                    id = R.id.title;
                    TextView title = (TextView) r4_2.L(view, id);
                    if (title != null) {
                        // The root view is cast to ConstraintLayout, so a view of another type
                        // fails here with a ClassCastException.
                        return new LayoutSubstitutePreferenceBinding((ConstraintLayout) view, divider1, preferenceSaveLabel,
                                substituteHeading, substitutePreferenceView, title);
                    }
                }
            }
        }
        // Reached only when a required view is null. For example, if substitute_heading is absent,
        // the message ends with that id's resource name, and the later views are not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
