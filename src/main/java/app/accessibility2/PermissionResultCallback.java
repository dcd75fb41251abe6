package app.accessibility2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzc;
import com.google.android.gms.internal.clearcut.j1_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.play.core.assetpacks.p0_2;

import app.analytics.AnalyticsTracker;
import app.analytics3.LocationAllowedEvent;
import app.analytics3.LocationSettingsEvent;
import app.api.ApiClient;
import app.cnc.search.SearchResultCallbacks;
import app.lordania.MultiCaseLambda;
import app.executors.ExecutorHolder;
import kotlin.jvm.functions.Function0;
import app.locationtracking.LocationResultHandler;
import app.locationtracking.LocationServicesChecker;
import app.pending.LifecycleFragment;
import app.pending.SheetSettleTask;
import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;
import app.tasks.Task;
import app.tasks.TaskCompletion;
import app.tasks.TaskExecutors;
import app.tasks.TaskListener;
import app.tasks.TaskOnStopCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Behaviour is chosen by kind. For kind 0, primary and secondary are both Function0 actions. For
 * any other kind, primary is a LocationServicesChecker whose listener must be a
 * SearchResultCallbacks, and W needs secondary to be a FragmentActivity.
 */
public final class PermissionResultCallback extends p0_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public PermissionResultCallback(Object obj, int i, Object obj2) {
        super();
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Kind 0 runs the secondary action. Every other kind asks the checker's callbacks to show
     * their empty state. The list is never read.
     */
    @Override
    public final void V(Context context, ArrayList arrayList) {
        switch (this.kind) {
            case 0:
                ((Function0) this.secondary).invoke();
                return;
            default:
                ((SearchResultCallbacks) ((LocationServicesChecker) this.primary).listener).showEmptyState();
                return;
        }
    }

    /**
     * Only kind 1 does anything here. It records a location-settings event, but only when the
     * callbacks' own kind is not 1.
     */
    @Override
    public final void X() {
        switch (this.kind) {
            case 1:
                SearchResultCallbacks searchResultCallbacks = (SearchResultCallbacks) ((LocationServicesChecker) this.primary).listener;
                switch (searchResultCallbacks.kind) {
                    case 1:
                        break;
                    default:
                        LocationSettingsEvent locationSettingsEvent = new LocationSettingsEvent();
                        ((AnalyticsTracker) searchResultCallbacks.analytics).trackAction(locationSettingsEvent);
                        break;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Kind 0 runs the primary action and ignores z. Every other kind starts a location-settings
     * check for a single request, attaches success and failure handlers, and may record an
     * analytics event.
     */
    @Override
    public final void W(boolean z) {
        int i = this.kind;
        Object obj = this.primary;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return;
            default:
                LocationServicesChecker locationServicesChecker = (LocationServicesChecker) obj;
                FragmentActivity fragmentActivity = (FragmentActivity) this.secondary;
                ArrayList arrayList = new ArrayList<>();
                LocationRequest locationRequest = new LocationRequest();
                locationRequest.i1(102);
                arrayList.add(locationRequest);
                ApiClient apiClient = new j1_2(fragmentActivity);
                LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest(arrayList, false, false, null);
                SheetSettleTask sheetSettleTask = new SheetSettleTask(0);
                sheetSettleTask.remoteCall = new j4_2(1, locationSettingsRequest);
                sheetSettleTask.featureId = 2426;
                Task checkLocationSettings = apiClient.execute(0, sheetSettleTask.build());
                MultiCaseLambda multiCaseLambda = new MultiCaseLambda(2, locationServicesChecker);
                LocationResultHandler locationResultHandler = new LocationResultHandler(0, multiCaseLambda);
                ExecutorHolder executor;
                // The executor read here is reused for the failure listener, so both handlers run
                // on the same executor.
                TaskListener successListener = new TaskListener((Executor) (executor = TaskExecutors.executor), (OnSuccessListener) locationResultHandler);
                TaskCompletion taskCompletion = checkLocationSettings.completion;
                taskCompletion.addListener(successListener);
                // Each listener is also held weakly by the activity's TaskOnStopCallback. An
                // existing one is looked up by its tag and reused; otherwise a new one is created.
                LifecycleFragment fragment = LifecycleCallback.b(fragmentActivity);
                TaskOnStopCallback taskOnStopCallback = (TaskOnStopCallback) ((zzc) fragment).p(TaskOnStopCallback.class, "TaskOnStopCallback");
                if (taskOnStopCallback == null) {
                    taskOnStopCallback = new TaskOnStopCallback(fragment);
                }
                // The list is shared with the callback, so entries are only added while holding
                // its lock.
                synchronized (taskOnStopCallback.listeners) {
                    taskOnStopCallback.listeners.add(new WeakReference(successListener));
                }
                checkLocationSettings.dispatch();
                // The failure handler wraps the checker directly. The success handler reaches it
                // through MultiCaseLambda kind 2.
                LocationResultHandler locationResultHandler2 = new LocationResultHandler(0, locationServicesChecker);
                TaskListener failureListener = new TaskListener((Executor) executor, (OnFailureListener) locationResultHandler2);
                taskCompletion.addListener(failureListener);
                LifecycleFragment fragment2 = LifecycleCallback.b(fragmentActivity);
                TaskOnStopCallback taskOnStopCallback2 = (TaskOnStopCallback) ((zzc) fragment2).p(TaskOnStopCallback.class, "TaskOnStopCallback");
                if (taskOnStopCallback2 == null) {
                    taskOnStopCallback2 = new TaskOnStopCallback(fragment2);
                }
                synchronized (taskOnStopCallback2.listeners) {
                    taskOnStopCallback2.listeners.add(new WeakReference(failureListener));
                }
                // The same registration sequence is repeated for the failure listener: add to
                // completion, record weakly with the stop callback, then dispatch.
                checkLocationSettings.dispatch();
                SearchResultCallbacks searchResultCallbacks = (SearchResultCallbacks) locationServicesChecker.listener;
                switch (searchResultCallbacks.kind) {
                    case 1:
                        break;
                    default:
                        // The allowed event is tracked only when z is false and the callbacks'
                        // kind is not 1.
                        if (!z) {
                            LocationAllowedEvent locationAllowedEvent = new LocationAllowedEvent(searchResultCallbacks.location.locationContext());
                            ((AnalyticsTracker) searchResultCallbacks.analytics).trackAction(locationAllowedEvent);
                        }
                        break;
                }
                return;
        }
    }
}
