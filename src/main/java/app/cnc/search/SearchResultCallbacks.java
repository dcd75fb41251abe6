/*
 * Routes the outcome of a location permission or location settings request to one of three
 * fragments, chosen by the type code fixed at construction and cast from the stored fragment on
 * every call. Each public method switches on that code, so the code and the fragment's runtime
 * class must agree or the first cast throws ClassCastException. dismissState and showEmptyState
 * report a refusal, and showEmptyState also records a denial event. handleError reports failure
 * and offers the system resolution dialog when the error allows one. startLoading reports success
 * and starts the host's location-driven loading.
 */
package app.cnc.search;

import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import abandoned.AbandonedLocationHandler;
import analytics2.TrackingAnalytics;
import app.databinding7.TrolleyLocationFormBinding;
import app.analytics3.AnalyticContext;
import app.analytics3.LocationDeniedEvent;
import app.locationtracking.TrackedItem;
import app.crashlytics.report.BannerContentKt;
import app.storesearch2.ObserveStoreConfigCoroutineKt;
import app.storesearch2.SearchLoading;
import app.storesearch2.StoreSearchViewModel;
import app.analytics.AnalyticsTracker;

import com.dorredor.android.click_and_collect.result.ui.CnCSearchResultFragment;
import com.dorredor.android.more.abandonedtrolley.ui.MoreAbandonedFragment;
import com.dorredor.android.store.search.result.ui.StoreSearchResultFragment;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.coroutines.Continuation;

public final class SearchResultCallbacks extends TrackedItem {
    // Selects the host: 0 click & collect search, 1 abandoned trolley, otherwise store search.
    public final int type;
    /**
     * Stored as a Fragment and cast inside each method; nothing checks it against type up front.
     */
    public final Fragment fragment;

    /**
     * The analytics tracker and context go to the TrackedItem base, from which showEmptyState
     * reads trackingAnalytics.
     */
    public SearchResultCallbacks(Fragment fragment, TrackingAnalytics trackingAnalytics, AnalyticContext analyticModel, int i) {
        super(trackingAnalytics, analyticModel);
        this.type = i;
        this.fragment = fragment;
    }

    /**
     * Reports location permission as not granted without recording analytics; with type 1 the call
     * has no effect.
     */
    public final void dismissState() {
        int i = this.type;
        Object obj = this.fragment;
        switch (i) {
            case 0:
                CnCSearchResultFragment.handleLocationPermissionResult((CnCSearchResultFragment) obj, false);
                return;
            case 1:
                return;
            default:
                ((StoreSearchResultFragment) obj).onLocationPermissionResult(false);
                return;
        }
    }

    /**
     * Each branch first puts the host in its no-location state. Then, only for a
     * ResolvableApiException, it wraps the resolution's IntentSender in an IntentSenderRequest
     * with no fill-in intent and zero flag values and launches it through that host's launcher.
     * Any other Throwable is dropped after the first step.
     */
    public final void handleError(Throwable e) {
        int i = this.type;
        Object obj = this.fragment;
        switch (i) {
            case 0:
                z0_2.r("e", e);
                CnCSearchResultFragment cnCSearchResultFragment = (CnCSearchResultFragment) obj;
                CnCSearchResultFragment.handleLocationPermissionResult(cnCSearchResultFragment, false);
                if (e instanceof ResolvableApiException) {
                    IntentSender intentSender3 = ((ResolvableApiException) e).getResolution().getIntentSender();
                    z0_2.q("e.resolution.intentSender", intentSender3);
                    IntentSenderRequest intentSenderRequest3 = new IntentSenderRequest(intentSender3, null, 0, 0);
                    cnCSearchResultFragment.getPermissionLauncher().launch(intentSenderRequest3);
                    return;
                }
                return;
            case 1:
                z0_2.r("e", e);
                MoreAbandonedFragment moreAbandonedFragment = (MoreAbandonedFragment) obj;
                ((TrolleyLocationFormBinding) moreAbandonedFragment.getViewBinding()).progressBar.hide();
                // The bar is hidden before the resolution check, so it comes down whether or not a
                // dialog follows.
                if (e instanceof ResolvableApiException) {
                    IntentSender intentSender2 = ((ResolvableApiException) e).getResolution().getIntentSender();
                    z0_2.q("e.resolution.intentSender", intentSender2);
                    IntentSenderRequest intentSenderRequest2 = new IntentSenderRequest(intentSender2, null, 0, 0);
                    moreAbandonedFragment.getLocationPermissionLauncher().launch(intentSenderRequest2);
                    return;
                }
                return;
            default:
                z0_2.r("e", e);
                StoreSearchResultFragment storeSearchResultFragment = (StoreSearchResultFragment) obj;
                storeSearchResultFragment.onLocationPermissionResult(false);
                if (e instanceof ResolvableApiException) {
                    IntentSender intentSender = ((ResolvableApiException) e).getResolution().getIntentSender();
                    z0_2.q("e.resolution.intentSender", intentSender);
                    IntentSenderRequest intentSenderRequest = new IntentSenderRequest(intentSender, null, 0, 0);
                    storeSearchResultFragment.getLocationSettingsLauncher().launch(intentSenderRequest);
                    return;
                }
                return;
        }
    }

    /**
     * Treats the outcome as a denial. Type 0 and the default record a LocationDeniedEvent through
     * the tracker, which must be an AnalyticsTracker for the cast, then report permission false;
     * type 1 does nothing.
     */
    public final void showEmptyState() {
        TrackingAnalytics trackingAnalytics = this.trackingAnalytics;
        int i = this.type;
        Object obj = this.fragment;
        switch (i) {
            case 0:
                ((AnalyticsTracker) trackingAnalytics).trackAction(new LocationDeniedEvent());
                CnCSearchResultFragment.handleLocationPermissionResult((CnCSearchResultFragment) obj, false);
                return;
            case 1:
                return;
            default:
                ((AnalyticsTracker) trackingAnalytics).trackAction(new LocationDeniedEvent());
                ((StoreSearchResultFragment) obj).onLocationPermissionResult(false);
                return;
        }
    }

    /**
     * Reports permission granted and begins loading; each branch updates the host before any
     * asynchronous work starts.
     */
    public final void startLoading() {
        int i = this.type;
        Object obj = this.fragment;
        switch (i) {
            case 0:
                CnCSearchResultFragment cnCSearchResultFragment = (CnCSearchResultFragment) obj;

                CnCSearchResultFragment.handleLocationPermissionResult(cnCSearchResultFragment, true);
                SearchViewModel viewModel2 = cnCSearchResultFragment.getViewModel();
                // ClearState goes in before the observer is launched, so the observer starts from
                // a reset value rather than whatever was there.
                viewModel2.searchResults.setValue(ClearState.INSTANCE);
                LifecycleOwner viewLifecycleOwner2 = cnCSearchResultFragment.getViewLifecycleOwner();
                z0_2.q("viewLifecycleOwner", viewLifecycleOwner2);
                // LocationStateObserver receives the fragment and is launched from the view
                // lifecycle owner rather than from the fragment itself.
                BannerContentKt.launchInScope(androidx.room.migration.bundle.a_2.l1(viewLifecycleOwner2), null, null, new LocationStateObserver(cnCSearchResultFragment), 3);
                return;
            case 1:
                // When contextHelper is null or d() returns null, no listener is added and only
                // the two progress bar calls run. Otherwise f() runs when the task finishes.
                MoreAbandonedFragment moreAbandonedFragment = (MoreAbandonedFragment) obj;

                ((TrolleyLocationFormBinding) moreAbandonedFragment.getViewBinding()).progressBar.show();
                // With no client or no task, control falls through to the hide call after this
                // block, so the bar shown above is not left visible.
                FusedLocationProviderClient helper = moreAbandonedFragment.getContextHelper();
                if (helper != null) {
                    Task task = helper.getLastLocation();
                    if (task != null) {
                        AbandonedLocationHandler abandonedLocationHandler = new AbandonedLocationHandler(moreAbandonedFragment, 0);
                        // Both listeners run on the main thread. Success hands the location to
                        // AbandonedLocationHandler, and completion, successful or not, hides the
                        // bar only if getView() is non-null, so the binding is not touched after
                        // the view is gone.
                        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, abandonedLocationHandler::invoke);
                        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, t -> {
                            if (moreAbandonedFragment.getView() != null) {
                                ((TrolleyLocationFormBinding) moreAbandonedFragment.getViewBinding()).progressBar.hide();
                            }
                        });
                        return;
                    }
                }
                ((TrolleyLocationFormBinding) moreAbandonedFragment.getViewBinding()).progressBar.hide();
                return;
            default:
                StoreSearchResultFragment storeSearchResultFragment = (StoreSearchResultFragment) obj;

                storeSearchResultFragment.onLocationPermissionResult(true);
                StoreSearchViewModel viewModel = storeSearchResultFragment.getViewModel();
                // SearchLoading is set before the observing coroutine is launched, making loading
                // the first state the UI can see.
                viewModel.uiState.setValue(SearchLoading.INSTANCE);
                LifecycleOwner viewLifecycleOwner = storeSearchResultFragment.getViewLifecycleOwner();
                z0_2.q("viewLifecycleOwner", viewLifecycleOwner);
                // The lambda ignores its scope argument and runs observeStoreConfigCoroutine on
                // this view model with the coroutine's own continuation.
                BannerContentKt.launchInScope(androidx.room.migration.bundle.a_2.l1(viewLifecycleOwner), null, null, (scope, continuation) -> ObserveStoreConfigCoroutineKt.observeStoreConfigCoroutine(viewModel, (Continuation) continuation), 3);
                return;
        }
    }
}
