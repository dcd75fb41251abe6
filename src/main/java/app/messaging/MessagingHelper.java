/*
 * Helper with two untyped fields, primary and secondary, whose roles depend on the constructor
 * used. Each method casts them to the types it needs. The roles are: a Binder wrapped as one of
 * two messenger kinds; a lazily built LooperHandler; a transport backend registry read from
 * service metadata and instantiated by name; install-referrer handling; closing a pending
 * request's dialog; and collecting encoded query pairs. Call a method only on an instance built
 * with the matching field types, or a cast fails.
 */
package app.messaging;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;

import app.oblanex.CompositeHandler;
import app.di.CoreComponent;
import app.init2.FacebookSdkBridge;
import app.motion.DelayedPostRunnable;
import app.pending.PendingRequest;
import app.persistence.SdkInitializer;
import app.referrer.ChannelFactory;
import app.referrer.details.ReferrerInfo;
import app.scheduling.LooperHandler;
import app.screens.ViewHelpers;
import app.ui.helpers.AppHelpersKt;
import app.utility.AppLog;
import app.utility.BackgroundExecutors;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.cloudmessaging.zza;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class MessagingHelper implements com.facebook.k_2 {
    /**
     * Holds a Messenger, FacebookSdkBridge, Context, ChannelFactory, AlertDialog, list or this
     * instance, depending on the constructor.
     */
    public Object secondary;
    /**
     * Holds a compat messenger, Looper, cached backend map, CompositeHandler, DelayedPostRunnable
     * or CoreComponent, depending on the constructor.
     */
    public Object primary;

    public MessagingHelper(Context context) {
        this.primary = null;
        this.secondary = context;
    }

    /**
     * Appends "key=value" to the ArrayList in secondary, with only the value URL-encoded as UTF-8.
     * For example, ("q", "a b") adds "q=a+b".
     */
    @Override
    public final void a(String str, String str2) throws UnsupportedEncodingException {
        ((ArrayList) this.secondary).add(String.format(Locale.US, "%s=%s", str, URLEncoder.encode(str2, "UTF-8")));
    }

    /**
     * On success exactly one field holds a messenger. android.os.IMessenger puts a Messenger in
     * secondary; the compat descriptor puts a zza in primary. Any other descriptor is logged and
     * raises RemoteException. That exception, or one from getInterfaceDescriptor itself, leaves
     * the constructor unchecked through sneakyThrow.
     */
    public MessagingHelper(IBinder iBinder) {
        Messenger messenger;
        zza messengerCompat;
        try {
            String interfaceDescriptor = iBinder.getInterfaceDescriptor();
            if ("android.os.IMessenger".equals(interfaceDescriptor)) {
                messenger = new Messenger(iBinder);
                messengerCompat = null;
            } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
                messengerCompat = new zza(iBinder);
                messenger = null;
            } else {
                String valueOf = String.valueOf(interfaceDescriptor);
                AppLog.log("MessengerIpcClient", valueOf.length() != 0 ? "Invalid interface descriptor: ".concat(valueOf) : new String("Invalid interface descriptor: "));
                throw new RemoteException();
            }
            this.secondary = messenger;
            this.primary = messengerCompat;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public MessagingHelper() {
    }

    public MessagingHelper(DisclaimerConfigsCompanion disclaimerConfigsCompanion) {
    }

    public MessagingHelper(CheckoutUiEvent checkoutUiEvent) {
    }

    public MessagingHelper(int i2) {
    }

    public MessagingHelper(ListItemEntry listItemEntry) {
    }

    public MessagingHelper(HomeCompanion homeCompanion) {
    }

    public MessagingHelper(MessagingEvent messagingEvent) {
    }

    /**
     * Pairs the runnable whose target is the PendingRequest with the dialog that dismissDialog
     * closes.
     */
    public MessagingHelper(DelayedPostRunnable delayedPostRunnable, AlertDialog alertDialog) {
        this.primary = delayedPostRunnable;
        this.secondary = alertDialog;
    }

    public MessagingHelper(EmptySimilarNavItem emptySimilarNavItem) {
    }

    public MessagingHelper(ChangeBrateNixAction changeBrateNixAction) {
    }

    public MessagingHelper(ViewHelpers viewHelpers) {
    }

    public MessagingHelper(CarouselResponseCompanion carouselResponseCompanion) {
    }

    public MessagingHelper(MessagingCallback messagingCallback) {
    }

    public MessagingHelper(ApiListItemSyncRequestCompanion apiListItemSyncRequestCompanion) {
    }

    public MessagingHelper(AdditionalInfoResponseCompanion additionalInfoResponseCompanion) {
    }

    public MessagingHelper(ListRefreshEvent listRefreshEvent) {
    }

    public MessagingHelper(AddedToListEvent addedToListEvent) {
    }

    public MessagingHelper(ApiListSyncRequestCompanion apiListSyncRequestCompanion) {
    }

    public MessagingHelper(Object secondary, Object primary) {
        this.secondary = secondary;
        this.primary = primary;
    }

    public MessagingHelper(CoreComponent coreComponent) {
        this.secondary = this;
        this.primary = coreComponent;
    }

    /**
     * Stores the first argument in primary and the second in secondary, the reverse of the
     * two-argument form. The int is ignored.
     */
    public MessagingHelper(Object secondary, Object primary, int i2) {
        this.primary = secondary;
        this.secondary = primary;
    }

    public MessagingHelper(Object obj) {
    }

    /**
     * Defaults are written back to the fields, so later calls reuse the same FacebookSdkBridge
     * built with 21 and the main looper.
     */
    public final LooperHandler createHandler() {
        if (((FacebookSdkBridge) this.secondary) == null) {
            this.secondary = new FacebookSdkBridge(21);
        }
        if (((Looper) this.primary) == null) {
            this.primary = Looper.getMainLooper();
        }
        return new LooperHandler((FacebookSdkBridge) this.secondary, (Looper) this.primary);
    }

    /**
     * The first call reads the service metadata and caches a map from backend name to class name
     * in primary. If reading fails it caches an empty map, so the read is never retried. Each call
     * then looks the name up and instantiates the class through its no-argument constructor. It
     * returns null for an unknown name or for any of the caught reflective failures.
     */
    public final CctBackendFactory createBackend(String str) {
        if (((Map) this.primary) == null) {
            Context context = (Context) this.secondary;
            BaseBundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    AppLog.log("BackendRegistry", "Context has no PackageManager.");
                } else {
                    // Without GET_META_DATA, metaData is not filled in.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo == null) {
                        AppLog.log("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    } else {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                AppLog.log("BackendRegistry", "Application info not found.");
            }
            if (bundle == null) {
                AppLog.log("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                this.primary = Collections.emptyMap();
            } else {
                HashMap hashMap = new HashMap();
                for (String str3 : bundle.keySet()) {
                    Object obj = bundle.get(str3);
                    // Only string values under keys starting with "backend:" count, and
                    // substring(8) drops that eight-character prefix. Example: key
                    // "backend:a.b.Factory" with value " cct , x,," maps "cct" and "x" to
                    // "a.b.Factory". The empty pieces kept by split with -1 are skipped after
                    // trimming.
                    if ((obj instanceof String) && str3.startsWith(("backend:"))) {
                        for (String str4 : ((String) obj).split(",", -1)) {
                            String strTrim = str4.trim();
                            if (!strTrim.isEmpty()) {
                                hashMap.put(strTrim, str3.substring(8));
                            }
                        }
                    }
                }
                this.primary = hashMap;
            }
        }
        String str5 = (String) ((Map) this.primary).get(str);
        if (str5 == null) {
            return null;
        }
        try {
            // If the class found is not a CctBackendFactory, asSubclass throws ClassCastException,
            // and no catch below handles it.
            return (CctBackendFactory) Class.forName(str5).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e2) {
            AppLog.logError("BackendRegistry", String.format("Class %s is not found.", str5), e2);
            return null;
        } catch (IllegalAccessException e3) {
            AppLog.logError("BackendRegistry", String.format("Could not instantiate %s.", str5), e3);
            return null;
        } catch (InstantiationException e4) {
            AppLog.logError("BackendRegistry", String.format("Could not instantiate %s.", str5), e4);
            return null;
        } catch (NoSuchMethodException e5) {
            AppLog.logError("BackendRegistry", String.format("Could not instantiate %s", str5), e5);
            return null;
        } catch (InvocationTargetException e6) {
            AppLog.logError("BackendRegistry", String.format("Could not instantiate %s", str5), e6);
            return null;
        }
    }

    /**
     * Only codes 0 and 2 act. For 0, if fetching the details throws, the method returns without
     * marking the referrer updated. Otherwise a referrer containing "fb" or "facebook" is saved
     * under install_referrer in the com.facebook.sdk.appEventPreferences preferences, and
     * markReferrerUpdated runs either way. Code 2 only marks it updated.
     */
    public final void handleInstallReferrer(int i2) {
        if (i2 == 0) {
            ReferrerInfo referrerInfo;
            try {
                referrerInfo = ((ChannelFactory) this.secondary).fetchReferrerDetails();
            } catch (Exception unused) {
                return;
            }
            String installReferrer = referrerInfo.extras.getString("install_referrer");
            if (installReferrer != null && (installReferrer.contains("fb") || installReferrer.contains("facebook"))) {
                // Throws NullPointerException before any write if primary holds no
                // CompositeHandler.
                Objects.requireNonNull((CompositeHandler) this.primary);
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = BackgroundExecutors.scheduledExecutor;
                HashSet sdkSet = com.facebook.h_2.a;
                SdkInitializer.ensureInitialized();
                com.facebook.h_2.h.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", installReferrer).apply();
            }
            AppHelpersKt.markReferrerUpdated();
            return;
        }
        if (i2 == 2) {
            AppHelpersKt.markReferrerUpdated();
        }
    }

    /**
     * The pending result is cleared and message 3 is sent to the client's handler before the
     * dialog closes. Dismiss runs only while the dialog is showing, so a repeat call only repeats
     * the clear and the message.
     */
    public final void dismissDialog() {
        PendingRequest pendingRequest = (PendingRequest) ((DelayedPostRunnable) this.primary).target;
        pendingRequest.currentResult.set(null);
        pendingRequest.client.handler.sendMessage(pendingRequest.client.handler.obtainMessage(3));
        if (((Dialog) this.secondary).isShowing()) {
            ((Dialog) this.secondary).dismiss();
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes this cast at runtime, so the throwable is rethrown unchanged, checked or
        // not. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
