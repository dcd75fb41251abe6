package app.di;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.Set;

public final class AppLifecycleObserversHolder {

    public final Set appLifecycleObservers;

    /**
     * Stores the passed set itself, so later changes to it show here.
     */
    public AppLifecycleObserversHolder(Set appLifecycleObservers) {
        z0_2.r("appLifecycleObservers", appLifecycleObservers);
        this.appLifecycleObservers = appLifecycleObservers;
    }
}
