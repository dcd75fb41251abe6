/*
 * Runs one MoreEvent against a MoreFragment. Deep links go through navigateToMoreItem with the
 * fragment's view model, and page events navigate from the fragment itself or inside its nav host.
 * Authorization events start authorization for a brand, and URL and snackbar events act on the
 * fragment's context or view. create stores the event on a fresh copy, invoke runs that copy at
 * once, and invokeSuspend dispatches on the event's type; events matching no branch do nothing,
 * and the result is Unit.
 */
package app.more.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.migration.bundle.a_2;
import kotlin.coroutines.Continuation;
import app.databinding7.MoreMenuBinding;
import app.loyalty.Brand;
import app.more.MoreNavItem;
import app.navigation3.AppDestination;
import kotlin.Unit;
import app.task.CoreComponentHolder;
import app.ui.helpers.AppHelpersKt;
import com.dorredor.android.more.home.ui.AuthMoreLocation;
import com.dorredor.android.more.home.ui.MoreFragment;
import com.google.android.play.core.assetpacks.z0_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.e0_2;
import ixbetor.SharedHelpers;

public final class MoreEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Event handed to create; invokeSuspend reads it back and casts it to MoreEvent, so a value of
     * any other type throws ClassCastException.
     */
    public Object event;
    public final MoreFragment fragment;

    public MoreEventCollector(MoreFragment moreFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = moreFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MoreEventCollector moreEventCollector = new MoreEventCollector(this.fragment, continuation);
        moreEventCollector.event = obj;
        return moreEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MoreEventCollector) create((MoreEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        MoreEvent moreEvent = (MoreEvent) this.event;
        int i = MoreFragment.INITIAL_TAB;
        MoreFragment moreFragment = this.fragment;
        moreFragment.getClass();
        // Typed events are matched with instanceof. The two MoreSimpleEvent singletons are matched
        // through z0_2.g against the shared instances instead.
        if (moreEvent instanceof OpenDeeplink) {
            AppDestination appDestination = ((OpenDeeplink) moreEvent).moreItemType;
            MoreViewModel viewModel = moreFragment.getViewModel();
            NavigateMoreItemKt.navigateToMoreItem(viewModel, appDestination);
        } else if (z0_2.g(moreEvent, MoreSimpleEvent.TRACK_MORE_NAV)) {
            // The analytics event sent is a new MoreNavItem, passed to the view model's tracker.
            MoreViewModel viewModel = moreFragment.getViewModel();
            viewModel.getAnalyticsTracker().trackEvent(new MoreNavItem());
        } else if (!(moreEvent instanceof OpenPageInSplitView)) {
            if (moreEvent instanceof OpenPageInSingleView) {
                OpenPageInSingleView openPageInSingleView = (OpenPageInSingleView) moreEvent;
                int i2 = openPageInSingleView.navigationId;
                // Id and bundle come straight from the event, and the bundle may be null.
                AppHelpersKt.navigate(moreFragment, i2, openPageInSingleView.bundle, (androidx.navigation.NavOptions) null);
            } else if (moreEvent instanceof AuthenticateColes) {
                // The location comes from the event, paired with Brand.COLES.
                AuthorizeFromMoreKt.authorizeFromMore(moreFragment, ((AuthenticateColes) moreEvent).authMoreLocation, Brand.COLES);
            } else if (z0_2.g(moreEvent, MoreSimpleEvent.SYDAREX_AUTH)) {
                // This event has no location, so a location for NAVIGATE_SYDAREX is built here
                // along with the matching brand.
                AuthorizeFromMoreKt.authorizeFromMore(moreFragment, new AuthMoreLocation(MoreNavigationTarget.NAVIGATE_SYDAREX), Brand.SYDAREX);
            } else if (!(moreEvent instanceof ShowSnackbar)) {
                if (moreEvent instanceof OpenInExternalBrowser) {
                    View view = ((MoreMenuBinding) moreFragment.getViewBinding()).getRoot();
                    z0_2.q("viewBinding.root", view);
                    a_2.Q1(view, ((OpenInExternalBrowser) moreEvent).urlString, ((MoreMenuBinding) moreFragment.getViewBinding()).bottomNavBar, null, 4);
                } else if (moreEvent instanceof OpenInCustomTab) {
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // to a context.
                    Context contextRequireContext = moreFragment.requireContext();
                    z0_2.q("requireContext()", contextRequireContext);
                    a_2.P1(contextRequireContext, ((OpenInCustomTab) moreEvent).urlString, null);
                }
            } else {
                // The snackbar text is obtained by resolving the event's holder against the
                // fragment's Resources.
                CoreComponentHolder coreComponentHolder = ((ShowSnackbar) moreEvent).stringResource;
                MoreMenuBinding moreMenuBinding = (MoreMenuBinding) moreFragment.getViewBinding();
                z0_2.q("viewBinding.root", moreMenuBinding.getRoot());
                Resources resources = moreFragment.getResources();
                z0_2.q("resources", resources);
                e0_2.E0(moreMenuBinding.getRoot(), coreComponentHolder.resolve(resources), null, null, ((MoreMenuBinding) moreFragment.getViewBinding()).bottomNavBar, 14).show();
            }
        } else {
            OpenPageInSplitView openPageInSplitView = (OpenPageInSplitView) moreEvent;
            int i3 = openPageInSplitView.navigationId;
            // When the fragment has no nav host, the split-view event is dropped without
            // navigating.
            NavHostFragment navHostFragment = moreFragment.navHostFragment;
            if (navHostFragment != null) {
                // Reads the start destination of the nav host's current graph;
                // NavController.getGraph throws IllegalStateException if no graph has been set.
                int i4 = navHostFragment.getNavController().getGraph().getStartDestinationId();
                AppHelpersKt.navigateWithOptions(navHostFragment.getNavController(), i3, openPageInSplitView.bundle, i4, false);
            }
        }
        return Unit.INSTANCE;
    }
}
