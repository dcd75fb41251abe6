/*
 * Builds a new object on each get call, chosen by kind and assembled from the values its providers
 * supply. The first constructor takes kind from the caller. The second fixes kind to 4 and keeps
 * an AppModule in contextProvider. get maps 0 to SydarexRepository, 1 to ProductRepository, 2 to
 * MelteZaManager and 3 to q10.b_2. Any other value, 4 included, goes to DevToggles, which reads
 * only the six numbered providers. Every call asks the providers again, so whether results are
 * shared depends on those providers.
 */
package app.sydarex;

import android.app.Application;

import api.SydarexApi;
import api.ProductApi;
import api.SlotApi;
import app.product.mapping.CategoryLookup;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;
import app.engine2.CoroutineScopes;
import app.engine2.DispatcherProvider;
import appconfig.ConfigurationRepository;
import device.DeviceInfo2;
import app.ixtevel.DevToggles;
import app.ixtevel.FeatureFlagProvider;
import app.ui.loading.AppModule;
import app.error.ErrorMapper;
import h00.FirebaseApp;
import logging.Logger2;
import prefs.GeneralPreferences;
import prefs.LoyaltyPreferences;
import search2.ProductRepository;
import app.melbelix.SydarexSdkApi;
import config.Configurable;
import app.shopping4.BrateNixRepository;
import app.upfront.slot.MelteZaManager;

public final class ServiceFactory implements javax.inject.Provider {
    /**
     * Picks the branch in get. Values outside 0 to 3 fall through to the default branch.
     */
    public final int kind;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    /**
     * Declared Object because the kind-4 constructor stores an AppModule here. Branches 0-3 cast
     * it back to javax.inject.Provider.
     */
    public final Object contextProvider;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider sixthProvider;
    public final javax.inject.Provider fifthProvider;

    /**
     * The caller must pair kind with providers of matching value types, because get casts each
     * value blindly. A mismatch appears only later, as a ClassCastException inside get.
     */
    public ServiceFactory(final javax.inject.Provider firstProvider, final javax.inject.Provider secondProvider, final javax.inject.Provider thirdProvider, final javax.inject.Provider fourthProvider, final javax.inject.Provider fifthProvider, final javax.inject.Provider sixthProvider, final javax.inject.Provider contextProvider, final int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Kind 4 reaches the default branch, which never reads contextProvider. So the AppModule
     * stored here is not cast to javax.inject.Provider.
     */
    public ServiceFactory(final AppModule contextProvider, final javax.inject.Provider firstProvider, final javax.inject.Provider secondProvider, final c40.b_2 thirdProvider, final javax.inject.Provider fourthProvider, final javax.inject.Provider fifthProvider, final javax.inject.Provider sixthProvider) {
        this.kind = 4;
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates constructor arguments left to right, so each branch asks its providers in
        // order, first through sixth, then contextProvider.
        switch (this.kind) {
            default: {
                // Serves kind 4 and any unexpected kind, and builds DevToggles from the six
                // numbered providers only.
                return new DevToggles((Configurable) this.firstProvider.get(), (GeneralPreferences) this.secondProvider.get(), (Application) this.thirdProvider.get(), (DeviceInfo2) this.fourthProvider.get(), (Logger2) this.fifthProvider.get(), (CoroutineScopes) this.sixthProvider.get());
            }
            case 2: {
                return new MelteZaManager((SlotApi) this.firstProvider.get(), (BrateNixRepository) this.secondProvider.get(), (ErrorMapper) this.thirdProvider.get(), (DispatcherProvider) this.fourthProvider.get(), (CoroutineScopes) this.fifthProvider.get(), (GeneralPreferences) this.sixthProvider.get(), (FeatureFlagProvider) ((javax.inject.Provider) this.contextProvider).get());
            }
            case 1: {
                return new ProductRepository((ProductApi) this.firstProvider.get(), (CategoryLookup) this.secondProvider.get(), (ErrorMapper) this.thirdProvider.get(), (GeneralPreferences) this.fourthProvider.get(), (o70.b_2) this.fifthProvider.get(), (Logger2) this.sixthProvider.get(), (ConfigurationRepository) ((javax.inject.Provider) this.contextProvider).get());
            }
            case 0: {
                // Here contextProvider supplies the Logger2, which is the last argument.
                return new SydarexRepository((SydarexApi) this.firstProvider.get(), (LoyaltyPreferences) this.secondProvider.get(), (DispatcherProvider) this.thirdProvider.get(), (ErrorMapper) this.fourthProvider.get(), (ConfigurationRepository) this.fifthProvider.get(), (SydarexSdkApi) this.sixthProvider.get(), (Logger2) ((javax.inject.Provider) this.contextProvider).get());
            }
            case 3: {
                // secondProvider and fourthProvider are both cast to j10.c_2.
                return new q10.b_2((FirebaseApp) this.firstProvider.get(), (j10.c_2) this.secondProvider.get(), (k10.e_2) this.thirdProvider.get(), (j10.c_2) this.fourthProvider.get(), (RemoteConfigManager) this.fifthProvider.get(), (s10.a_2) this.sixthProvider.get(), (GaugeManager) ((javax.inject.Provider) this.contextProvider).get());
            }
        }
    }
}
