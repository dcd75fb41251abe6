/*
 * Serves two separate roles, chosen by mode. Mode 0 is built from a Context and kept as the static
 * singleton; it broadcasts errors locally, reads the remote config and tears the engine down in
 * shutdown. Mode 1 is built from ParseSettings or copied from another engine; it keeps a stack of
 * ParsedFields states for date-time parsing, with case-aware character matching and field values
 * stored on the top state. The untyped fields context, chronology, locale and listeners hold
 * different types in each mode, so callers cast them.
 */
package au.com.melmeren.point.net.engine;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import au.com.melmeren.model.RemoteConfig;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.threeten.bp.ZoneId;
import org.threeten.bp.chrono.Chronology;
import org.threeten.bp.format.DecimalStyle;
import format.ParseSettings;
import format.ParsedFields;
import app.crashlytics.report.BannerContentKt;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalField;
import app.parcel2.VoidCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ControlEngine {

    /**
     * Holds the single mode-0 instance. shutdown sets it to null, so the next getInstance builds a
     * new one.
     */
    public static ControlEngine sInstance;
    public final int mode;

    /**
     * Mode 0 stores a Context here and mode 1 stores a Locale. Callers cast it to match the mode.
     */
    public Object context;
    public Object chronology;
    /**
     * In mode 1 this controls charsMatch and regionMatches. In mode 0 it is a run-once marker that
     * stays true until the location engine wiring has run.
     */
    public boolean caseSensitive;

    /**
     * In mode 0 this is a CopyOnWriteArrayList of listeners. In mode 1 it holds the value from the
     * parse settings, which the copy constructor casts to ZoneId.
     */
    public final Serializable listeners;

    /** Mode 0: the geofence listeners. */
    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();
    public Object locale;

    /**
     * In mode 0 this records whether Bluetooth LE was supported at start-up. Both mode-1
     * constructors start it as true.
     */
    public boolean flag = false;

    /**
     * In mode 1 this is an ArrayList of ParsedFields with the current state last. Each mode-1
     * constructor pushes one initial state, so currentState works until popState removes it.
     */
    public Object stateStack;

    public ControlEngine(Context context) {
        this.mode = 0;
        this.context = context;
        this.caseSensitive = true;
        this.listeners = new CopyOnWriteArrayList();
    }

    public ControlEngine(ParseSettings parseSettings) {
        this.mode = 1;
        this.caseSensitive = true;
        this.flag = true;
        this.stateStack = new ArrayList();
        this.context = parseSettings.context;
        this.chronology = parseSettings.chronology;
        this.locale = parseSettings.locale;
        this.listeners = parseSettings.listeners;
        ((ArrayList)this.stateStack).add(new ParsedFields(this));
    }

    public ControlEngine(ControlEngine parser) {
        this.mode = 1;
        this.caseSensitive = true;
        this.flag = true;
        this.stateStack = new ArrayList();
        this.context = (Locale) parser.context;
        this.chronology = (Chronology) parser.chronology;
        this.locale = (DecimalStyle) parser.locale;
        this.listeners = (ZoneId) parser.listeners;
        // These two lines replace the defaults set above with the source engine's values.
        this.caseSensitive = parser.caseSensitive;
        this.flag = parser.flag;
        ((ArrayList)this.stateStack).add(new ParsedFields(this));
    }

    public static ControlEngine getInstance(Context context) {
        if (ControlEngine.sInstance == null) {
            ControlEngine.sInstance = new ControlEngine(context);
        }

        return ControlEngine.sInstance;
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this process that are registered
     * for this action see the error. context must already hold a Context.
     */
    public final void broadcastError(BDError error) {
        Intent response = new Intent("bluedot_point_service_error")
                .putExtra("bluedot_error", error);

        LocalBroadcastManager.getInstance((Context)this.context).sendBroadcast(response);
    }

    /**
     * Sends the stopped broadcast, stops the stored services, disables the boot component, clears
     * pending callbacks and posts the stop callback, in that order. sInstance is cleared before
     * the caller's callback runs, so a getInstance call from inside that callback builds a new
     * engine.
     */
    public final void shutdown(VoidCallback callback) {

        EngineUtils.writeDebugLog("Shutting down ControlEngine", (Context)this.context, true);

        LocalBroadcastManager.getInstance((Context)this.context).sendBroadcast(new Intent("bluedot_point_service_stopped"));

        LocationStore client = LocationStore.provider.getSharedClient((Context)this.context);

        Set<String> servicesStarted = client.preferences.getStringSet("Services", null);

        if (servicesStarted != null) {
            // A class name that fails to resolve is printed and skipped; the remaining services
            // are still stopped.
            for (String className : servicesStarted) {

                try {
                    Class clazz = Class.forName(className);
                    ((Context)this.context).stopService(new Intent((Context)this.context, clazz));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        ServiceController serviceManager = ServiceController.getInstance((Context)this.context);
        Context managerContext = serviceManager.context;
        if (managerContext != null) {
            // Disable the component, keeping the app alive
            managerContext.getPackageManager().setComponentEnabledSetting(serviceManager.bootReceiver, 2, 1);
        }
        if (ServiceController.instance != null) {
            CopyOnWriteArrayList pendingCallbacks = ServiceController.pendingCallbacks;
            if (pendingCallbacks != null) {
                pendingCallbacks.clear();
            }
            new ArrayList<>();
        }
        if (serviceManager.stopCallback != null) {
            // Runs the stop callback on the main thread, passing null as the error.
            new Handler(Looper.getMainLooper()).post(() -> serviceManager.stopCallback.onError(null));
        }
        sInstance = null;
        callback.invoke();
    }

    /**
     * When matching ignores case, both upper-case and lower-case comparisons are tried, because
     * some characters match under one mapping but not the other.
     */
    public final boolean charsMatch(char ch1, char ch2) {
        return this.caseSensitive ? ch1 == ch2 :
                ch1 == ch2 || Character.toUpperCase(ch1) ==
                Character.toUpperCase(ch2) || Character.toLowerCase(ch1) ==
                Character.toLowerCase(ch2);
    }

    /**
     * Returns the top of the state stack, and throws if the stack is empty.
     */
    public final ParsedFields currentState() {
        return (ParsedFields)((ArrayList)this.stateStack).get(((ArrayList)this.stateStack).size() - 1);
    }

    /**
     * Without a context, it returns the cached config or else a default RemoteConfig. With a
     * context, it loads the stored config and falls back to a default if that is null, so the
     * result is never null.
     */
    public final RemoteConfig getRemoteConfig() {
        Context appContext = (Context)this.context;
        if (appContext == null) {
            // Return cached config if available
            RemoteConfig cached = RemoteConfigStore.cachedRemoteConfig;
            if (cached != null) {
                return cached;
            }
            // Return default config if no cached config available
            return new RemoteConfig();
        }
        RemoteConfig config = RemoteConfigStore.loadRemoteConfig(appContext);
        if (config == null) {
            return new RemoteConfig();
        }
        return config;
    }

    /**
     * replace true removes the state just below the top, so the top state takes its place; false
     * removes the top. For example, with stack [a, b, c], true gives [a, c] and false gives [a,
     * b]. replace true needs at least two states.
     */
    public final void popState(boolean replace) {
        if (replace) {
            ((ArrayList)this.stateStack).remove(((ArrayList)this.stateStack).size() - 2);
        } else {
            ((ArrayList)this.stateStack).remove(((ArrayList)this.stateStack).size() - 1);
        }
    }

    /**
     * Returns null when the field has never been set on the current state.
     */
    public final Long getFieldValue(ChronoField chronoField) {
        return (Long)this.currentState().fields.get(chronoField);
    }

    public final void setZone(ZoneId zoneInfo) {
        EngineUtils.requireNonNull("zone", zoneInfo);
        this.currentState().zone = zoneInfo;
    }

    /**
     * Stores the value and reports a conflict only when a different value was already there. For
     * example, old 5 and new 5 returns successPosition, while old 5 and new 6 returns
     * ~errorPosition, which is negative for any non-negative position. The new value is stored in
     * both cases.
     */
    public final int setFieldValue(TemporalField field, long value, int errorPosition, int successPosition) {
        EngineUtils.requireNonNull("field", field);
        Long old = (Long)this.currentState().fields.put(field, value);
        return old != null && old != value ? ~errorPosition : successPosition;
    }

    public final boolean regionMatches(CharSequence str1, int index1, CharSequence str2, int index2, int length) {
        // Bounds are checked first, so a region past either end returns false instead of throwing.
        // A region of length zero within bounds matches.
        if (index1 + length <= str1.length() && index2 + length <= str2.length()) {
            int offset;
            if (this.caseSensitive) {
                for(offset = 0; offset < length; ++offset) {
                    if (str1.charAt(index1 + offset) != str2.charAt(index2 + offset)) {
                        return false;
                    }
                }
            } else {
                for(offset = 0; offset < length; ++offset) {
                    char ch1 = str1.charAt(index1 + offset);
                    char ch2 = str2.charAt(index2 + offset);
                    if (ch1 != ch2 && Character.toUpperCase(ch1) != Character.toUpperCase(ch2) && Character.toLowerCase(ch1) != Character.toLowerCase(ch2)) {
                        return false;
                    }
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        // Mode 1 prints the current parse state; mode 0 uses the default Object text.
        return this.mode == 1 ? this.currentState().toString() : super.toString();
    }
}
