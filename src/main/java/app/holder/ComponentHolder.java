/*
 * Packs several unrelated helpers into one class, where the kind number decides what the four
 * untyped slots hold and which methods make sense. Constructors set the kind and fill the slots,
 * and the one-int constructor fills them through initDefault. Kind 1 adapts a framework
 * ActionMode.Callback to the AppCompat callback and caches wrappers. Kind 7 debounces start and
 * pause updates with a 500 ms timer, kind 25 forms a chain of script scopes, kind 28 keeps four
 * registration maps copied from a serialization registry, and kind 27 builds AES-EAX parameters.
 * Methods cast slots without checking the kind, so a call on the wrong kind fails with
 * ClassCastException or NullPointerException.
 */
package app.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.emoji2.text.MetadataRepoAccess;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import com.google.crypto.tink.aead.AesEaxParameters;
import app.auth.CallbackDispatcher;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import app.di.CoreComponent;
import hashing.HashUtils;
import app.dratabex.Logger2;
import app.interpreter.ServiceHolder;
import com.adobe.marketing.mobile.lifecycle.LifecycleState;
import com.adobe.marketing.mobile.lifecycle.LifecycleTimerState;
import app.listener.ChangeListener;
import app.orderdetails.ListRefreshEvent;
import errors.CheckoutUiEvent;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;
import androidx.emoji2.text.flatbuffer.MetadataList;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import androidx.constraintlayout.core.PoolsAccess;
import androidx.constraintlayout.core.SolverVariable;
import app.state.InitialState;
import com.adobe.marketing.mobile.lifecycle.LifecycleTimerTask;

import com.adobe.marketing.mobile.AdobeCallback;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.play.core.assetpacks.z0_2;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import com.google.crypto.tink.internal.SerializationRegistry;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.SerializationRegistryAccess;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;

// Shared holder whose four slots are used differently depending on kind.
public final class ComponentHolder implements androidx.appcompat.view.ActionMode.Callback {
    /**
     * Created lazily by getInstance and then reused by every later call; no other code here
     * assigns it.
     */
    public static ComponentHolder instance;
    /**
     * Chooses the slot layout. Nothing checks it before a method casts the slots, so each method
     * must only be called on a holder of the kind it expects.
     */
    public int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Gives kind 14 with all four slots null, because the two-int constructor does not run
     * initDefault.
     */
    public ComponentHolder() {
        this(14, 0);
    }

    /**
     * Sets only the kind. Unlike ComponentHolder(int), the slots stay null, so kinds 19 and 23
     * start empty.
     */
    public ComponentHolder(int kind, int unused) {
        this.kind = kind;
    }

    // The second argument is stored in third and the third in second.
    public ComponentHolder(int kind, Object first, Object third, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        // Several layouts point fourth back at the holder itself, so code that reads fourth gets
        // this same instance.
        this.fourth = this;
    }

    /**
     * Kind 29: the SDK goes in third, the analytics listener in second, a ChangeListener built
     * around this holder in fourth, and an empty HashSet in first. The listener is registered with
     * the SDK while the constructor is still running.
     */
    public ComponentHolder(AppMeasurementSdk first, AnalyticsConnector.AnalyticsConnectorListener second) {
        this.kind = 29;
        this.second = second;
        this.third = first;
        ChangeListener listener = new ChangeListener(0, this);
        this.fourth = listener;
        first.registerOnMeasurementEventListener(listener);
        this.first = new HashSet();
    }

    /**
     * The four-object constructor also sets fourth to this. On such a holder getComponent returns
     * the owner, not the component.
     */
    public ComponentHolder(CoreComponent coreComponent, Fragment fragment, ViewModelStoreOwner second) {
        // Through the argument swap, kind 10 puts the component in first, the fragment in third,
        // and the owner in second.
        this(10, coreComponent, fragment, second);
    }

    public ComponentHolder(CoreComponent coreComponent, Fragment fragment, boolean twoPanes) {
        // Kind 24: the boolean is boxed into second, the fragment goes to third, the component to
        // first, and fourth is this.
        this(24, coreComponent, fragment, twoPanes);
    }

    /**
     * The int is ignored, so this gives the same kind 21 holder as the three-argument constructor.
     */
    public ComponentHolder(CoreComponent coreComponent, Fragment sheet, TrolleyPickerBundle bundle, int unused) {
        this(coreComponent, sheet, bundle);
    }

    /**
     * The argument is ignored; the result is kind 23 with null slots.
     */
    public ComponentHolder(HashUtils hashUtils) {
        this(23, 0);
    }

    /**
     * The argument is ignored; the result is kind 19 with null slots.
     */
    public ComponentHolder(Object second) {
        this(19, 0);
    }

    /**
     * Stores every slot exactly as passed, with no swap and no defaults. The kind comes last in
     * the argument list.
     */
    public ComponentHolder(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ComponentHolder(ComponentHolder componentHolder, ServiceHolder serviceHolder) {
        // Kind 25 script scope: first is the enclosing scope, null for the outermost one. Second
        // is the evaluator shared down the chain, third holds the names bound here, and fourth
        // holds the names that defineLocal and assign refuse to change.
        this.kind = 25;
        this.third = new HashMap();
        this.fourth = new HashMap();
        this.first = componentHolder;
        this.second = serviceHolder;
    }

    public ComponentHolder(int kind) {
        this.kind = kind;
        // Fills the slots according to the kind; initDefault lists which kinds get which contents.
        initDefault();
    }

    public ComponentHolder(ListRefreshEvent second) {
        // The argument is ignored; the result is kind 26 with an InitialState in first and the
        // other slots null.
        this(26);
    }

    public ComponentHolder(CoreComponent coreComponent, Fragment sheet, TrolleyPickerBundle bundle) {
        // Slot order differs from kind 10: the bundle is in first, the component in second and the
        // sheet in third. The accessors at the end read this layout.
        this.kind = 21;
        this.fourth = this;
        this.first = bundle;
        this.second = coreComponent;
        this.third = sheet;
    }

    public ComponentHolder(CheckoutUiEvent fourth) {
        // The argument is ignored. Kind 27 starts with only the variant set, so buildParameters
        // succeeds only after first, second and third hold Integer sizes.
        this(27);
    }

    public ComponentHolder(SerializationRegistry registry) {
        // Each slot gets a new HashMap filled from the registry's map, so the register methods on
        // this holder change these maps rather than the registry passed in.
        this.kind = 28;
        this.first = new HashMap(SerializationRegistryAccess.map(registry, "keySerializerMap"));
        this.second = new HashMap(SerializationRegistryAccess.map(registry, "keyParserMap"));
        this.third = new HashMap(SerializationRegistryAccess.map(registry, "parametersSerializerMap"));
        this.fourth = new HashMap(SerializationRegistryAccess.map(registry, "parametersParserMap"));
    }

    public ComponentHolder(Context context, TaskExecutor second) {
        this.kind = 0;
        // The trackers receive the application context, not the passed one. Kind 0 holds the
        // battery charging, battery not low, network state and storage not low trackers in slot
        // order, all sharing one executor.
        Context applicationContext = context.getApplicationContext();
        this.first = new BatteryChargingTracker(applicationContext, second);
        this.second = new BatteryNotLowTracker(applicationContext, second);
        this.third = NetworkStateTrackerKt.NetworkStateTracker(applicationContext, second);
        this.fourth = new StorageNotLowTracker(applicationContext, second);
    }

    public ComponentHolder(Typeface typeface, MetadataList metadataList) {
        // Kind 4: first holds the metadata list, third the lookup node that every entry is added
        // to, and fourth the typeface.
        this.kind = 4;
        this.first = metadataList;
        Object second = MetadataRepoAccess.node(1024);
        this.third = second;
        this.fourth = typeface;
        // Two chars are reserved per entry, enough for a codepoint written as a surrogate pair.
        // With 3 entries the buffer has 6 chars, and entry 2 writes at offset 4.
        this.second = new char[((MetadataList) this.first).listLength() * 2];
        int c = ((MetadataList) this.first).listLength();
        androidx.emoji2.text.MetadataRepo repo = MetadataRepoAccess.repo(typeface, metadataList);
        for (int i = 0; i < c; i++) {
            TypefaceEmojiRasterizer entry = MetadataRepoAccess.rasterizer(repo, i);
            Character.toChars(entry.getId(), (char[]) this.second, i * 2);
            // The codepoint count must be positive, since the upper bound passed below is that count - 1.
            z0_2.k("invalid metadata codepoint length", entry.getCodepointsLength() > 0);
            MetadataRepoAccess.put(second, entry, 0, entry.getCodepointsLength() - 1);
        }
    }

    public ComponentHolder(Context ctx, ActionMode.Callback first) {
        // Kind 1: first is the framework callback that receives every event, second the context
        // for the wrappers, third the list of mode wrappers, and fourth the cache that maps each
        // menu to its wrapper.
        this.kind = 1;
        this.second = ctx;
        this.first = first;
        this.third = new ArrayList();
        this.fourth = new ArrayMap();
    }

    /**
     * Runs only from ComponentHolder(int). Kind 7 gets a bare Object in second, which
     * onStateChanged locks. Kind 5 gets four empty collections, and kind 27 presets the variant.
     * Any kind not listed gets three pools of capacity 256 and an empty array of 32 SolverVariable
     * slots.
     */
    private void initDefault() {
        switch (this.kind) {
            case 7:
                this.second = new Object();
                this.first = new LifecycleTimerState();
                return;
            case 5:
                this.first = new SimpleArrayMap();
                this.second = new SparseArray();
                this.third = new LongSparseArray();
                this.fourth = new SimpleArrayMap();
                return;
            case 26:
                this.first = new InitialState();
                this.second = null;
                this.third = null;
                this.fourth = null;
                return;
            case 27:
                this.first = null;
                this.second = null;
                this.third = null;
                this.fourth = AesEaxParameters.Variant.NO_PREFIX;
                return;
            case 28:
                this.first = new HashMap();
                this.second = new HashMap();
                this.third = new HashMap();
                this.fourth = new HashMap();
                return;
            default:
                this.first = PoolsAccess.simplePool(256);
                this.second = PoolsAccess.simplePool(256);
                this.third = PoolsAccess.simplePool(256);
                this.fourth = new SolverVariable[32];
                return;
        }
    }

    /**
     * The method modifier and the inner block both lock ComponentHolder.class, so the inner lock
     * is reentrant and adds nothing. Only the first call's context and executor are used; later
     * arguments are ignored even if they differ.
     */
    public static synchronized ComponentHolder getInstance(Context context, TaskExecutor provider) {
        ComponentHolder componentHolder;
        synchronized (ComponentHolder.class) {
            if (instance == null) {
                instance = new ComponentHolder(context, provider);
            }
            componentHolder = instance;
        }
        return componentHolder;
    }

    @Override
    public boolean onActionItemClicked(androidx.appcompat.view.ActionMode mode, MenuItem item) {
        // The item is wrapped anew on every click rather than cached. The mode wrapper comes from
        // the list, so the callback sees the same mode object each time. The item must be a
        // SupportMenuItem or the cast throws.
        return ((ActionMode.Callback) this.first).onActionItemClicked(findOrCreateWrapper(mode), new MenuItemWrapperICS((Context) this.second, (SupportMenuItem) item));
    }

    @Override
    public boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
        // Create and prepare both go through getMenuFor, so for one menu they receive the same
        // wrapper.
        return ((ActionMode.Callback) this.first).onCreateActionMode(findOrCreateWrapper(mode), getMenuFor(menu));
    }

    /**
     * The wrapper is looked up, or created, here and stays in the list after the mode is
     * destroyed.
     */
    @Override
    public void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
        ((ActionMode.Callback) this.first).onDestroyActionMode(findOrCreateWrapper(mode));
    }

    @Override
    public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
        return ((ActionMode.Callback) this.first).onPrepareActionMode(findOrCreateWrapper(mode), getMenuFor(menu));
    }

    /**
     * Checks run in the order key size, IV size, variant, tag size. Example: first=16, second=16,
     * third=16 plus the kind 27 default variant builds parameters. Any slot holding something
     * other than an Integer or null throws ClassCastException.
     */
    public AesEaxParameters buildParameters() throws GeneralSecurityException {
        Integer num = (Integer) this.first;
        if (num == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (this.second == null) {
            throw new GeneralSecurityException("IV size is not set");
        } else if (this.fourth == null) {
            throw new GeneralSecurityException("Variant is not set");
        } else if (this.third != null) {
            return AesEaxParameters.builder().setKeySizeBytes(num).setIvSizeBytes((Integer) this.second).setTagSizeBytes((Integer) this.third).setVariant((AesEaxParameters.Variant) this.fourth).build();
        } else {
            throw new GeneralSecurityException("Tag size is not set");
        }
    }

    public SupportActionModeWrapper findOrCreateWrapper(androidx.appcompat.view.ActionMode handle) {
        // Searches the list linearly, comparing the wrapped mode by identity and skipping null
        // entries. A handle not seen before gets a new wrapper appended, so later callbacks for
        // the same mode reuse it.
        int size = ((ArrayList) this.third).size();
        for (int i2 = 0; i2 < size; i2++) {
            SupportActionModeWrapper actionModeWrapper = (SupportActionModeWrapper) ((ArrayList) this.third).get(i2);
            if (actionModeWrapper != null && androidx.appcompat.view.ActionModeAccess.wrapped(actionModeWrapper) == handle) {
                return actionModeWrapper;
            }
        }
        SupportActionModeWrapper actionModeWrapper2 = new SupportActionModeWrapper((Context) this.second, handle);
        ((ArrayList) this.third).add(actionModeWrapper2);
        return actionModeWrapper2;
    }

    public Menu getMenuFor(Menu actionMenuBuilder) {
        // The cache is keyed by the menu object. The first call for a menu builds a
        // MenuWrapperICS, which needs the menu to be a SupportMenu.
        Menu menu = (Menu) ((ArrayMap) this.fourth).getOrDefault(actionMenuBuilder, null);
        if (menu != null) {
            return menu;
        }
        MenuWrapperICS actionMenuWrapperFor = new MenuWrapperICS((Context) this.second, (SupportMenu) actionMenuBuilder);
        ((ArrayMap) this.fourth).put(actionMenuBuilder, actionMenuWrapperFor);
        return actionMenuWrapperFor;
    }

    public void registerParser(com.google.crypto.tink.internal.KeyParser parser) {
        try {
            // Parsers are keyed by serialization class and object identifier. Registering an equal
            // parser again does nothing. A non-equal one throws GeneralSecurityException; equality
            // is tested in both directions, so a one-sided equals cannot pass.
            Object key = SerializationRegistryAccess.parserIndex(parser.getSerializationClass(), parser.getObjectIdentifier());
            if (((Map) this.second).containsKey(key)) {
                com.google.crypto.tink.internal.KeyParser existing = (com.google.crypto.tink.internal.KeyParser) ((Map) this.second).get(key);
                if (!existing.equals(parser) || !parser.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + key);
                }
                return;
            }
            ((Map) this.second).put(key, parser);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the GeneralSecurityException unchanged although this method
            // does not declare it. The throw keyword only satisfies the compiler, since
            // sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public void registerSerializer(com.google.crypto.tink.internal.KeySerializer serializer) {
        try {
            // Key serializers are keyed by key class and serialization class and kept in first,
            // with the same duplicate rule as registerParser.
            Object key = SerializationRegistryAccess.serializerIndex(serializer.getKeyClass(), serializer.getSerializationClass());
            if (((Map) this.first).containsKey(key)) {
                com.google.crypto.tink.internal.KeySerializer existing = (com.google.crypto.tink.internal.KeySerializer) ((Map) this.first).get(key);
                if (!existing.equals(serializer) || !serializer.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + key);
                }
                return;
            }
            ((Map) this.first).put(key, serializer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void registerFragmentParser(com.google.crypto.tink.internal.ParametersParser parser) {
        try {
            // Parameters parsers follow the same rule and are kept in fourth.
            Object key = SerializationRegistryAccess.parserIndex(parser.getSerializationClass(), parser.getObjectIdentifier());
            if (((Map) this.fourth).containsKey(key)) {
                com.google.crypto.tink.internal.ParametersParser existing = (com.google.crypto.tink.internal.ParametersParser) ((Map) this.fourth).get(key);
                if (!existing.equals(parser) || !parser.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + key);
                }
                return;
            }
            ((Map) this.fourth).put(key, parser);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void registerFragmentSerializer(ParametersSerializer serializer) {
        try {
            // Parameters serializers are keyed by parameters class and serialization class and
            // kept in third.
            Object key = SerializationRegistryAccess.serializerIndex(serializer.getParametersClass(), serializer.getSerializationClass());
            if (((Map) this.third).containsKey(key)) {
                ParametersSerializer existing = (ParametersSerializer) ((Map) this.third).get(key);
                if (!existing.equals(serializer) || !serializer.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + key);
                }
                return;
            }
            ((Map) this.third).put(key, serializer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void startTimer(LifecycleState state, AdobeCallback callbackReceiver) {
        // The callback is stored before the lock is checked, so even when a timer is already
        // running it replaces the pending callback in fourth.
        this.fourth = callbackReceiver;
        LifecycleTimerState timerState = (LifecycleTimerState) this.first;
        // The dispatcher carries this holder, the state and the callback.
        CallbackDispatcher dispatcher = new CallbackDispatcher(0, this, state, callbackReceiver);
        synchronized (timerState.lock) {
            // Allows one task at a time. A second start while a task is set only logs a warning
            // and schedules nothing.
            if (timerState.task != null) {
                Logger2.warning("Lifecycle", "LifecycleTimerState", "Timer has already started.");
            } else {
                timerState.timeout = 500L;
                timerState.running = true;
                timerState.callback = dispatcher;
                try {
                    timerState.task = new LifecycleTimerTask(1, timerState);
                    timerState.timer = new Timer("ADBLifecycleStateManager");
                    // The schedule is one-shot: the task runs once after 500 ms.
                    timerState.timer.schedule(timerState.task, 500L);
                    Logger2.debug("%s timer scheduled having timeout %s ms", "ADBLifecycleStateManager", timerState.timeout);
                } catch (Exception e) {
                    // A failure is only logged. The task was assigned before the Timer was
                    // created, so the task check above treats later calls as already started.
                    Logger2.error("Lifecycle", "LifecycleTimerState", "Error creating %s timer, failed with error: (%s)",
                            "ADBLifecycleStateManager", e);
                }
            }
        }
    }

    public Bundle toBundle() {
        // Each slot must be an Integer or null, and a null slot leaves its extra out. Example:
        // first=0xFF2196F3 with the rest null gives a bundle holding only the toolbar color.
        Bundle bundle = new Bundle();
        Object obj = this.first;
        if (((Integer) obj) != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", ((Integer) obj).intValue());
        }
        Object obj2 = this.second;
        if (((Integer) obj2) != null) {
            bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", ((Integer) obj2).intValue());
        }
        Object obj3 = this.third;
        if (((Integer) obj3) != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", ((Integer) obj3).intValue());
        }
        Object obj4 = this.fourth;
        if (((Integer) obj4) != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", ((Integer) obj4).intValue());
        }
        return bundle;
    }

    public void onStateChanged(LifecycleState lifecycleState, AdobeCallback callbackReceiver) {
        // A null state is dropped without calling the callback.
        if (lifecycleState == null) {
            return;
        }
        // Holds the kind 7 lock object in second for the whole update, and takes the timer lock
        // only to read whether a pause is pending.
        synchronized (this.second) {
            LifecycleTimerState timerState = (LifecycleTimerState) this.first;
            boolean waiting;
            synchronized (timerState.lock) {
                waiting = timerState.task != null && timerState.running;
            }
            if (!waiting) {
                // Example: START, then START again. The second call answers false and third stays
                // START.
                if (((LifecycleState) this.third) == lifecycleState) {
                    Logger2.debug("Consecutive %s state update received, ignoring.", (LifecycleState) this.third);
                    callbackReceiver.call(Boolean.FALSE);
                    return;
                } else if (LifecycleState.PAUSE.equals(lifecycleState)) {
                    Logger2.debug("New pause state update received, waiting for %s (ms) before updating.", 500);
                    startTimer(lifecycleState, callbackReceiver);
                    return;
                } else {
                    Logger2.debug("New start state update received.", new Object[0]);
                    this.third = lifecycleState;
                    callbackReceiver.call(Boolean.TRUE);
                    return;
                }
            }
            // Example: PAUSE, then START within 500 ms. The pending pause callback gets false, the
            // timer is cancelled, the START caller also gets false, and third keeps the state it
            // had before the pause.
            if (LifecycleState.START.equals(lifecycleState)) {
                Logger2.debug("Consecutive pause-start state update detected, ignoring.", new Object[0]);
                AdobeCallback adobeCallback = (AdobeCallback) this.fourth;
                if (adobeCallback != null) {
                    adobeCallback.call(Boolean.FALSE);
                    this.fourth = null;
                }
                ((LifecycleTimerState) this.first).cancel();
                callbackReceiver.call(Boolean.FALSE);
            } else if (LifecycleState.PAUSE.equals(lifecycleState)) {
                // A second pause while waiting answers the earlier one false and restarts the full
                // 500 ms for the new one. While waiting, any state other than START or PAUSE is
                // ignored and its callback is never called.
                Logger2.debug("New pause state update received while waiting, restarting the count.", new Object[0]);
                AdobeCallback adobeCallback2 = (AdobeCallback) this.fourth;
                if (adobeCallback2 != null) {
                    adobeCallback2.call(Boolean.FALSE);
                    this.fourth = null;
                }
                ((LifecycleTimerState) this.first).cancel();
                startTimer(lifecycleState, callbackReceiver);
            }
        }
    }

    public ComponentHolder createChild() {
        // Creates a new scope whose parent is this one. It shares the evaluator but starts with
        // empty binding and fixed-name maps.
        return new ComponentHolder(this, (ServiceHolder) this.second);
    }

    public com.google.android.gms.internal.measurement.n_2 evaluate(com.google.android.gms.internal.measurement.n_2 scriptValue) {
        // The evaluator receives this scope, so names resolve against it and then its parents.
        return ((ServiceHolder) this.second).evaluate(this, scriptValue);
    }

    public com.google.android.gms.internal.measurement.n_2 evaluateAll(com.google.android.gms.internal.measurement.d_2 scriptExpression) {
        // Evaluates the expressions by index in iterator order and stops at the first result that
        // is an f_2 instance, returning it. Otherwise it returns the last result, or n_2.d0 when
        // there are no expressions.
        Iterator it = scriptExpression.z();
        com.google.android.gms.internal.measurement.n_2 scriptValue = com.google.android.gms.internal.measurement.n_2.d0;
        while (it.hasNext()) {
            scriptValue = ((ServiceHolder) this.second).evaluate(this, scriptExpression.v(((Integer) it.next()).intValue()));
            if (scriptValue instanceof com.google.android.gms.internal.measurement.f_2) {
                break;
            }
        }
        return scriptValue;
    }

    public com.google.android.gms.internal.measurement.n_2 resolve(String str) {
        // Looks here first, then walks up the parents, so a name bound in both is taken from the
        // nearest scope. A name bound in no scope throws IllegalArgumentException, such as "total
        // is not defined".
        if (((Map) this.third).containsKey(str)) {
            return (com.google.android.gms.internal.measurement.n_2) ((Map) this.third).get(str);
        }
        Object obj = this.first;
        if (obj != null) {
            return ((ComponentHolder) obj).resolve(str);
        }
        throw new IllegalArgumentException(String.format("%s is not defined", str));
    }

    public void defineLocal(String str, com.google.android.gms.internal.measurement.n_2 scriptValue) {
        // Names listed in fourth are silently left unchanged. A null value unbinds the name here
        // instead of storing null, so resolve then falls back to the parents.
        if (((Map) this.fourth).containsKey(str)) {
            return;
        }
        if (scriptValue == null) {
            ((Map) this.third).remove(str);
        } else {
            ((Map) this.third).put(str, scriptValue);
        }
    }

    public void assign(String str, com.google.android.gms.internal.measurement.n_2 scriptValue) {
        // A write goes to the nearest scope that already binds the name; if none does, the name is
        // created here. Example: the parent binds x and the child does not, so child.assign("x",
        // v) updates the parent. If neither binds x, it lands in the child.
        if (((Map) this.third).containsKey(str) || this.first == null || !((ComponentHolder) this.first).hasBinding(str)) {
            if (((Map) this.fourth).containsKey(str)) {
                return;
            }
            if (scriptValue == null) {
                ((Map) this.third).remove(str);
            } else {
                ((Map) this.third).put(str, scriptValue);
            }
        } else {
            ((ComponentHolder) this.first).assign(str, scriptValue);
        }
    }

    /**
     * Recurses up the chain, one call per scope, and answers true as soon as any scope binds the
     * name.
     */
    public boolean hasBinding(String str) {
        if (((Map) this.third).containsKey(str)) {
            return true;
        }
        Object obj = this.first;
        if (obj != null) {
            return ((ComponentHolder) obj).hasBinding(str);
        }
        return false;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Kind 21 (the quantity picker): the bundle, the component and the sheet.
    public Object getBundle() {
        return first;
    }

    /**
     * The layout differs for kind 10, where second holds the owner, and kind 24, where it holds
     * the boxed flag; this returns those values there.
     */
    public Object getComponent() {
        return second;
    }

    /**
     * On kind 21 this is the sheet. On kinds 10 and 24, third also holds the fragment.
     */
    public Object getCaller() {
        return third;
    }
}
