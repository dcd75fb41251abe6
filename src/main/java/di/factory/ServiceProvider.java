/*
 * Provider2 that builds one of two objects, chosen by switchId, taking its single dependency from
 * the wrapped provider on each get call. Case 0 builds a ViewActionLogger from a Logger2, and any
 * other id builds a LocationProvider from a Context. Every call creates a new object; nothing is
 * cached.
 */
package di.factory;

import android.content.Context;

import app.location.LocationProvider;
import app.messaging3.AppConstants;

import com.dorredor.android.core_ui.compose.component.ViewActionLogger;
import com.google.android.play.core.assetpacks.z0_2;

import inject.Provider2;

import logging.Logger2;

public final class ServiceProvider implements Provider2 {
    public final AppConstants module;
    public final Provider2 provider;
    public final int switchId;

    public ServiceProvider(AppConstants appConstants, Provider2 provider2, int i) {
        this.switchId = i;
        this.module = appConstants;
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        int iSwitchId = this.switchId;
        final AppConstants appConstants = this.module;
        Provider2 provider2 = this.provider;
        // For example, switchId 0 yields a ViewActionLogger, while 1, 7 or -1 all fall to the
        // default branch and cast the provider's value to Context. Pairing a non-zero id with a
        // logger provider therefore throws ClassCastException.
        switch (iSwitchId) {
            case 0:
                Logger2 logger = (Logger2) provider2.get();
                // Calling getClass only forces a NullPointerException when the module is null, and
                // its result is discarded.
                appConstants.getClass();
                z0_2.r("logger", logger);
                return new ViewActionLogger(logger);
            default:
                Context context = (Context) provider2.get();
                appConstants.getClass();
                z0_2.r("appContext", context);
                return new LocationProvider(context);
        }
    }
}
