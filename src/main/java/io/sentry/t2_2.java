/*
 * Bundles many small, unrelated helpers into one class. Each constructor sets kind and fills the
 * primary and secondary slots with the objects one role needs, and each method then casts those
 * slots to that role's types. Roles include SQL text with bind arguments, a bitmap strategy keyed
 * by size and config, a counted lock table, a digest-key cache, a registry of typed bindings,
 * stored identity and profile data, a pointer hit-path tree and a counter-tagged state flow. A
 * method called on an instance built for another role is not supported, because its casts expect
 * the slots that role's constructor fills.
 */
package io.sentry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.animation.AnimationEntry;
import app.dratabex.DataStore;
import app.dratabex.Logger2;
import app.dratabex.NamedCollection;
import app.dratabex.PreferencesCollection;
import app.dratabex.ServiceRegistry;
import app.image.EncodeStrategy;
import app.image.EncodingFileDecoder;
import app.image.Key;
import app.image.Options;
import app.navigation.delegates.NodeCoordinates;
import app.navigation.delegates.NodeList;
import kotlin.Pair;
import app.runtime.BindableStatement;
import androidx.room.RoomDatabase;
import app.shopping5.LocalDataStore;
import app.ui.compose2.FlowMapper;
import autofill.SessionCompat;
import autofill.ViewAutofill;
import bitmaps.BitmapResource;
import buffer.Buffer;
import buffer.ByteString;
import cache.CacheUtils;
import cache.LruCache;
import camera.CameraSource;
import collection.ObjectVector;
import compat.Insets;
import concurrent.ResultFuture;
import db.sqlite.SqlQuery;
import engine.DigestHolder;
import engine.LockEntry;
import events.Emitter;
import json.JsonEscapes;
import keys.KeyPool;
import layout.Coordinates;
import loader.registry.ConverterBinding;
import modifier.ModifierNode;
import pointer.HitNode;
import pointer.HitNodeParent;
import pointer.PointerEventBatch;
import pointer.PointerId;
import pool.ArrayPool;
import pool.AttributeKey;
import pool.BitmapPool;
import pool.BitmapStrategy;
import pools.ObjectPool;
import preconditions.Preconditions;
import resource.Resource;
import select.SelectOptions;
import state.OperationState;
import userprofile.MissingDataStoreException;
import util.ViewUtils;
import validation.Checks;
import work.FailureState;
import work.Operation;
import work.SuccessState;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class t2_2
        implements SqlQuery, Operation, BitmapStrategy, EncodingFileDecoder {

    /**
     * Created lazily by getInstance and shared process-wide; volatile so the double-checked
     * locking there publishes a fully built object.
     */
    public static volatile t2_2 instance;

    // Selects which of the behaviours below this instance carries.
    public int    kind;
    /**
     * First role slot; its runtime type depends on the constructor used, e.g. SQL text, a lock map
     * or an LRU cache.
     */
    public Object primary;
    /**
     * Second role slot, paired with primary; e.g. bind arguments for SQL, the hit-path root for
     * pointers, or a set of packages.
     */
    public Object secondary;

    /**
     * Sets only kind; both slots stay null and the second argument is ignored.
     */
    public t2_2(int kind, Object unused) {
        this.kind = kind;
    }

    /**
     * This and the next three constructors ignore their argument and record only a kind (24, 26,
     * 28, 29), leaving both slots null.
     */
    public t2_2(com.google.android.play.core.oblanex.a0_2 x) {
        this(24, (Object) null);
    }

    public t2_2(q2_2 x) {
        this(26, (Object) null);
    }

    public t2_2(r2_2 x) {
        this(28, (Object) null);
    }

    public t2_2(s2_2 x) {
        this(29, (Object) null);
    }

    /**
     * Stores the slots as given, with no checks; the SQL constructor uses it for kind 10 and
     * escapeJsonStrings for kind 16.
     */
    public t2_2(Object p, int kind, Object s) {
        this.kind = kind;
        this.primary = p;
        this.secondary = s;
    }

    /**
     * Kind 3 pointer role: the root coordinates go in primary and an empty hit-path root in
     * secondary, which updatePointers grows and dispatchHit walks.
     */
    public t2_2(
            NodeCoordinates rootCallbackCoordinates) {
        this.kind = 3;
        com.google.android.play.core.oblanex.z0_2.r("rootCoordinates", rootCallbackCoordinates);
        this.primary = rootCallbackCoordinates;
        this.secondary = new HitNodeParent();
    }

    public t2_2(ObjectVector type, AnimationEntry value) {
        this.kind = 4;
        this.primary = type;
        this.secondary = value;
    }

    public t2_2() {
        this((Object) null);
    }

    /**
     * Kind 8 state role: the flow starts at the pair (Integer.MIN_VALUE, initial) and postValue
     * adds one to that counter per post; secondary is a FlowMapper over the same flow.
     */
    public t2_2(Object initial) {
        this.kind = 8;
        kotlinx.coroutines.flow.MutableStateFlow flow = com.medallia.digital.mobilesdk.r4_2.b(
                new Pair(Integer.valueOf(Integer.MIN_VALUE), initial));
        this.primary = flow;
        this.secondary = new FlowMapper(flow, 3);
    }

    /**
     * Kind 13 identity role: both slots are named collections looked up from the store, and a
     * store of any other DataStore type fails the cast to LocalDataStore.
     */
    public t2_2(DataStore namedCollection) {
        this.kind = 13;
        LocalDataStore store = (LocalDataStore) namedCollection;
        this.primary = store.getNamedCollection("com.adobe.edge.identity");
        this.secondary = store.getNamedCollection("visitorIDServiceDataStore");
    }

    /**
     * Kind 9: the set compares members by reference through the identity map, so two equal but
     * distinct objects are both kept.
     */
    public t2_2(RoomDatabase database) {
        this.kind = 9;
        this.primary = Collections.newSetFromMap(new IdentityHashMap());
        this.secondary = database;
    }

    /**
     * Kind 1: getClass() is called only so a null view throws NullPointerException here rather
     * than later.
     */
    public t2_2(TextView view) {
        this.kind = 1;
        view.getClass();
        this.primary = view;
    }

    /**
     * The number is both the kind and the role; any value without a case below, such as 0 from
     * getInstance, gets the two sets used by addIntegration and addPackage.
     */
    public t2_2(int carouselMode) {
        this.kind = carouselMode;
        switch (carouselMode) {
            // Kind 11: live data in primary, a result future in secondary.
            case 11: {
                this.primary = new androidx.lifecycle.MutableLiveData();
                this.secondary = new ResultFuture();
                // Must follow the two assignments above, because addObserver posts to the live
                // data and may complete the future.
                this.addObserver(Operation.INITIAL_STATE);
                return;
            }
            // Kind 22 registry: the list keeps keys in first-use order and the map holds each
            // key's list of bindings; getOrAddList fills both and findAssignableTypes reads them.
            case 22: {
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
            }
            // Kind 18 lock table: a map from key to lock entry, plus the s_2 object that
            // releaseLock hands freed entries to.
            case 18: {
                this.primary = new HashMap();
                this.secondary = new androidx.appcompat.app.s_2(21);
                return;
            }
            // Kind 17 bitmap strategy: a pool of reusable attribute keys, and the k3_2 object that
            // obtain, recycle and removeLast call.
            case 17: {
                this.primary = new KeyPool(0);
                this.secondary = new com.google.android.gms.internal.measurement.k3_2(20);
                return;
            }
            // Kind 15 profile role: secondary is the in-memory profile map that persistUserProfile
            // writes out.
            case 15: {
                this.secondary = new HashMap();
                this.primary = ((LocalDataStore) ((DataStore) ServiceRegistry.instance.dataStore))
                        .getNamedCollection("ADBUserProfile");
                // A missing collection aborts construction with MissingDataStoreException, so an
                // instance built by this case has a non-null primary.
                if (this.primary != null) {
                    return;
                }
                throw new MissingDataStoreException();
            }
            // Kind 19 digest cache: an LRU cache created with 1000L and, in secondary, the pool
            // that computeDigestKey takes digest holders from.
            case 19: {
                this.primary = new LruCache(1000L);
                this.secondary = com.google.crypto.tink.internal.w_2
                        .x1(
                                10,
                                new ViewUtils(20, this));
                return;
            }
            // Copy-on-write sets: iterators see a snapshot, so concurrent adds never disturb a
            // running loop, and duplicates are dropped.
            default: {
                this.primary = new CopyOnWriteArraySet();
                this.secondary = new CopyOnWriteArraySet();
                return;
            }
        }
    }

    /**
     * Kind 10 SQL role with no bind arguments, so bindTo binds nothing.
     */
    public t2_2(String sql) {
        this(sql, 10, (Object) null);
    }

    /**
     * Kind 23: the camera source gets the context, and the emitter is kept beside it in primary.
     */
    public t2_2(
            Context context,
            Emitter emit) {
        this.kind = 23;
        CameraSource source = new CameraSource();
        this.secondary = source;
        this.primary = emit;
        source.context = context;
    }

    /**
     * Kind 6 from two lists read in parallel: ints from the first, floats from the second. The
     * second needs at least as many entries, and a null or wrongly typed entry fails on unboxing
     * or cast.
     */
    public t2_2(ArrayList stopOrdinals, ArrayList stopColors) {
        this.kind = 6;
        int stopCount = stopOrdinals.size();
        this.primary = new int[stopCount];
        this.secondary = new float[stopCount];
        for (int i = 0; i < stopCount; i++) {
            ((int[]) this.primary)[i] =
                    ((Integer) stopOrdinals.get(i)).intValue();
            ((float[]) this.secondary)[i] =
                    ((Float) stopColors.get(i)).floatValue();
        }
    }

    /**
     * Kind 6 with the two ints at float positions 0 and 1; the three-int form below adds 0.5 for
     * the middle one.
     */
    public t2_2(int startColor, int endColor) {
        this.kind = 6;
        this.primary = new int[] { startColor, endColor };
        this.secondary = new float[] { 0.0f, 1.0f };
    }

    /**
     * Kind 7: converts the platform bounds to lower and upper Insets, which toString prints.
     */
    public t2_2(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 7;
        this.primary = Insets.fromPlatform(bounds.getLowerBound());
        this.secondary = Insets.fromPlatform(bounds.getUpperBound());
    }

    public t2_2(int startColor, int midColor, int endColor) {
        this.kind = 6;
        this.primary = new int[] { startColor, midColor, endColor };
        this.secondary = new float[] { 0.0f, 0.5f, 1.0f };
    }

    /**
     * Kind 2: only the card is kept; primary stays null.
     */
    public t2_2(CardView carousel) {
        this.kind = 2;
        this.secondary = carousel;
    }

    /**
     * Shared by describe and keyFor, so a requested size and an existing bitmap give the same
     * string when width, height and config are equal.
     */
    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        return com.google.android.play.core.oblanex.a0_2.p("[", width, "x", height, "], ")
                .append(config)
                .toString();
    }

    /**
     * The unlocked check skips synchronization once the instance exists; the second check under
     * the class lock stops two racing threads from both creating one.
     */
    public static t2_2 getInstance() {
        if (instance == null) {
            synchronized (t2_2.class) {
                if (instance == null) {
                    instance = new t2_2(0);
                }
            }
        }
        return instance;
    }

    /**
     * Builds a kind 16 instance: primary is a copy of the input array, and secondary is
     * SelectOptions over the escaped, quoted forms in the same order.
     */
    public static t2_2 escapeJsonStrings(String... strings) {
        try {
            ByteString[] quotedStrings = new ByteString[strings.length];
            Buffer buffer = new Buffer();
            int i = 0;
            for (int length = strings.length; i < length; i++) {
                String string = strings[i];
                String[] replacements = JsonEscapes.replacements;
                // Writes the string as a quoted JSON literal; the opening quote is dropped again below.
                buffer.writeByte(34);
                int stringLength = string.length();
                int last = 0;
                // Scans once and copies unchanged runs in bulk; last marks the start of the
                // pending run, flushed before each replacement. E.g. for x, U+2028, y: index 1
                // flushes x and writes the escape, and y is flushed after the loop.
                for (int index = 0; index < stringLength; index++) {
                    char ch = string.charAt(index);
                    String replacement;
                    // ASCII characters are replaced only when the table has an entry for them;
                    // other characters pass through unchanged except U+2028 and U+2029.
                    if (ch < '\u0080') {
                        replacement = replacements[ch];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (ch == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (ch != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    if (last < index) {
                        buffer.writeRange(string, last, index);
                    }
                    buffer.writeString(replacement);
                    last = index + 1;
                }
                if (last < stringLength) {
                    buffer.writeRange(string, last, stringLength);
                }
                buffer.writeByte(34);
                buffer.readByte();
                // Takes what remains in the buffer, so the entry holds the escaped text followed
                // by the closing quote.
                quotedStrings[i] = buffer.readByteString();
            }
            return new t2_2(
                    (String[]) strings.clone(),
                    16,
                    SelectOptions.of(quotedStrings));
        } catch (IOException e) {
            // IOException is checked, so it is rethrown unchecked as AssertionError.
            throw new AssertionError(e);
        }
    }

    /**
     * Kind 13: with no collection it only logs a warning; null properties remove the stored entry;
     * otherwise the g(false) result is written as a JSON string under the same key.
     */
    public final void persistIdentityProperties(
            com.adobe.marketing.mobile.edge.identity.h_2 identityProperties) {
        if ((NamedCollection) this.primary == null) {
            Logger2.warning(
                    "EdgeIdentity",
                    "IdentityStorageManager",
                    "EdgeIdentity named collection is null. Unable to write identity properties to persistence.");
        } else if (identityProperties == null) {
            Logger2.debug("Identity Properties are null, removing them from persistence.");
            ((PreferencesCollection) (NamedCollection) this.primary).remove("identity.properties");
        } else {
            String serializedProperties =
                    new JSONObject(identityProperties.g(false)).toString();
            ((PreferencesCollection) (NamedCollection) this.primary).setString(
                    "identity.properties",
                    serializedProperties);
        }
    }

    /**
     * Kind 8: pairs the data with the current counter plus one, e.g. (MIN_VALUE, x) becomes
     * (MIN_VALUE + 1, data). A state flow skips a value equal to its current one, so the counter
     * keeps each post distinct even when the data repeats.
     */
    public final void postValue(Object value) {
        com.google.android.play.core.oblanex.z0_2.r("data", value);
        kotlinx.coroutines.flow.MutableStateFlow mutableFlow = (kotlinx.coroutines.flow.MutableStateFlow) this.primary;
        Object currentValue = ((kotlinx.coroutines.flow.MutableStateFlow) mutableFlow).getValue();
        Pair nextValue = new Pair(
                Integer.valueOf(((Number) ((Pair) currentValue).getFirst()).intValue() + 1),
                value);
        ((kotlinx.coroutines.flow.MutableStateFlow) mutableFlow).setValue(nextValue);
    }

    /**
     * Kind 2: records the requested padding on the card, then passes on each side plus the
     * matching side of the card's c rectangle, e.g. left 8 with c.left 4 passes 12.
     */
    public final void setContentPadding(int left, int top, int right, int bottom) {
        ((CardView) this.secondary).d.set(left, top, right, bottom);
        CardView cardView = (CardView) this.secondary;
        CardView.a(cardView, left + cardView.c.left, top + cardView.c.top,
                right + cardView.c.right, bottom + cardView.c.bottom);
    }

    /**
     * Kind 11: every state is posted to the live data, which delivers on the main thread and may
     * keep only the latest of rapid posts. A success completes the future with that state and a
     * failure fails it with its throwable; other states leave it pending.
     */
    public final void addObserver(OperationState observer) {
        ((androidx.lifecycle.MutableLiveData) this.primary).postValue(observer);
        if (observer instanceof SuccessState) {
            ((ResultFuture) this.secondary).set((SuccessState) observer);
        } else if (observer instanceof FailureState) {
            FailureState now =
                    (FailureState) observer;
            ((ResultFuture) this.secondary).setException(now.throwable);
        }
    }

    @Override
    public String describe(
            int i,
            int i2,
            Bitmap.Config config) {
        return describeBitmap(i, i2, config);
    }

    @Override
    public String getSql() {
        return (String) this.primary;
    }

    /**
     * Kind 17: fills a pooled key with width, height and config and passes it to the k3_2 object;
     * recycle builds its key from the same three attributes of the bitmap.
     */
    @Override
    public Bitmap obtain(int i, int i2, Bitmap.Config config) {
        AttributeKey key = (AttributeKey) ((KeyPool) this.primary).acquire();
        key.width = i;
        key.height = i2;
        key.config = config;
        return (Bitmap) ((com.google.android.gms.internal.measurement.k3_2)
                this.secondary).l(key);
    }

    @Override
    public void recycle(Bitmap bitmap) {
        Object pool = this.primary;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        AttributeKey key = (AttributeKey) ((KeyPool) pool).acquire();
        key.width = width;
        key.height = height;
        key.config = config;
        Object secondary = this.secondary;
        ((com.google.android.gms.internal.measurement.k3_2) secondary).r(key, bitmap);
    }

    @Override
    public int getSizeInBytes(Bitmap bitmap) {
        return CacheUtils.getBitmapSize(bitmap);
    }

    /**
     * The result of the k3_2 object's t() is cast, so it must be a Bitmap or null.
     */
    @Override
    public Bitmap removeLast() {
        Object removeLast =
                ((com.google.android.gms.internal.measurement.k3_2) this.secondary).t();
        return (Bitmap) removeLast;
    }

    /**
     * Kind 10: a null argument array binds nothing. Float and Double bind as double; Long,
     * Integer, Short and Byte widen to long; Boolean becomes 1 or 0. bindDouble and bindLong take
     * the value first and the position second. E.g. {"a", 5, null} binds a string at 1, long 5 at
     * 2 and null at 3.
     */
    @Override
    public void bindTo(BindableStatement query) {
        Object[] arguments = (Object[]) this.secondary;
        if (arguments != null) {
            int length = arguments.length;
            int position = 0;
            while (position < length) {
                Object argument = arguments[position];
                // Statement positions are 1-based.
                position++;
                if (argument == null) {
                    query.bindNull((int) position);
                } else {
                    if (argument instanceof byte[]) {
                        query.bindBlob((int) position, (byte[]) argument);
                    } else if (argument instanceof Float) {
                        query.bindDouble(((Float) argument).floatValue(), position);
                    } else if (argument instanceof Double) {
                        query.bindDouble(((Double) argument).doubleValue(), position);
                    } else if (argument instanceof Long) {
                        query.bindLong(((Long) argument).longValue(), position);
                    } else if (argument instanceof Integer) {
                        int intValue = ((Integer) argument).intValue();
                        query.bindLong((long) intValue, position);
                    } else if (argument instanceof Short) {
                        short shortValue = ((Short) argument).shortValue();
                        query.bindLong((long) shortValue, position);
                    } else if (argument instanceof Byte) {
                        byte byteValue = ((Byte) argument).byteValue();
                        query.bindLong((long) byteValue, position);
                    } else if (argument instanceof String) {
                        query.bindString((int) position, (String) argument);
                    } else if (argument instanceof Boolean) {
                        boolean booleanValue = ((Boolean) argument).booleanValue();
                        query.bindLong(booleanValue ? 1L : 0L, position);
                    } else {
                        // Any other type stops binding with an exception; positions before it stay
                        // bound.
                        throw new IllegalArgumentException("Cannot bind " + argument + " at index "
                                + position
                                + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                    }
                }
            }
        }
    }

    @Override
    public String keyFor(Bitmap bitmap) {
        return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    /**
     * Kind 3: adds one branch for the node list to the hit-path tree, root first. While every
     * earlier node matched, each node is looked up among the current parent's children and, if
     * found, marked retained and given the pointer id. The first miss creates a child, and later
     * nodes are created without searching, since a new node has no children. E.g. with path A to B
     * and nodes [A, X, B], A is reused, X goes under A and B under X.
     */
    public final void updatePointers(
            long timeMillis,
            NodeList pointerInputNodes) {
        com.google.android.play.core.oblanex.z0_2.r("pointerInputNodes", (Object) pointerInputNodes);
        HitNodeParent hitPath = (HitNodeParent) this.secondary;
        int size = pointerInputNodes.size;
        boolean areAllDescendentsAdded = true;
        for (int i = 0; i < size; i++) {
            ModifierNode node =
                    (ModifierNode) pointerInputNodes.get(i);
            HitNode nextHitNode;
            if (areAllDescendentsAdded) {
                ObjectVector children = hitPath.children;
                int childCount = children.size;
                nextHitNode = null;
                if (childCount > 0) {
                    Object[] childItems = children.content;
                    int childIndex = 0;
                    while (true) {
                        Object child = childItems[childIndex];
                        if (com.google.android.play.core.oblanex.z0_2.g(
                                ((HitNode) child).modifierNode,
                                node)) {
                            nextHitNode = (HitNode) child;
                            break;
                        }
                        childIndex++;
                        if (childIndex >= childCount) {
                            break;
                        }
                    }
                }
                if (nextHitNode != null) {
                    nextHitNode.retained = true;
                    PointerId pointerInputChange =
                            new PointerId(timeMillis);
                    ObjectVector pointerIds = nextHitNode.pointerIds;
                    if (!pointerIds.contains(pointerInputChange)) {
                        PointerId pointerInputChange2 =
                                new PointerId(timeMillis);
                        pointerIds.add(pointerInputChange2);
                    }
                    hitPath = nextHitNode;
                } else {
                    areAllDescendentsAdded = false;
                    HitNode nextHitNode2 = new HitNode(node);
                    PointerId pointerInputChange2 = new PointerId(timeMillis);
                    nextHitNode2.pointerIds.add(pointerInputChange2);
                    hitPath.children.add(nextHitNode2);
                    hitPath = nextHitNode2;
                }
            } else {
                HitNode nextHitNode3 = new HitNode(node);
                PointerId pointerInputChange3 = new PointerId(timeMillis);
                nextHitNode3.pointerIds.add(pointerInputChange3);
                hitPath.children.add(nextHitNode3);
                hitPath = nextHitNode3;
            }
        }
    }

    /**
     * Unwraps the resource's drawable to its bitmap and re-wraps it with the pool for the inner
     * decoder; a drawable that is not a BitmapDrawable fails the cast.
     */
    @Override
    public boolean handles(Object data, File file, Options options) {
        Resource resource = (Resource) data;
        Object bitmapDrawable = resource.get();
        Bitmap bitmap = ((BitmapDrawable) bitmapDrawable).getBitmap();
        return ((EncodingFileDecoder) this.secondary)
                .handles(
                        new BitmapResource(bitmap, (BitmapPool) this.primary),
                        file,
                        options);
    }

    /**
     * Adding a name that is already in the set changes nothing.
     */
    public final void addIntegration(String integration) {
        Checks.requireNonNull("integration is required.", integration);
        ((Set) this.primary).add(integration);
    }

    @Override
    public EncodeStrategy getEncoder(Options options) {
        return ((EncodingFileDecoder) this.secondary).getEncoder(options);
    }

    public final void addPackage(String name) {
        Object sdkPackage = new io.sentry.protocol.t_2(name, "6.28.0");
        ((Set) this.secondary).add(sdkPackage);
    }

    /**
     * Returns false at once when prepareDispatch on the hit-path root returns false. Otherwise
     * both later passes run before their results are combined, so dispatchFinal runs even when
     * children already handled the event.
     */
    public final boolean dispatchHit(PointerEventBatch pointerEvent, boolean z) {
        Object hitPath = this.secondary;
        Map changes = (Map) pointerEvent.changes;
        boolean systemEvent = ((HitNodeParent) hitPath)
                .prepareDispatch(changes, (Coordinates) this.primary, pointerEvent, z);
        if (systemEvent) {
            boolean childrenHandled =
                    ((HitNodeParent) this.secondary).dispatchToChildren(
                            changes,
                            (Coordinates) this.primary,
                            pointerEvent,
                            z);
            boolean systemEventHandled =
                    ((HitNodeParent) this.secondary).dispatchFinal(pointerEvent);
            return systemEventHandled || childrenHandled;
        }
        return false;
    }

    /**
     * Read-only view of the live map, so later getOrAddList calls show through it.
     */
    public final Map getUnmodifiableMap() {
        return Collections.unmodifiableMap((Map) this.secondary);
    }

    /**
     * Kind 22, sharing a monitor with findAssignableTypes: the first call for a key appends it to
     * the order list and maps it to a new empty list. Later calls return that stored list, not a
     * copy.
     */
    public final synchronized List getOrAddList(String key) {
        if (!((List) this.primary).contains(key)) {
            ((List) this.primary).add(key);
        }
        Object value = (List) ((Map) this.secondary).get(key);
        if (value == null) {
            value = new ArrayList();
            ((Map) this.secondary).put(key, value);
        }
        return (List) value;
    }

    public final boolean isPreventCornerOverlap() {
        return ((CardView) this.secondary).getPreventCornerOverlap();
    }

    /**
     * Walks keys in first-use order, skipping keys with no list. It keeps a binding's value type
     * when its key type accepts sourceKey and sourceValue accepts the value type, without repeats.
     * E.g. String with Object matches a CharSequence-to-Integer binding and adds Integer once.
     */
    public final synchronized ArrayList findAssignableTypes(
            Class sourceKey,
            Class sourceValue) {
        ArrayList assignableTypes = new ArrayList();
        Iterator keyIterator = ((List) this.primary).iterator();
        while (keyIterator.hasNext()) {
            Object sourceKey2 = keyIterator.next();
            List labels = (List) ((Map) this.secondary).get(sourceKey2);
            if (labels == null) {
                continue;
            }
            Iterator loaderIterator = labels.iterator();
            while (loaderIterator.hasNext()) {
                ConverterBinding loader =
                        (ConverterBinding) loaderIterator.next();
                if (loader.keyType.isAssignableFrom(sourceKey)
                        && sourceValue.isAssignableFrom(loader.valueType)
                        && !assignableTypes
                                .contains(loader.valueType)) {
                    assignableTypes.add(loader.valueType);
                }
            }
        }
        return assignableTypes;
    }

    /**
     * Only kinds 17 and 7 get custom text; all others use Object's default.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 17: {
                return "AttributeStrategy:\n  " + this.secondary;
            }
            case 7: {
                return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Kind 19: returns the cached string if present. Otherwise it hashes the key with a pooled
     * digester and hex-encodes the digest, two characters per byte. Either way the string is then
     * put into the cache.
     */
    public final String computeDigestKey(Key key) {
        String cachedDigestKey;
        synchronized ((LruCache) this.primary) {
            LruCache lruCache = (LruCache) this.primary;
            synchronized (lruCache) {
                cachedDigestKey = (String) lruCache.entries.get(key);
            }
        }
        if (cachedDigestKey == null) {
            Object digesterObj = ((ObjectPool) this.secondary).acquire();
            Preconditions.checkNotNull(digesterObj);
            DigestHolder digester = (DigestHolder) digesterObj;
            // The finally returns the digester to the pool even when hashing throws.
            try {
                key.updateDiskCacheKey(digester.messageDigest);
                byte[] digestBytes = digester.messageDigest.digest();
                // Hex-encodes the digest into the shared buffer.
                char[] hexChars = CacheUtils.hexBuffer;
                int digestByteCount = digestBytes.length;
                // The hex buffer is static and shared, so encoding and the copy into a new String
                // happen under its lock.
                synchronized (hexChars) {
                    for (int i = 0; i < digestByteCount; i++) {
                        byte digestByte = digestBytes[i];
                        // Masking maps the signed byte to 0 to 255; e.g. byte -85 gives 171, whose
                        // high nibble 10 and low nibble 11 index the digit table.
                        int value = digestByte & 0xff;
                        int hexIndex = i * 2;
                        char[] hexDigitTable = CacheUtils.hexDigits;
                        hexChars[hexIndex] = hexDigitTable[value >>> 4];
                        hexChars[hexIndex + 1] = hexDigitTable[value & 0xF];
                    }
                    cachedDigestKey = new String(hexChars);
                }
            } finally {
                ((ObjectPool) this.secondary).release(digester);
            }
        }
        synchronized ((LruCache) this.primary) {
            ((LruCache) this.primary).put(key, cachedDigestKey);
        }
        return cachedDigestKey;
    }

    /**
     * Builds an autofill id from the session in primary, the autofill id of the view in secondary
     * and the given id on API 29 and above; returns null below that.
     */
    public final AutofillId getAutofillId(long id) {
        int i = Build.VERSION.SDK_INT;
        AutofillId autofillId = null;
        if (i >= 29) {
            autofillId = SessionCompat.newAutofillId(
                    (ContentCaptureSession) this.primary,
                    ViewAutofill.getAutofillId((View) this.secondary),
                    id);
        }
        return autofillId;
    }

    /**
     * Without a pool it allocates a new array; otherwise it asks the pool for a byte array for
     * that size.
     */
    public final byte[] getByteArray(int size) {
        Object bytePool = this.secondary;
        if ((ArrayPool) bytePool == null) {
            return new byte[size];
        }
        return (byte[]) ((ArrayPool) this.secondary).get((int) size, byte[].class);
    }

    /**
     * Kind 15: writes the profile map as a JSON string under user_profile. Returns false instead
     * of throwing when there is no collection or when serializing or storing throws.
     */
    public final boolean persistUserProfile() {
        try {
            if ((NamedCollection) this.primary == null) {
                return false;
            }
            String serializedProfile = new JSONObject((Map) this.secondary).toString();
            ((PreferencesCollection) (NamedCollection) this.primary).setString("user_profile", serializedProfile);
            Logger2.verbose("Profile Data is persisted : %s", serializedProfile);
            return true;
        } catch (Exception ex) {
            Logger2.error("UserProfile", "PersistentProfileData",
                    "Profile Data is not persisted : %s", ex);
            return false;
        }
    }

    /**
     * Kind 18: drops one from the entry's interestedThreads count under this object's monitor. At
     * zero the entry leaves the map, is checked against the one removed, and joins the s_2
     * object's queue while that holds under 10. E.g. count 2 becomes 1 and the entry stays; 1
     * becomes 0 and it is removed; 0 throws.
     */
    public final void releaseLock(String safeKey) {
        LockEntry lockWrapper;
        synchronized (this) {
            Object wrapperObj = ((Map) this.primary).get(safeKey);
            Preconditions.checkNotNull(wrapperObj);
            lockWrapper = (LockEntry) wrapperObj;
            int interestedThreads = lockWrapper.interestedThreads;
            int remaining = interestedThreads - 1;
            if (interestedThreads >= 1) {
                lockWrapper.interestedThreads = remaining;
                if (remaining == 0) {
                    Object removedObj = ((Map) this.primary).remove(safeKey);
                    LockEntry removed = (LockEntry) removedObj;
                    if (!removed.equals(lockWrapper)) {
                        throw new IllegalStateException(
                                "Removed the wrong lock, expected to remove: " + lockWrapper +
                                        ", but actually removed: " + removed + ", safeKey: " +
                                        safeKey);
                    }
                    Object poolObj = this.secondary;
                    androidx.appcompat.app.s_2 lockPool = (androidx.appcompat.app.s_2) poolObj;
                    synchronized ((Queue) lockPool.b) {
                        if (((Queue) lockPool.b).size() < 10) {
                            ((Queue) lockPool.b).offer(removed);
                        }
                    }
                }
            } else {
                throw new IllegalStateException(
                        "Cannot release a lock that is not held, safeKey: " + safeKey +
                                ", interestedThreads: " + lockWrapper.interestedThreads);
            }
        }
        // Runs after the synchronized block, so this object's monitor is not held while unlocking.
        lockWrapper.lock.unlock();
    }
}
