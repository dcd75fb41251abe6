/*
 * Implements five callback interfaces in one class, with the int mode chosen at construction
 * deciding the branch in several methods. It turns a JSON user object into a Facebook Profile,
 * copies byte ranges, reads installed and required versions and compares them, and fetches a
 * StoreSearchViewModel. It also enables one of three features: restrictive analytics parameters
 * read from settings, reduced motion, or a crash-report handler. Mode 23 changes compare, modes 17
 * and 18 change setFeatureEnabled, and other values take the default branches.
 */
package app.init2;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.migration.bundle.a_2;

import analytics.queue.AnalyticsEvent;
import analytics.queue.AnalyticsQueueState;
import app.locality.search.StoreSearchViewModel;
import app.locality.search.StoreSearchViewModelFactory;
import app.logging.AppLog;
import app.motion.MotionSettings;
import app.persistence.SdkInitializer;
import kotlin.Pair;
import app.ui.support2.BytesCopier;
import app.ui.support2.ConfigEntry;
import app.ui.support2.ConfigReader;
import app.ui.support2.GraphCallback;
import app.version.VersionComparator;
import app.version.VersionComparison;
import app.version.VersionSource;
import app.version.VersionUtils;

import com.dorredor.android.core_models.checkout.CheckoutReserveTrolley;
import com.dorredor.android.trolley.ui.trolley_review.TrolleyReviewNavigationItem;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.h_2;
import com.facebook.v_2;
import com.google.android.gms.internal.clearcut.n_2;
import com.google.android.play.core.assetpacks.z0_2;

import crashreport.CrashReportHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class FacebookSdkBridge implements GraphCallback, BytesCopier, VersionSource, VersionComparator, n_2 {
    /**
     * Public and mutable, and read on every call to compare, getViewModel and setFeatureEnabled,
     * so changing it later switches branches.
     */
    public int mode;

    public FacebookSdkBridge() {
        // Mode 25 matches no case below, so this instance always takes the default branches.
        this(25);
    }

    public FacebookSdkBridge(int mode) {
        this.mode = mode;
    }

    // Only modes 1 to 14 are kept; any other value falls back to mode 0.
    public FacebookSdkBridge(int mode, int ignored) {
        // For example, (17, x) becomes mode 0, so this form can reach mode 2 but never the 17, 18
        // or 23 branches.
        this(mode >= 1 && mode <= 14 ? mode : 0);
    }

    @Override
    public final int requiredVersion(Context context, String s, boolean z) {
        return VersionUtils.getRequiredVersion(context, s, z);
    }

    @Override
    public final void onError(FacebookException e) {
        // The error is only logged; the current profile is left as it was.
        AppLog.error("Profile", "Got unexpected exception: " + e);
    }

    @Override
    public final void onCompleted(JSONObject object) {
        String id = object.optString("id");
        if (id == null) {
            return;
        }
        String link = object.optString("link");
        Profile profile;
        // When a link is present it is parsed into a Uri for the profile; otherwise the profile
        // gets no link.
        if (link != null) {
            profile = new Profile(id, object.optString("first_name"), object.optString("middle_name"), object.optString("last_name"), object.optString("name"), Uri.parse(link));
        } else {
            profile = new Profile(id, object.optString("first_name"), object.optString("middle_name"), object.optString("last_name"), object.optString("name"), null);
        }
        // The new profile replaces the current one held by the ProfileManager singleton.
        com.facebook.ProfileManager.getInstance().setCurrentProfile(profile);
    }

    @Override
    public final byte[] d(byte[] bs, int i, int i1) {
        byte[] bs1 = new byte[i1];
        System.arraycopy(bs, i, bs1, 0, i1);
        return bs1;
    }

    @Override
    public final int installedVersion(Context context, String s) {
        return VersionUtils.getInstalledVersion(context, s);
    }

    @Override
    public final VersionComparison compare(Context context, String s, VersionSource source) {
        // Each branch sets comparison to 0 when both versions are 0, to -1 when installed is at
        // least required, and to 1 otherwise. For example, installed 5 with required 3 gives -1,
        // and installed 0 with required 4 gives 1.
        switch (this.mode) {
            case 23:
                VersionComparison comparison = new VersionComparison();
                comparison.installedVersion = source.installedVersion(context, s);
                int requiredVersion = source.requiredVersion(context, s, true);
                comparison.requiredVersion = requiredVersion;
                int installedVersion = comparison.installedVersion;
                // Both versions being 0 is tested first, because the >= test alone would turn that
                // case into -1.
                if (installedVersion == 0 && requiredVersion == 0) {
                    comparison.comparison = 0;
                } else if (installedVersion >= requiredVersion) {
                    comparison.comparison = -1;
                } else {
                    comparison.comparison = 1;
                }
                return comparison;

            default:
                comparison = new VersionComparison();
                // The assignment inside the test stores the installed version, and its value then
                // picks the flag: false when it is nonzero, true when it is 0. Mode 23 always
                // passes true.
                if ((comparison.installedVersion = source.installedVersion(context, s)) != 0) {
                    comparison.requiredVersion = source.requiredVersion(context, s, false);
                } else {
                    comparison.requiredVersion = source.requiredVersion(context, s, true);
                }
                installedVersion = comparison.installedVersion;
                if (installedVersion == 0 && comparison.requiredVersion == 0) {
                    comparison.comparison = 0;
                } else if (installedVersion >= comparison.requiredVersion) {
                    comparison.comparison = -1;
                } else {
                    comparison.comparison = 1;
                }
                return comparison;

        }

    }

    public final StoreSearchViewModel getViewModel(StoreSearchViewModelFactory factory, ViewModelStoreOwner owner) {
        // Mode 2 and the default take the same steps: check owner with z0_2.r, then ask
        // ViewModelProvider for the owner-scoped instance, which is created by the factory only if
        // none is stored yet.
        switch (this.mode) {
            case 2:
                z0_2.r("owner", owner);
                return (StoreSearchViewModel) new androidx.lifecycle.ViewModelProvider(owner, factory).get(StoreSearchViewModel.class);

            default:
                z0_2.r("owner", owner);
                return (StoreSearchViewModel) new androidx.lifecycle.ViewModelProvider(owner, factory).get(StoreSearchViewModel.class);

        }

    }

    @Override
    public final void setFeatureEnabled(boolean enabled) {
        switch (this.mode) {
            case 17:
                // In this mode only enabling has an effect; false leaves the flag and the event
                // list untouched.
                if (enabled) {
                    // The flag is set before the settings are read, so it stays true even if
                    // reading or parsing fails.
                    AnalyticsQueueState.enabled = true;
                    try {
                        HashSet sdkTypes = h_2.a;
                        SdkInitializer.checkInitialized();
                        ConfigEntry settings = ConfigReader.querySettings(h_2.c, false);
                        if (settings != null) {
                            String paramsJson = settings.paramsJson;
                            // A null or empty params string leaves the existing event list in
                            // place.
                            if (paramsJson != null && !paramsJson.isEmpty()) {
                                JSONObject object = new JSONObject(paramsJson);
                                // The list is cleared only after the JSON parses; an exception
                                // later in the loop leaves it partly rebuilt.
                                AnalyticsQueueState.events.clear();
                                Iterator<String> iterator = object.keys();
                                while (iterator.hasNext()) {
                                    String eventName = iterator.next();
                                    // getJSONObject throws when a value is not an object, which
                                    // ends the loop through the catch below.
                                    JSONObject eventObject = object.getJSONObject(eventName);
                                    if (eventObject != null) {
                                        JSONObject paramsObject = eventObject.optJSONObject("restrictive_param");
                                        AnalyticsEvent event = new AnalyticsEvent(eventName, new HashMap<>());
                                        // Events without a restrictive_param object are never
                                        // added. For example,
                                        // {"buy":{"restrictive_param":{"v":"x"}},"view":{}} leaves
                                        // one event, buy, with params {v=x}.
                                        if (paramsObject != null) {
                                            HashMap map = new HashMap<>();
                                            Iterator<String> paramIterator = paramsObject.keys();
                                            while (paramIterator.hasNext()) {
                                                String key = paramIterator.next();
                                                String value = paramsObject.optString(key);
                                                if (value != null) {
                                                    map.put(key, value);
                                                }
                                            }
                                            event.params = map;
                                            AnalyticsQueueState.events.add(event);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Settings that cannot be read or parsed are ignored.
                    }
                }
                return;

            case 18:
                if (enabled) {
                    // The shared flag follows enabled in both directions, unlike modes 17 and
                    // default, where false does nothing.
                    MotionSettings.reduceMotion.set(true);
                } else {
                    MotionSettings.reduceMotion.set(false);
                }
                return;

            default:
                // Only enabling has an effect here; disabling never removes a handler that is
                // already installed.
                if (enabled) {
                    CrashReportHandler current = CrashReportHandler.instance;
                    // Holding the class lock keeps the null check and the install together, so two
                    // enabling calls through this path cannot both install a handler.
                    synchronized (CrashReportHandler.class) {
                        HashSet sdkTypes = h_2.a;
                        if (v_2.a()) {
                            // This runs before the already-enabled check, so it happens on every
                            // enabling call while v_2.a() is true.
                            CrashReportHandler.sendCrashReports();
                        }
                        if (CrashReportHandler.instance != null) {
                            AppLog.warn("aw.b", "Already enabled!");
                        } else {
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            // The previous default handler is passed to the new
                            // CrashReportHandler, which replaces it and is stored in instance so
                            // later calls take the already-enabled path.
                            Thread.setDefaultUncaughtExceptionHandler(CrashReportHandler.instance = new CrashReportHandler(defaultUncaughtExceptionHandler));
                        }
                    }
                }
                return;

        }

    }

    public static TrolleyReviewNavigationItem createTrolleyReviewItem(CheckoutReserveTrolley checkoutReserveTrolley) {
        z0_2.r("checkoutReserveTrolley", checkoutReserveTrolley);
        // Static and independent of mode; a single key and value Pair goes to a_2.K0, and the
        // navigation item is built from the result.
        return new TrolleyReviewNavigationItem(a_2.K0(new Pair("BUNDLE_KEY_TROLLEY_REVIEW", checkoutReserveTrolley)));
    }
}
