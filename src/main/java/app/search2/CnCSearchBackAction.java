/*
 * Back action for the click-and-collect search container. An inactive-location bundle hands the
 * back press to the activity, and any other bundle navigates up in the nav controller found from
 * the fragment's view.
 */
package app.search2;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.navigation.Navigation;

import com.dorredor.android.click_and_collect.container.ui.CnCSearchFragment;
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchBundle;

/**
 * Back handling for CnCSearchFragment (the toolbar's up action when the nested search graph has
 * nothing to pop).
 */
public final class CnCSearchBackAction implements kotlin.jvm.functions.Function0 {
    public final CnCSearchFragment fragment;

    public CnCSearchBackAction(CnCSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Boolean result;
        CnCSearchFragment fragment = this.fragment;
        View view = fragment.getView();
        // Without a view there is no nav controller to find, so nothing happens.
        if (view != null) {
            // An inactive-location search is left through the activity's own back handling instead
            // of the nested graph.
            if (fragment.getViewModel().getClickCollectSearchBundle() instanceof CnCSearchBundle.LocationInactive) {
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            } else {
                Navigation.findNavController(view).navigateUp();
            }
        }
        // Returns true in every branch, including when the view or the activity is gone.
        result = Boolean.TRUE;
        return result;
    }
}
