/*
 * Registers a receiver for the android.location.PROVIDERS_CHANGED broadcast during app startup.
 * The receiver comes from a Lazy, so one instance serves every call to initialize. If
 * PlatformVersion.isRecent is true, ModernReceiverRegistrar does the registration; otherwise
 * LegacyReceiverRegistrar does, with the same arguments.
 */
package startup;

import android.app.Application;
import android.content.IntentFilter;

import app.notifications.ProvidersChangedReceiver;
import kotlin.Lazy;
import app.startup.AppInitializer;
import au.com.melmeren.point.net.engine.k1_2;
import colors.ColorResourcesHolder;
import com.google.android.play.core.assetpacks.z0_2;
import platform.PlatformVersion;
import receivers.LegacyReceiverRegistrar;
import receivers.ModernReceiverRegistrar;

public final class LocationProvidersStartupInitializer implements AppInitializer {

    /**
     * A kotlin Lazy with ProvidersChangedReceiver::new as its source, so the receiver is built on
     * first getValue.
     */
    public final Lazy providersState =
            k1_2.E0(ProvidersChangedReceiver::new);

    @Override
    public final void initialize(final Application application) {
        z0_2.r("application", application);
        final IntentFilter filter =
                new IntentFilter(
                        "android.location.PROVIDERS_CHANGED");
        final ProvidersChangedReceiver receiver =
                (ProvidersChangedReceiver) this.providersState.getValue();
        // Reading the field makes sure its holder class is initialised.
        final Object lock = ColorResourcesHolder.lock;
        if (PlatformVersion.isRecent()) {
            ModernReceiverRegistrar.register(application, receiver, filter, null, null, 2);
            // Returns here so the legacy registrar runs only when isRecent is false.
            return;
        }
        LegacyReceiverRegistrar.register(application, receiver, filter, null, null, 2);
    }
}
