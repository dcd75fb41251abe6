/*
 * Ties dialog and navigation events to an activity's lifecycle. Construction immediately starts
 * collecting the NavController's current back-stack entries through FlowMapper. Dialog requests
 * are collected only after observeDialogRequests is given their flow. Both collections go through
 * CoroutineLauncher.launchCollect with the same lifecycleOwner, and each hands items to a callback
 * object that holds this controller.
 */
package app.favourites;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.locationtracking.StringResolver;
import app.ui.compose2.FlowMapper;
import app.reflect.CoroutineLauncher;
import androidx.navigation.NavController;
import kotlinx.coroutines.flow.Flow;

import com.google.android.play.core.assetpacks.z0_2;

public final class AddToListDialogController {

    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final NavController store;
    public final StringResolver dialogs;
    public kotlin.jvm.functions.Function0 pendingDialogCallback;

    public AddToListDialogController(Context listsActivity, LifecycleOwner lifecycleOwner, NavController store) {
        this.context = listsActivity;
        this.lifecycleOwner = lifecycleOwner;
        this.store = store;

        
        // The StringResolver is built on the application context rather than the activity passed
        // in, so it is not given the activity itself.
        Context applicationContext = listsActivity.getApplicationContext();
        z0_2.q("activityContext.applicationContext", applicationContext);
        
        this.dialogs = new StringResolver(applicationContext);

        Flow entries = store.getCurrentBackStackEntryFlow();
        Flow mappedEntries = new FlowMapper(entries, 12);
        ListNavigationCallback listNavigationCallback = new ListNavigationCallback(this);
        CoroutineLauncher.launchCollect(mappedEntries, lifecycleOwner, listNavigationCallback);
    }

    public final void observeDialogRequests(Flow showAddToListDialog) {
        z0_2.r("showAddToListDialog", showAddToListDialog);
        AddToListDialogCallback addToListDialogCallback = new AddToListDialogCallback(this);
        // Dialog requests are collected under the same lifecycleOwner as the navigation entries
        // started in the constructor.
        CoroutineLauncher.launchCollect(showAddToListDialog, lifecycleOwner, addToListDialogCallback);
    }
}
