/*
 * Wraps one untyped delegate and exposes the role the `kind` tag selects. The roles include Glide
 * model loaders and fetchers, toolbar menu callbacks, app event logging, Parcel writes, a preview
 * deep-link handler, constraint-layout anchors, emoji font requests and dependency providers. Each
 * constructor sets `kind` and builds or stores the matching delegate. Most instance methods then
 * cast `delegate` to the type their role expects. Calling a method meant for another kind
 * therefore fails with a ClassCastException, or with a NullPointerException when the delegate is
 * null. No method changes `kind` after construction.
 */
package compat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuPresenterAccess;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.widget.ToolbarAccess;
import androidx.appcompat.widget.e4_2;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.emoji2.text.DefaultEmojiCompatConfig;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.internal.ActivityLifecycleTracker;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.e0_2;

import app.di.CoreComponent;

import app.engine.MeasureType;
import app.engine.MeasureValue;

import app.dratabex.Logger2;
import app.dratabex.ServiceRegistry;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import endpoint.Endpoint;

import lifecycle.AppContextProvider;

import core.CoreModule;

import overlay.FloatingButton;
import overlay.FullscreenMessage;

import kotlin.jvm.functions.Function0;

import query.QueryUtils;

import repository.LocalSource;
import repository.RemoteSource;
import repository.Repository;

import scheduling.Scheduler;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import androidx.lifecycle.ViewModelStore;

import strings.StringChecks;

import target.PreviewManager;

import web.UrlOpener;

public class ComponentHolder implements MenuPresenter.Callback, MenuBuilder.Callback, DataRewinder, javax.inject.Provider,
        ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory {
    /**
     * Role tag set once by a constructor; toString and build(MultiModelLoaderFactory) branch on
     * it.
     */
    public int kind;
    /**
     * Role-specific object that the instance methods cast to their own expected type; kind 27
     * leaves it null.
     */
    public Object delegate;

    /**
     * Takes kind and delegate as given, with no check that they match each other.
     */
    public ComponentHolder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * The argument is ignored; this becomes kind 27, whose delegate stays null.
     */
    public ComponentHolder(Object unused) {
        this(27);
    }

    /**
     * Kind 7: every anchor method asks this scope for a reference.
     */
    public ComponentHolder(ConstraintLayoutScope refs) {
        kind = 7;
        delegate = refs;
    }

    /**
     * Kind 18: wraps the stream in a pooled buffer that cleanup and rewindAndGet later work on.
     */
    public ComponentHolder(InputStream in, ArrayPool pool) {
        kind = 18;
        RecyclableBufferedInputStream stream = new RecyclableBufferedInputStream(in, pool);
        delegate = stream;
        // Marks the start so that rewindAndGet can reset to it after at most 5,242,880 bytes (5
        // MiB) have been read.
        stream.mark(5242880);
    }

    /**
     * Kind 12; the flags argument is not used.
     */
    public ComponentHolder(PagingConfig policy, Object initial, Function0 factory, int flags) {
        kind = 12;
        // Stores the pager's flow, not the Pager itself.
        delegate = new Pager(policy, initial, factory).getFlow();
    }

    // The kind decides which delegate is created.
    public ComponentHolder(int kind) {
        this.kind = kind;
        if (kind != 6) {
            if (kind != 10) {
                if (kind != 24) {
                    if (kind != 27) {
                        // Every kind other than 6, 10, 24 and 27 gets a ViewModelStore.
                        delegate = new ViewModelStore();
                        return;
                    }
                    // Kind 27 keeps a null delegate.
                    return;
                }
                // Kind 24 starts with an empty deque.
                delegate = new ArrayDeque<>(0);
                return;
            }
            // Kind 10 gets an accessibility node provider.
            delegate = new AccessibilityNodeProviderCompat();
            return;
        }
        // Kind 6 takes a Parcel from the platform pool; writeByte, writeFloat and writeMeasure
        // write into it.
        Parcel parcel = Parcel.obtain();
        delegate = parcel;
    }

    /**
     * All three logger constructors use kind 28, which logEvent and logValueEvent need. This one
     * passes no application id.
     */
    public ComponentHolder(Context context) {
        kind = 28;
        delegate = new AppEventsLoggerImpl(context, null, null);
    }

    public ComponentHolder(Context activity, String applicationId) {
        kind = 28;
        delegate = new AppEventsLoggerImpl(activity, applicationId, null);
    }

    /**
     * Defaults the initial key to null; the next constructor defaults flags to 0.
     */
    public ComponentHolder(PagingConfig policy, Function0 factory) {
        this(policy, null, factory);
    }

    public ComponentHolder(PagingConfig policy, Object initial, Function0 factory) {
        this(policy, initial, factory, 0);
    }

    /**
     * Builds the logger from an activity name instead of a Context.
     */
    public ComponentHolder(String activityName, String applicationId) {
        kind = 28;
        delegate = new AppEventsLoggerImpl(activityName, applicationId, null);
    }

    /**
     * Kind 11 picks the emoji helper by API level, so API 28 and above use the newer signature
     * lookup that createFontRequest calls.
     */
    public ComponentHolder() {
        kind = 11;
        delegate = Build.VERSION.SDK_INT >= 28 ? new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
                : new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19();
    }

    /**
     * Kind 9: the detector delivers gesture callbacks through the given handler.
     */
    public ComponentHolder(Context context, GestureDetector.OnGestureListener listener, Handler handler) {
        kind = 9;
        delegate = new GestureDetector(context, listener, handler);
    }

    public static void onShowFailure() {
        Logger2.log("onShowFailure - Failed to display Target preview selection screen.");
    }

    /**
     * Takes a base64 data URL apart and returns its bytes. "data:image/png,abc" is rejected
     * because the header before the comma lacks ";base64". A null argument throws before any
     * check.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of ','; the first comma ends the header.
        int commaIndex = dataUrl.indexOf(44);
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        commaIndex++;
        // Decodes everything after the comma with default flags; malformed base64 makes
        // Base64.decode throw IllegalArgumentException.
        byte[] bytes = Base64.decode(dataUrl.substring(commaIndex), 0);
        return new ByteArrayInputStream(bytes);
    }

    /**
     * The bundle comes first here but second when forwarded; the delegate must be the kind-28
     * logger.
     */
    public final void logEvent(Bundle parameters, String eventName) {
        Set loggingBehaviors = FacebookSdk.getLoggingBehaviors();
        // The event is dropped without notice when automatic app event logging is off.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ((AppEventsLoggerImpl) delegate).logEvent(eventName, parameters);
        }
    }

    /**
     * Handles a deep link from the preview message, whose delegate is a PreviewManager. Only the
     * "adbinapp" scheme with host "cancel" or "confirm" has an effect; any other host is ignored.
     */
    public final void onOverrideUrl(FullscreenMessage message, String url) {
        Logger2.log(String.format("Target preview override url received: %s", url));
        PreviewManager manager = (PreviewManager) this.delegate;
        // The message is dismissed before the URL is checked, so it closes even when the URL is
        // rejected.
        message.dismiss(false);
        URI uri;
        try {
            // URI.create throws IllegalArgumentException on bad syntax; the catch logs it and
            // stops.
            uri = URI.create(url);
        } catch (Exception e) {
            Logger2.log("previewConfirmedWithUrl - Invalid URL obtained from Target Preview Message %s", url);
            return;
        }
        if (!"adbinapp".equals(uri.getScheme())) {
            Logger2.log("previewConfirmedWithUrl - Provided deeplink scheme is not equal to the target scheme");
        } else {
            String host = uri.getHost();
            if ("cancel".equals(host)) {
                // Cancel clears all stored preview state.
                manager.token = null;
                manager.content = null;
                manager.endpoint = null;
                manager.restartUrl = null;
                manager.previewParameters = null;
                FloatingButton button = manager.floatingButton;
                if (button != null) {
                    // The button is removed from the activity that the registry's context service
                    // reports as current.
                    button.remove(((AppContextProvider) ServiceRegistry.instance.getAppContextService()).getCurrentActivity());
                    // The button is marked hidden and dropped so later code sees no button.
                    button.displayed = false;
                    manager.floatingButton = null;
                }
            } else if ("confirm".equals(host)) {
                String rawQuery = uri.getRawQuery();
                // With the query "at_preview_params=a%20b", the map yields "a%20b", which decodes
                // below to "a b".
                HashMap map = QueryUtils.parseQuery(rawQuery);
                if (QueryUtils.isEmpty(map)) {
                    Logger2.debug("Target", "TargetPreviewManager",
                            String.format("previewConfirmedWithUrl - Target Preview URL does not have preview query parameter : URL : %s",
                            rawQuery));
                } else {
                    String previewParameters = (String) map.get("at_preview_params");
                    try {
                        // Null or empty parameters leave any earlier previewParameters in place.
                        if (!StringChecks.isNullOrEmpty(previewParameters)) {
                            manager.previewParameters = URLDecoder.decode(previewParameters, "UTF-8");
                        }
                    } catch (UnsupportedEncodingException e) {
                        Logger2.error("Target", "TargetPreviewManager", "Unable to URL decode the preview parameters, Error %s",
                                e);
                    }
                    // The restart URL is not taken from this query; the one already stored on the
                    // manager is opened.
                    if (StringChecks.isNullOrEmpty(manager.restartUrl)) {
                        Logger2.log("previewConfirmedWithUrl - Empty Preview restart url");
                    } else {
                        String restartUrl = manager.restartUrl;
                        // A false result from the opener is only logged.
                        if (!((UrlOpener) manager.opener).open(restartUrl)) {
                            Logger2.log("previewConfirmedWithUrl - Failed to load given preview restart url %s", manager.restartUrl);
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles no actions; like createNodeInfo and findFocus, it reports nothing for any virtual
     * view id.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * The delegate is a BaseMenuPresenter. Closing a submenu also closes its root menu before the
     * presenter's callback, if any, is told.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuBuilder) {
            menu.getRootMenu().close(false);
        }
        MenuPresenter.Callback callback = ((BaseMenuPresenter) delegate).getCallback();
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * The delegate must be a CoreModule, which is handed to e0_2.B. The returned component comes
     * from the companion holder, not from the delegate.
     */
    public final CoreComponent buildComponent() {
        e0_2.B(CoreModule.class, (CoreModule) delegate);
        return app.task.CoreComponentHolder.Companion.getCoreComponent();
    }

    /**
     * Returns the kind-18 stream's buffer to its ArrayPool.
     */
    @Override
    public final void cleanup() {
        ((RecyclableBufferedInputStream) delegate).release();
    }

    /**
     * Each anchor method asks the scope for a new reference, so two calls return two distinct
     * references.
     */
    public final ConstrainedLayoutReference startAnchor() {
        return ((ConstraintLayoutScope) delegate).createRef();
    }

    /**
     * Reads from the argument, which must be a FontInfo; the delegate is not used. isItalic works
     * the same way.
     */
    public final int getWeight(Object font) {
        return ((FontsContractCompat.FontInfo) font).getWeight();
    }

    /**
     * Builds a new Repository on each call from the holder's fields, cast to four endpoints, a
     * local source, a remote source and a scheduler, in that order.
     */
    @Override
    public final Object get() {
        e4_2 providers = (e4_2) this.delegate;
        return new Repository((Endpoint) providers.b, (Endpoint) providers.c, (Endpoint) providers.d, (Endpoint) providers.e,
                (LocalSource) providers.f, (RemoteSource) providers.g, (Scheduler) providers.h);
    }

    /**
     * Used by the AssetUriLoader that kind 20 builds with this holder as its fetcher factory.
     */
    @Override
    public final DataFetcher buildFetcher(AssetManager manager, String path) {
        return new StreamAssetPathFetcher(manager, path);
    }

    public final boolean isItalic(Object font) {
        return ((FontsContractCompat.FontInfo) font).isItalic();
    }

    public final ConstrainedLayoutReference endAnchor() {
        return ((ConstraintLayoutScope) delegate).createRef();
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        BaseMenuPresenter presenter = (BaseMenuPresenter) delegate;
        // Returns false for the presenter's own menu, so only a real submenu goes on to the
        // callback.
        if (menu == MenuPresenterAccess.menu(presenter)) {
            return false;
        }
        MenuPresenter.Callback callback = ((BaseMenuPresenter) this.delegate).getCallback();
        // With no callback the submenu open is not handled.
        return callback != null ? callback.onOpenSubMenu(menu) : false;
    }

    @Override
    public final DataFetcher build(Uri uri) {
        // The delegate must be a ContentResolver; UriLoader instances from
        // build(MultiModelLoaderFactory) call this.
        return new StreamLocalUriFetcher((ContentResolver) delegate, uri);
    }

    public final ConstrainedLayoutReference topAnchor() {
        return ((ConstraintLayoutScope) delegate).createRef();
    }

    public final ConstrainedLayoutReference bottomAnchor() {
        return ((ConstraintLayoutScope) delegate).createRef();
    }

    public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    @Override
    public final Object rewindAndGet() throws java.io.IOException {
        ((RecyclableBufferedInputStream) delegate).reset();
        // Resets to the mark set in the kind-18 constructor; once more than 5 MiB has been read
        // past it, reset throws IOException.
        return (RecyclableBufferedInputStream) delegate;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        Toolbar toolbar = (Toolbar) delegate;
        // False when the toolbar has no menu builder callback; otherwise that callback's answer is
        // returned.
        return ToolbarAccess.menuBuilderCallback(toolbar) != null && ToolbarAccess.menuBuilderCallback(toolbar).onMenuItemSelected(menu, item);
    }

    public final void writeByte(byte value) {
        ((Parcel) this.delegate).writeByte(value);
    }

    public final void writeFloat(float value) {
        ((Parcel) delegate).writeFloat(value);
    }

    // Writes the unit type as 0 (none), 1 or 2, followed by the value when a type is set.
    public final void writeMeasure(long measure) {
        // For example, a type equal to 0 writes only byte 0, while the type matched at the first
        // comparison writes byte 1 and then its float.
        long type = MeasureValue.rawType(measure);
        boolean unspecified = MeasureType.sameAs(type, 0L);
        int code = 0;
        if (!unspecified) {
            if (MeasureType.sameAs(type, 4294967296L)) {
                code = 1;
            } else if (MeasureType.sameAs(type, 8589934592L)) {
                code = 2;
            }
        }
        writeByte((byte) code);
        // The type is read again here, so the float is written for every nonzero type.
        if (!MeasureType.sameAs(MeasureValue.rawType(measure), 0L)) {
            writeFloat(MeasureValue.rawValue(measure));
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 25:
                // Kind 25 appends its delegate, cast to a request-manager fragment.
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment) delegate + "}";
            default:
                return super.toString();
        }
    }

    public AccessibilityNodeInfoCompat findFocus(int focus) {
        return null;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        // The registry argument is not used.
        switch (kind) {
            case 20:
                return new AssetUriLoader((AssetManager) delegate, this);
            case 22:
                // Kind 22 resolves resources with the Resources delegate through the unit loader.
                return new ResourceLoader((Resources) delegate, UnitModelLoader.getInstance());
            default:
                // Every other kind passes this holder as the local-URI fetcher factory, so
                // build(Uri) needs a ContentResolver delegate.
                return new UriLoader(this);
        }
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        // Providers hear about the change only while the overflow menu is not showing. The
        // listener below is always told.
        if (!((Toolbar) delegate).isOverflowMenuShowing()) {
            // ToolbarAccess supplies the toolbar's menu host helper, which prepares the changed
            // menu.
            ToolbarAccess.menuHostHelper((Toolbar) delegate).onPrepareMenu(menu);
        }
        MenuBuilder.Callback listener = ToolbarAccess.menuBuilderCallback((Toolbar) delegate);
        if (listener != null) {
            listener.onMenuModeChange(menu);
        }
    }

    public final FontRequest createFontRequest(ProviderInfo info, PackageManager manager)
            throws PackageManager.NameNotFoundException {
        // The provider's authority and package are used as the font request's authority and
        // package.
        String authority = info.authority;
        String packageName = info.packageName;
        // A failed package lookup throws NameNotFoundException from here to the caller.
        Signature[] signatures = ((DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper) delegate).getSigningSignatures(manager, packageName);
        ArrayList certificates = new ArrayList<>();
        for (Signature signature : signatures) {
            certificates.add(signature.toByteArray());
        }
        // All signatures form one certificate set; two signing signatures give one list that holds
        // two byte arrays.
        List certificateSets = Collections.singletonList(certificates);
        return new FontRequest(authority, packageName, "emojicompat-emoji-font", certificateSets);
    }

    public final ViewModelStore getStore() {
        // Valid for the kinds the int constructor gives a ViewModelStore.
        return (ViewModelStore) delegate;
    }

    public final void logValueEvent(String eventName, double value, Bundle parameters) {
        Set loggingBehaviors = FacebookSdk.getLoggingBehaviors();
        // Like logEvent, the value is dropped when automatic app event logging is off. Otherwise it
        // is tagged with the current session.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            AppEventsLoggerImpl logger = (AppEventsLoggerImpl) this.delegate;
            // Unlike logEvent, this call also passes the value and the current session's id.
            logger.logEvent(eventName, value, parameters, false, ActivityLifecycleTracker.getCurrentSessionGuid());
        }
    }

    /**
     * The receivers' component over the application graph held in delegate. Throws when the
     * graph was never set.
     */
    public final ReceiverComponent createScopeHandle() {
        if (delegate == null) {
            throw new IllegalStateException("app.di.CoreComponent must be set");
        }
        return new ReceiverComponent((app.di.CoreComponent) delegate);
    }
}
