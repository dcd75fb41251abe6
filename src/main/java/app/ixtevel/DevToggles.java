/*
 * Builds and starts the LaunchDarkly client from the local config, then keeps one boolean state
 * flow per configured feature flag so callers can read or observe it. The constructor assembles
 * settings and a user, then creates or reuses the shared client instances under the static lock
 * h0_2.l. It picks the started or default instance, registers the two listener holders and seeds
 * every flag through applyFlag. Within this class only applyFlag writes flagStates; observeFlag
 * and isFlagEnabled only read it and reject flags that were never seeded. Launching a coroutine on
 * the engine scope is the constructor's last step.
 */
package app.ixtevel;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;

import app.crashlytics.report.BannerContentKt;
import config.Configurable;
import featureflags.FeatureFlag;
import app.device.DeviceInfo2;
import app.engine2.CoroutineScopes;
import app.engine2.EngineHolder;
import app.logadapter.LogChannel;
import app.logadapter.LogLevel;
import logging.LogSink;
import logging.Logger2;
import app.sdk.SdkBootstrap;
import app.sdklog.SdkLogger;
import app.settings.OptionalSettings;
import app.text.StringUtils;

import com.dorredor.android.core_companion.configuration.FeatureFlagLocal;
import com.dorredor.android.core_companion.configuration.FeatureFlagRemote;
import com.dorredor.android.core_companion.configuration.LocalConfig;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.play.core.assetpacks.z0_2;
import com.google.crypto.tink.internal.w_2;
import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.PollingUpdater;
import com.launchdarkly.sdk.android.a0_2;
import com.launchdarkly.sdk.android.g0_2;
import com.launchdarkly.sdk.android.g_2;
import com.launchdarkly.sdk.android.h0_2;
import com.launchdarkly.sdk.android.i0_2;
import com.launchdarkly.sdk.android.j0;
import com.launchdarkly.sdk.android.p0_2;
import com.launchdarkly.sdk.android.q0_2;
import com.launchdarkly.sdk.l_2;
import com.medallia.digital.mobilesdk.r4_2;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import prefs.GeneralPreferences;

public final class DevToggles implements FeatureFlagProvider {

    public final Configurable config;
    public final DeviceInfo2 appInfo;
    public final Logger2 logger;
    /**
     * Maps each flag key, derived by w_2.R0, to its MutableStateFlow of Boolean; entries appear in
     * the order of the configured flag list.
     */
    public final LinkedHashMap flagStates;
    /**
     * Starts as false; getFlags hands out only a read-only view of it.
     */
    public final MutableStateFlow initialized;
    /**
     * The instance chosen once construction reaches the end; applyFlag reads remote flag values
     * from it.
     */
    public final h0_2 client;
    /**
     * Registered in the flag store's f map under the key of each remote flag.
     */
    public final IxteVelHolder remoteFlagListener;
    /**
     * Added to the client's b.c.g collection rather than under any one flag key.
     */
    public final IxteVelHolder flagListener;

    public DevToggles(Configurable configurable, GeneralPreferences generalPreferences, Application application, DeviceInfo2 deviceInfo2, Logger2 logger2, CoroutineScopes coroutineScopes) {
        this.config = configurable;
        this.appInfo = deviceInfo2;
        this.logger = logger2;
        this.flagStates = new LinkedHashMap();
        this.initialized = r4_2.b(Boolean.FALSE);
        ((LogSink) logger2).log("[dev-toggle] Dev/ops toggles: initialising");
        Uri uri = i0_2.o;
        Uri uri2 = i0_2.p;
        Uri uri3 = i0_2.q;
        HashSet hashSet = new HashSet();
        e0_2 logAdapter = new e0_2();
        // The mobile key is stored under the name "default", and the fallback instance is later
        // looked up in h0_2.k by that same name, so the two must match.
        String mobileKey = ((LocalConfig) configurable).launchDarklyMobileKey;
        logAdapter.q("LaunchDarklySdk");
        HashMap hashMap = new HashMap();
        hashMap.put("default", mobileKey);
        com.launchdarkly.sdk.android.h_2 pollingSettings = new com.launchdarkly.sdk.android.h_2();
        pollingSettings.a = 3600000;
        com.launchdarkly.sdk.android.d_2 eventSettings = new com.launchdarkly.sdk.android.d_2();
        eventSettings.a = false;
        eventSettings.b = 100;
        eventSettings.c = 900000;
        eventSettings.d = 30000;
        eventSettings.e = false;
        l_2[] options = (l_2[]) hashSet.toArray(new l_2[hashSet.size()]);
        eventSettings.f = new HashSet();
        for (l_2 option : options) {
            eventSettings.f.add(option.a);
        }
        com.launchdarkly.sdk.android.e_2 httpSettings = new com.launchdarkly.sdk.android.e_2();
        httpSettings.a = 10000;
        httpSettings.b = false;
        httpSettings.c = null;
        httpSettings.d = null;
        // Each of the three static URIs is converted only when it is non-null. If all three are
        // null, the g_2 endpoint set is built from q0_2's a, b and c; otherwise it is built from
        // the given values, with any nulls left in place.
        URI create = uri == null ? null : URI.create(uri.toString());
        URI create2 = uri3 == null ? null : URI.create(uri3.toString());
        i0_2 ldConfig = new i0_2(hashMap, new OptionalSettings(null, null), pollingSettings, eventSettings, httpSettings, (create2 == null && create == null && (uri2 == null ? null : URI.create(uri2.toString())) == null) ? new g_2(q0_2.a, q0_2.b, q0_2.c) : new g_2(create2, create, uri2 == null ? null : URI.create(uri2.toString())), 30000, hashSet, 900000, 5, logAdapter, "LaunchDarklySdk");
        com.launchdarkly.sdk.e_2 userBuilder = new com.launchdarkly.sdk.e_2(generalPreferences.getDeviceUniqueId());
        String userAttribute = ((LocalConfig) configurable).launchDarklyUserAttribute;
        // A blank configured attribute counts as absent, so userBuilder.g is left unset instead of
        // receiving an empty or whitespace-only string.
        if (StringUtils.isBlank(userAttribute)) {
            userAttribute = null;
        }
        if (userAttribute != null) {
            userBuilder.g = userAttribute;
        }
        // Adds three custom attributes: the app version name, the fixed platform "Android" and the
        // version code under "appBuild".
        userBuilder.a("appVersion", LDValue.of(deviceInfo2.getVersionName()));
        userBuilder.a("platform", LDValue.of("Android"));
        userBuilder.b(deviceInfo2.getVersionCode(), "appBuild");
        LDUser user = userBuilder.build();
        Object lock = h0_2.l;
        synchronized (lock) {
            if (h0_2.m == null) {
                h0_2.m = new SdkLogger(16, "LaunchDarklySdk", logAdapter, logAdapter.q("LaunchDarklySdk"));
            }
        }
        h0_2.f().infoFormat("Initializing Client and waiting up to {} for initialization to complete", 0);
        synchronized (lock) {
            if (h0_2.m == null) {
                h0_2.m = new SdkLogger(16, "LaunchDarklySdk", logAdapter, logAdapter.q("LaunchDarklySdk"));
            }
        }
        PollingUpdater.b(application, h0_2.f());
        Future future;
        synchronized (lock) {
            // A non-null h0_2.k means instances were already built in this process. The existing
            // "default" instance is then wrapped in j0 rather than building new ones.
            if (h0_2.k != null) {
                h0_2.f().warn("LDClient.init() was called more than once! returning primary instance.");
                future = new j0(1, (h0_2) h0_2.k.get("default"));
            } else {
                a0_2.a(application);
                // A random UUID is generated and saved only when the "LaunchDarkly-id" preferences
                // lack "instanceId", so later starts reuse it. It is then read back into h0_2.j,
                // which keeps its previous value if the key is absent.
                SharedPreferences sharedPreferences = application.getSharedPreferences("LaunchDarkly-id", 0);
                if (!sharedPreferences.contains("instanceId")) {
                    String instanceId = UUID.randomUUID().toString();
                    ((LogChannel) h0_2.f().channel).log(LogLevel.INFO, "Did not find existing instance id. Saving a new one");
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("instanceId", instanceId);
                    editor.apply();
                }
                h0_2.j = sharedPreferences.getString("instanceId", h0_2.j);
                h0_2.f().infoFormat("Using instance id: {}", h0_2.j);
                SdkBootstrap.init(application, ldConfig);
                HashMap clients = new HashMap();
                // Builds one instance per entry of the key map, each given the built user; with
                // the single "default" entry this builds exactly one.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    h0_2 instance = new h0_2(application, ldConfig, (String) entry.getKey());
                    instance.b.b(user);
                    clients.put((String) entry.getKey(), instance);
                }
                // The map is published while the lock is still held, so a concurrent call sees it
                // and takes the reuse branch instead of building a second set.
                h0_2.k = clients;
                future = new g0_2();
                // The counter starts at ldConfig.a's size and is handed, together with the future
                // and the instance map, to initListener.
                AtomicInteger remaining = new AtomicInteger(ldConfig.a.size());
                SdkLogger initListener = new SdkLogger(17, remaining, future, clients);
                LDUser startUser = h0_2.b(user);
                for (h0_2 instance : (Collection<h0_2>) h0_2.k.values()) {
                    // Startup is triggered on an instance only when instance.d.g accepts the
                    // listener.
                    if (instance.d.g(initListener)) {
                        instance.c.r0(startUser);
                    }
                }
            }
        }
        // With a zero timeout, future.get returns only a result that is already available;
        // otherwise it throws TimeoutException at once.
        long timeoutSeconds = 0;
        h0_2 startedClient;
        // On success the code breaks out of started and keeps the result. A timeout breaks out of
        // fallback with only a warning, while interruption or an execution failure is logged as an
        // error and falls through. For example, if startup is still pending when get runs, the
        // warning is logged and startedClient becomes h0_2.k.get("default").
        started: {
            fallback: {
                Exception error;
                try {
                    startedClient = (h0_2) future.get(timeoutSeconds, TimeUnit.SECONDS);
                    break started;
                } catch (InterruptedException e) {
                    error = e;
                } catch (ExecutionException e) {
                    error = e;
                } catch (TimeoutException e) {
                    h0_2.f().warnFormat("Client did not successfully initialize within {} seconds. It could be taking longer than expected to start up",
                            0);
                    break fallback;
                }
                ((LogChannel) h0_2.f().channel).logFormat(LogLevel.ERROR, "Exception during Client initialization: {}", error);
                h0_2.f().debug(z0_2.E(error));
            }
            // initialization did not finish in time: use the primary instance
            startedClient = (h0_2) h0_2.k.get("default");
        }
        z0_2.q("init(application, ldConfig, user, 0)", startedClient);
        this.client = startedClient;
        this.remoteFlagListener = new IxteVelHolder(this);
        this.flagListener = new IxteVelHolder(this);
        // The general listener is attached before any flag is seeded.
        this.client.b.c.g.add(this.flagListener);
        // Every configured flag is seeded in flagStates through applyFlag. Only FeatureFlagRemote
        // flags also register the remote listener under their key.
        for (FeatureFlag featureFlag : (List<FeatureFlag>) ((LocalConfig) configurable).featureFlags) {
            applyFlag(featureFlag);
            if (featureFlag instanceof FeatureFlagRemote) {
                String flagKey = w_2.R0(featureFlag.getFlag());
                IxteVelHolder ixteVelHolder = this.remoteFlagListener;
                p0_2 flagStore = this.client.b.c;
                // putIfAbsent either installs a new concurrent set holding the listener or returns
                // the set already stored, which then gets the listener added. Either way, an
                // existing set is never replaced. For example, a set already holding two other
                // listeners logs a total count of 3. A duplicate key in the config adds the same
                // holder again, which the set ignores.
                Set newListeners = Collections.newSetFromMap(new ConcurrentHashMap());
                newListeners.add(ixteVelHolder);
                Set set = (Set) flagStore.f.putIfAbsent(flagKey, newListeners);
                SdkLogger storeLogger = flagStore.h;
                if (set != null) {
                    set.add(ixteVelHolder);
                    storeLogger.debugFormat("Added listener. Total count: [{}]", Integer.valueOf(set.size()));
                } else {
                    storeLogger.debug("Added listener. Total count: 1");
                }
            }
            ((LogSink) this.logger).log("[dev-toggle] Dev/ops toggles: initialised");
        }
        // Runs only after the client, both listeners and every flag state are set. It launches
        // SplashDelayCoroutine with this instance on the engine scope of coroutineScopes.
        BannerContentKt.launch(((EngineHolder) coroutineScopes).engine, null, null, new SplashDelayCoroutine(this, null), 3);
    }

    /**
     * Resolves one flag's current value and stores it under its w_2.R0 key. It holds this
     * instance's lock, so two concurrent calls cannot both create a flow for the same key.
     */
    public final void applyFlag(FeatureFlag featureFlag) {
        boolean z;
        synchronized (this) {
            // A local flag takes its fixed isEnabled value, and a remote flag asks the client,
            // passing the flag's default value. Any other FeatureFlag subtype throws
            // NoWhenBranchMatchedException.
            if (featureFlag instanceof FeatureFlagLocal) {
                ((LogSink) this.logger).log("[dev-toggle] " + w_2.R0(featureFlag.getFlag()) + ": " + ((FeatureFlagLocal) featureFlag).isEnabled());
                z = ((FeatureFlagLocal) featureFlag).isEnabled();
            } else {
                if (!(featureFlag instanceof FeatureFlagRemote)) {
                    throw new NoWhenBranchMatchedException();
                }
                z = this.client.a(w_2.R0(featureFlag.getFlag()), ((FeatureFlagRemote) featureFlag).getDefaultValue());
                ((LogSink) this.logger).log("[dev-toggle] " + w_2.R0(featureFlag.getFlag()) + ": " + z);
            }
            // The first call for a key creates a new state flow. Later calls set the value on the
            // existing flow, so collectors obtained earlier from observeFlag keep receiving
            // updates.
            if (this.flagStates.get(w_2.R0(featureFlag.getFlag())) == null) {
                this.flagStates.put(w_2.R0(featureFlag.getFlag()), r4_2.b(Boolean.valueOf(z)));
            } else {
                Object obj = this.flagStates.get(w_2.R0(featureFlag.getFlag()));
                z0_2.n(obj);
                ((MutableStateFlow) ((MutableStateFlow) obj)).setValue(Boolean.valueOf(z));
            }
        }
    }

    /**
     * Wraps initialized with asStateFlow, so callers can observe it but not change it.
     */
    @Override // app.ixtevel.FeatureFlagProvider
    public final kotlinx.coroutines.flow.Flow getFlags() {
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(this.initialized);
    }

    /**
     * Returns a read-only view of the flag's state flow. A flag that is absent from the configured
     * list was never seeded, so it throws IllegalArgumentException.
     */
    @Override // app.ixtevel.FeatureFlagProvider
    public final kotlinx.coroutines.flow.Flow observeFlag(app.featureflags.FeatureFlag featureFlag2) {
        z0_2.r("flag", featureFlag2);
        Object obj = this.flagStates.get(w_2.R0(featureFlag2));
        if (obj != null) {
            return kotlinx.coroutines.flow.FlowKt.asStateFlow((MutableStateFlow) obj);
        }
        throw new IllegalArgumentException(("Flag '" + featureFlag2 + "' is not initialised").toString());
    }

    /**
     * Reads the current value synchronously from the same flow that observeFlag exposes, and
     * throws the same IllegalArgumentException for unknown flags.
     */
    @Override // app.ixtevel.FeatureFlagProvider
    public final boolean isFlagEnabled(app.featureflags.FeatureFlag featureFlag2) {
        z0_2.r("flag", featureFlag2);
        Object obj = this.flagStates.get(w_2.R0(featureFlag2));
        if (obj != null) {
            return ((Boolean) ((MutableStateFlow) ((MutableStateFlow) obj)).getValue()).booleanValue();
        }
        throw new IllegalArgumentException(("Flag '" + featureFlag2 + "' is not initialised").toString());
    }
}
