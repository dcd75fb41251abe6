/*
 * Holds the set of app lifecycle observers given at construction, passing the set and its name to
 * z0_2.r before storing it in a public final field.
 */
package app.di;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.Set;

public final class AppLifecycleObserversHolder {

    public final Set<LifecycleObserver> appLifecycleObservers;

    public AppLifecycleObserversHolder(Set<LifecycleObserver> appLifecycleObservers) {
        z0_2.r("appLifecycleObservers", appLifecycleObservers);
        this.appLifecycleObservers = appLifecycleObservers;
    }
}
