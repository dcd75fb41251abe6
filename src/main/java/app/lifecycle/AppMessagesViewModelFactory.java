/*
 * Supplies the app-messages view model to the lifecycle framework. Each view model it makes gets
 * the bundle's message plus the foreground observer, string resolver and analytics passed in at
 * construction.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.AppAnalytics;

import app.locationtracking.StringResolver;

import com.dorredor.android.core.app_lifecycle.AppOnForegroundLifecycleObserver;
import com.dorredor.android.core_navigation.AppMessages;
import com.google.android.play.core.assetpacks.z0_2;

public final class AppMessagesViewModelFactory implements ViewModelProvider.Factory {
    public final AppMessages.AppMessageBundle bundle;
    public final AppOnForegroundLifecycleObserver foregroundObserver;
    public final StringResolver scope;
    public final AppAnalytics tracker;

    public AppMessagesViewModelFactory(AppMessages.AppMessageBundle appMessages$AppMessageBundle, AppOnForegroundLifecycleObserver appOnForegroundLifecycleObserver, StringResolver stringResolver, AppAnalytics appAnalytics) {
        z0_2.r("bundle", appMessages$AppMessageBundle);
        this.bundle = appMessages$AppMessageBundle;
        this.foregroundObserver = appOnForegroundLifecycleObserver;
        this.scope = stringResolver;
        this.tracker = appAnalytics;
    }

    /**
     * The requested class is passed to z0_2.r but has no other effect. Every call returns a new
     * AppMessagesViewModel, and the bundle's message is read at that moment rather than in the
     * constructor.
     */
    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        return new AppMessagesViewModel(this.bundle.getMessage(), this.foregroundObserver, this.scope, this.tracker);
    }
}
