/*
 * Binds the trolley screen's views once and exposes them as final fields, several of which are
 * aliases: one object reachable under more than one name. inflate creates the layout without a
 * parent and hands it to bind, which collects the children by id and passes them to the
 * constructor.
 */
package app.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.dortatia.R;
import com.dorredor.android.trolley.ui.trolley.TrolleyTotalPriceView;

/**
 * View binding of trolley_fragment: the toolbar, the store header, the progress, error and
 * messaging views, the refreshable item list, the guest login button and the price view with the
 * checkout button. swipeRefresh and successLayout are the list's refresh container; guestLayout and
 * checkoutButton are the guest login button (TrolleyFragmentObserver sets its click listener).
 */
public final class TrolleyFragmentBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final CoordinatorLayout trolleyContainer;
    public final Toolbar trolleyToolbar;
    public final SwipeRefreshLayout refreshContainer;
    public final RecyclerView trolleyListView;
    public final Button loginButton;
    public final TrolleyTotalPriceView trolleyPriceView;
    public final ComposeView composeView;
    public final NestedScrollView scrollView;
    public final ProgressBar storeDetailsProgress;
    public final ErrorView trolleyErrorLayout;
    public final ErrorView trolleyMessaging;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshLayout successLayout;
    public final Button guestLayout;
    public final Button checkoutButton;

    public TrolleyFragmentBinding(CoordinatorLayout rootView, Toolbar trolleyToolbar, SwipeRefreshLayout refreshContainer,
                                  RecyclerView trolleyListView, Button loginButton, TrolleyTotalPriceView trolleyPriceView,
                                  ComposeView composeView, NestedScrollView scrollView, ProgressBar storeDetailsProgress,
                                  ErrorView trolleyErrorLayout, ErrorView trolleyMessaging) {
        this.rootView = rootView;
        // trolleyContainer is the root itself, not a separate child.
        this.trolleyContainer = rootView;
        this.trolleyToolbar = trolleyToolbar;
        this.refreshContainer = refreshContainer;
        this.trolleyListView = trolleyListView;
        this.loginButton = loginButton;
        this.trolleyPriceView = trolleyPriceView;
        this.composeView = composeView;
        this.scrollView = scrollView;
        this.storeDetailsProgress = storeDetailsProgress;
        this.trolleyErrorLayout = trolleyErrorLayout;
        this.trolleyMessaging = trolleyMessaging;
        // swipeRefresh and successLayout point at the same object as refreshContainer, so setting
        // a listener or refresh flag through any of them affects all three.
        this.swipeRefresh = refreshContainer;
        this.successLayout = refreshContainer;
        // guestLayout and checkoutButton likewise share loginButton; the last click listener set
        // through any of the three replaces the others.
        this.guestLayout = loginButton;
        this.checkoutButton = loginButton;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static TrolleyFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is not attached anywhere,
        // and any layout parameters it declares for a parent are not applied. It stays detached
        // until the caller adds it.
        return bind(inflater.inflate(R.layout.trolley_fragment, null, false));
    }

    public static TrolleyFragmentBinding bind(View view) {
        // Children are found with findViewById and nothing is null-checked, so a missing id leaves
        // its field and aliases null rather than failing here. A child of the wrong type fails
        // with a ClassCastException, as does a root that is not a CoordinatorLayout.
        return new TrolleyFragmentBinding((CoordinatorLayout) view, view.findViewById(R.id.trolley_toolbar),
                view.findViewById(R.id.refresh_container), view.findViewById(R.id.trolley_list_view),
                view.findViewById(R.id.login_button), view.findViewById(R.id.trolley_price_view),
                view.findViewById(R.id.compose_view), view.findViewById(R.id.scroll_view),
                view.findViewById(R.id.store_details_progress), view.findViewById(R.id.trolley_error_layout),
                view.findViewById(R.id.trolley_messaging));
    }
}
