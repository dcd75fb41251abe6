package app.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorredor.android.dortatia.R;
import com.dorredor.android.trolley.ui.trolley.TrolleyTotalPriceView;

/**
 * View binding of trolley_fragment: the toolbar, the refreshable item list, the guest login button
 * and the price view with the checkout button.
 */
public final class TrolleyFragmentBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final CoordinatorLayout trolleyContainer;
    public final Toolbar trolleyToolbar;
    public final SwipeRefreshLayout refreshContainer;
    public final RecyclerView trolleyListView;
    public final Button loginButton;
    public final TrolleyTotalPriceView trolleyPriceView;

    public TrolleyFragmentBinding(CoordinatorLayout rootView, Toolbar trolleyToolbar, SwipeRefreshLayout refreshContainer,
                                  RecyclerView trolleyListView, Button loginButton, TrolleyTotalPriceView trolleyPriceView) {
        this.rootView = rootView;
        this.trolleyContainer = rootView;
        this.trolleyToolbar = trolleyToolbar;
        this.refreshContainer = refreshContainer;
        this.trolleyListView = trolleyListView;
        this.loginButton = loginButton;
        this.trolleyPriceView = trolleyPriceView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static TrolleyFragmentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.trolley_fragment, null, false));
    }

    public static TrolleyFragmentBinding bind(View view) {
        return new TrolleyFragmentBinding((CoordinatorLayout) view, view.findViewById(R.id.trolley_toolbar),
                view.findViewById(R.id.refresh_container), view.findViewById(R.id.trolley_list_view),
                view.findViewById(R.id.login_button), view.findViewById(R.id.trolley_price_view));
    }
}
