/*
 * Packs several unrelated helpers into one class: kind records which role a constructor set up,
 * and payload, owner, scratch and closed mean something different in each role. The roles are a
 * per-entry editor for three file stores, with commit, abort and file access under the store's
 * lock, and a sorted node set with optional version cross-checks. Others are a URL builder, a
 * cached preference string, a change detector over counters and a protobuf field writer. The last
 * reads QR format and version information and applies masks on a bit matrix. Methods generally
 * assume the matching constructor, so calling one from another role fails on a cast.
 */
package app.ui.compose3;

import android.content.SharedPreferences;

import kotlin.LazyThreadSafetyMode;
import base.MapHolder;
import callbacks.ApplyFunction;
import kotlin.jvm.internal.Intrinsics;
import collection.EntryCollection;
import collection.ReferenceCounter;
import com.google.zxing.FormatException;
import disk.DiskEditor;
import disk.DiskFileSystem;
import disk.EditorEntry;
import diskcache.DiskCache;
import diskcache.DiskCacheEntry;
import filesystem.FileStore;
import io.IoUtils;
import app.dratabex.Logger2;
import node.NavNode;
import node.NodeSet;
import app.config.PreferenceStore;
import store.ByteEntry;
import store.ByteStore;
import app.compose.helpers.ComposeUiHelpers;
import tracking.StateTracker;
import url.EncodeMode;
import util.HashUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TaggedHolder {
    // Selects which of the merged roles this holder plays.
    public int kind;
    /**
     * Slot by role: store entry (3, 6, 10), field iterator (9), bit matrix (8), path (4), counters
     * (2), node-to-version map (1), preference key (7).
     */
    public Object payload;
    /**
     * Slot by role: owning store (3, 6, 10, 7), node set (1), query string (4), field set (9),
     * cached FormatInfo (8), result array of the last diff (2).
     */
    public Object owner;
    /**
     * Slot by role: per-index written flags (3, 6, 10), comparator (1), server (4), current field
     * entry (9), cached Version (8), previous positivity flags (2), cached string (7).
     */
    public Object scratch;

    /**
     * Flag by role: editor finished (3, 6, 10), https scheme (4), value loaded (7), pending
     * changes (2), swapped coordinates (8), version cross-checks on (1), message-set layout (9).
     */
    public boolean closed;

    public TaggedHolder(PreferenceStore preferenceStore, String name) {
        this.kind = 7;
        this.owner = preferenceStore;
        // A null name throws here, at construction, rather than on first use.
        Intrinsics.checkNotNull(name);
        this.payload = name;
    }

    public TaggedHolder(DiskCache diskCache, DiskCacheEntry diskCacheEntry) {
        this.kind = 10;
        com.google.android.play.core.oblanex.z0_2.r("this$0", diskCache);
        this.owner = diskCache;
        this.payload = diskCacheEntry;
        // Fresh entries get no flag array; others get one flag per value to record which indices
        // this editor used.
        this.scratch = diskCacheEntry.fresh ? null : new boolean[diskCache.valueCount];
    }

    public TaggedHolder() {
        this.kind = 1;
        this.closed = false;
        this.payload = au.com.melmeren.point.net.engine.k1_2.D0(LazyThreadSafetyMode.NONE, ApplyFunction.INSTANCE);
        this.scratch = new FileComparator(1);
        // The node set sorts with the same comparator that is kept in scratch.
        this.owner = new NodeSet((Comparator) this.scratch);
    }

    public TaggedHolder(int i, int i2) {
        this.kind = i;
        int i3 = this.kind;
        // Kind 4 starts a URL builder with the https flag on and an empty path, query and server.
        if (i3 == 4) {
            this.closed = true;
            this.payload = "";
            this.owner = "";
            this.scratch = "";
            return;
        }
        // Any kind other than 4 and 5 gets a lock object and two empty lists, with closed set.
        if (i3 != 5) {
            this.payload = new Object();
            this.scratch = new ArrayList();
            this.owner = new ArrayList();
            this.closed = true;
            return;
        }
        this.closed = false;
        this.payload = new ReferenceCounter(0);
        this.scratch = new HashMap();
        this.owner = new StateTracker(2, this);
    }

    public TaggedHolder(proto.FieldSet fieldSet) {
        this(fieldSet, 0);
        this.kind = 9;
    }

    public TaggedHolder(proto.FieldSet fieldSet, int i) {
        this.kind = 9;
        this.owner = fieldSet;
        proto.FieldSetData fieldSetData = fieldSet.data;
        // Lazy field sets get their entry iterator wrapped. Either way the first entry is loaded
        // into scratch ahead of time so writeUntil can inspect it; scratch stays null for an empty
        // set.
        Iterator iterator = fieldSetData.lazy ? new com.google.android.gms.internal.clearcut.o0_2(5, ((EntryCollection) fieldSetData.storage.entries()).iterator()) : ((EntryCollection) fieldSetData.storage.entries()).iterator();
        this.payload = iterator;
        if (iterator.hasNext()) {
            this.scratch = (Map.Entry) ((Iterator) this.payload).next();
        }
        this.closed = false;
    }

    public TaggedHolder(DiskEditor diskEditor, EditorEntry editorEntry) {
        this.kind = 3;
        this.owner = diskEditor;
        this.payload = editorEntry;
        diskEditor.getClass();
        // One written flag for each of the two file indices prepareFile can mark.
        this.scratch = new boolean[2];
    }

    public TaggedHolder(ByteStore byteStore, ByteEntry byteEntry) {
        this.kind = 6;
        this.owner = byteStore;
        this.payload = byteEntry;
        // Same flag rule as the DiskCache editor: none for fresh entries.
        this.scratch = byteEntry.fresh ? null : new boolean[byteStore.valueCount];
    }

    public TaggedHolder(ByteStore byteStore, ByteEntry byteEntry, int i) {
        // The int argument is ignored.
        this(byteStore, byteEntry);
        this.kind = 6;
    }

    public TaggedHolder(int i) {
        this.kind = 2;
        this.payload = new long[i];
        this.scratch = new boolean[i];
        this.owner = new int[i];
        Arrays.fill((long[]) this.payload, 0L);
        Arrays.fill((boolean[]) this.scratch, false);
    }

    public TaggedHolder(bits.BitMatrix bitMatrix) {
        this.kind = 8;
        int i = bitMatrix.cols;
        // QR symbols are 17 + 4v modules wide, so a valid width is at least 21 and leaves
        // remainder 1 when divided by 4: 21 and 25 pass, 23 fails.
        if (i < 21 || (i & 3) != 1) {
            throw rethrow(FormatException.getFormatInstance());
        }
        this.payload = bitMatrix;
    }

    /**
     * Ends the edit without keeping changes: kind 3 goes through finish, kind 6 through
     * ByteStore.finish, and any other kind is treated as a DiskCache editor.
     */
    public final void abort() {
        int i = this.kind;
        if (i != 3) {
            if (i != 6) {
                DiskCache diskCache = (DiskCache) this.owner;
                synchronized (diskCache) {
                    // A second abort, or an abort after commit, throws. The cache is told to
                    // complete only while its entry still names this editor, but the holder is
                    // closed in both cases.
                    if (!(!this.closed)) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    if (com.google.android.play.core.oblanex.z0_2.g(((DiskCacheEntry) this.payload).currentEditor, this)) {
                        diskCache.complete(this, false);
                    }
                    this.closed = true;
                }
                return;
            }
            ByteStore.finish((ByteStore) this.owner, this, false);
            return;
        }
        finish(false);
    }

    /**
     * Only attached nodes are accepted. With cross-checks on, the first add of a node records its
     * version and a later add of the same node must carry that same version.
     */
    public final void addNode(NavNode navNode) {
        com.google.android.play.core.oblanex.z0_2.r("node", navNode);
        if (navNode.isAttached()) {
            if (this.closed) {
                Integer num = (Integer) ((Map) ((MapHolder) this.payload).getValue()).get(navNode);
                if (num == null) {
                    ((Map) ((MapHolder) this.payload).getValue()).put(navNode, Integer.valueOf(navNode.version));
                } else if (!(navNode.version == num.intValue())) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            }
            ((NodeSet) this.owner).add(navNode);
            return;
        }
        throw new IllegalStateException("Check failed.".toString());
    }

    /**
     * Null or empty segments are ignored; otherwise a slash and the helper's output for the
     * segment are appended to the path.
     */
    public final void appendPath(String str) {
        if (str == null || str.length() == 0) {
            return;
        }
        this.payload = ((String) this.payload) + "/" + com.adobe.marketing.mobile.internal.util.e_2.s(str);
    }

    public final void appendQuery(String str, EncodeMode encodeMode) {
        if (str == null || str.length() == 0) {
            return;
        }
        // With ENCODE the text goes through the same helper as path segments; with NONE it is
        // appended as given.
        if (encodeMode == EncodeMode.ENCODE) {
            str = com.adobe.marketing.mobile.internal.util.e_2.s(str);
        }
        String str2 = (String) this.owner;
        // The first parameter becomes the whole query and later ones are joined with '&', e.g.
        // 'a=1' then 'b=2' gives 'a=1&b=2'.
        if (str2 == null || str2.length() == 0) {
            this.owner = str;
            return;
        }
        this.owner = HashUtils.joinWith(new StringBuilder(), (String) this.owner, "&", str);
    }

    public final TaggedHolder addQueryParam(String str, String str2) {
        // A blank key or value drops the pair. Key and value go through the helper separately and
        // are appended with NONE, so the '=' between them is never passed to the helper.
        if (!ComposeUiHelpers.isNullOrBlankText(str) && !ComposeUiHelpers.isNullOrBlankText(str2)) {
            appendQuery(com.adobe.marketing.mobile.internal.util.e_2.s(str) + "="
                    + com.adobe.marketing.mobile.internal.util.e_2.s(str2), EncodeMode.NONE);
        }
        return this;
    }

    /**
     * Adds each entry as a parameter in the map's iteration order; a key or value that is not a
     * String throws ClassCastException.
     */
    public final void addAllParams(HashMap hashMap) {
        if (hashMap.size() == 0) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            addQueryParam((String) entry.getKey(), (String) entry.getValue());
        }
    }

    public final String buildUrl() {
        // The kind 4 constructor leaves the server empty, so scratch must be set first; until then
        // the parts are logged and null is returned.
        if (ComposeUiHelpers.isNullOrBlankText((String) this.scratch)) {
            Logger2.error("URLBuilder", "Failed to generate the URL for (server:%s,  path:%s, query:%s)", (String) this.scratch, (String) this.payload, (String) this.owner);
            return null;
        }
        // '?' is added only when a query exists, and the pieces are joined as scheme, '://',
        // server, path, '?', query.
        boolean z = this.owner != null && ((String) this.owner).length() > 0;
        String format = String.format("%s://%s%s%s%s", this.closed ? "https" : "http", (String) this.scratch, (String) this.payload, z ? "?" : "", (String) this.owner);
        try {
            // The string is parsed as a URL and converted to a URI only to check it; any failure
            // is logged and gives null instead of a malformed string.
            new URL(format).toURI();
            return format;
        } catch (Exception e) {
            Logger2.error("MobileCore", "URLBuilder", "Failed to generate the URL for (server:%s,  path:%s, query:%s) (%s)", (String) this.scratch, (String) this.payload, (String) this.owner, e);
            return null;
        }
    }

    /**
     * Same dispatch as abort, but keeps the changes; on the kind 6 path the holder is also marked
     * closed here.
     */
    public final void commit() {
        int i = this.kind;
        if (i != 3) {
            if (i != 6) {
                DiskCache diskCache = (DiskCache) this.owner;
                synchronized (diskCache) {
                    if (!(!this.closed)) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    if (com.google.android.play.core.oblanex.z0_2.g(((DiskCacheEntry) this.payload).currentEditor, this)) {
                        diskCache.complete(this, true);
                    }
                    this.closed = true;
                }
                return;
            }
            ByteStore.finish((ByteStore) this.owner, this, true);
            this.closed = true;
            return;
        }
        finish(true);
    }

    public final boolean containsNode(NavNode navNode) {
        com.google.android.play.core.oblanex.z0_2.r("node", navNode);
        boolean contains = ((NodeSet) this.owner).contains(navNode);
        // With cross-checks on, membership in the set and in the version map must agree, otherwise
        // this throws.
        if (this.closed && !(contains == ((Map) ((MapHolder) this.payload).getValue()).containsKey(navNode))) {
            throw new IllegalStateException("Check failed.".toString());
        }
        return contains;
    }

    /**
     * Under the DiskEditor lock, a closed holder throws and finishEdit runs only while the entry
     * still names this holder as owner. The holder is closed afterwards, so a second call throws.
     */
    public final void finish(boolean z) {
        Object obj = this.owner;
        DiskEditor diskEditor = (DiskEditor) obj;
        DiskEditor diskEditor2 = (DiskEditor) obj;
        synchronized (diskEditor) {
            if (!(!this.closed)) {
                throw new IllegalStateException("editor is closed".toString());
            }
            if (com.google.android.play.core.oblanex.z0_2.g(((EditorEntry) this.payload).owner, this)) {
                DiskEditor.finishEdit(diskEditor2, this, z);
            }
            this.closed = true;
        }
    }

    /**
     * Marks index i as written and creates the file empty, by opening and closing a sink, if it
     * does not exist yet. Returns its path; throws once the editor is closed.
     */
    public final streams.FilePath prepareFile(int i) {
        DiskEditor diskEditor = (DiskEditor) this.owner;
        synchronized (diskEditor) {
            if (!(!this.closed)) {
                throw new IllegalStateException("editor is closed".toString());
            }
            ((boolean[]) this.scratch)[i] = true;
            Object obj = ((EditorEntry) this.payload).files.get(i);
            DiskFileSystem fileSystem = diskEditor.fileSystem;
            streams.FilePath filePath = (streams.FilePath) obj;
            if (!fileSystem.exists(filePath)) {
                IoUtils.closeQuietly(fileSystem.openSink(filePath));
            }
            return (streams.FilePath) obj;
        }
    }

    /**
     * Returns a readable for clean file i, wrapped with a callback bound to the cache. Gives an
     * empty result when this holder no longer owns the entry or the file is missing; a closed
     * holder throws.
     */
    public final streams.ReadResult openReadable(int i) {
        DiskCache diskCache = (DiskCache) this.owner;
        synchronized (diskCache) {
            if (!(!this.closed)) {
                throw new IllegalStateException("Check failed.".toString());
            }
            if (com.google.android.play.core.oblanex.z0_2.g(((DiskCacheEntry) this.payload).currentEditor, this)) {
                // Only non-fresh entries have a flag array to mark.
                if (!((DiskCacheEntry) this.payload).fresh) {
                    boolean[] zArr = (boolean[]) this.scratch;
                    com.google.android.play.core.oblanex.z0_2.n(zArr);
                    zArr[i] = true;
                }
                File file = (File) ((DiskCacheEntry) this.payload).cleanFiles.get(i);
                try {
                    streams.Source openRead = ((FileStore) diskCache.fileStore).openRead(file);
                    return new disk.ReadHandle(openRead, new app.compose.DispatchLambda(diskCache, 17, this), 1);
                } catch (FileNotFoundException unused) {
                    return new streams.EmptyReadResult();
                }
            }
            return new streams.EmptyReadResult();
        }
    }

    /**
     * Takes the first node in comparator order and removes it through removeNode, so the same
     * attachment and version checks apply.
     */
    public final NavNode pollFirst() {
        NavNode navNode = (NavNode) ((NodeSet) this.owner).first();
        com.google.android.play.core.oblanex.z0_2.q("node", navNode);
        removeNode(navNode);
        return navNode;
    }

    /**
     * Shifts the accumulator left and appends the module at (i, i2), or at (i2, i) when closed is
     * set; e.g. accumulator 5 (101) with a set module gives 11 (1011).
     */
    public final int pushBit(int i, int i2, int i3) {
        return ((bits.BitMatrix) this.payload).get(this.closed ? i2 : i, this.closed ? i : i2) ? (i3 << 1) | 1 : i3 << 1;
    }

    /**
     * Does nothing unless the entry's current editor is this holder. Then it completes without
     * keeping changes if the cache is ready, or else marks the entry for later removal.
     */
    public final void finishIfOwned() {
        if (!com.google.android.play.core.oblanex.z0_2.g(((DiskCacheEntry) this.payload).currentEditor, this)) {
            return;
        }
        Object obj = this.owner;
        if (((DiskCache) obj).ready) {
            ((DiskCache) obj).complete(this, false);
        } else {
            ((DiskCacheEntry) this.payload).pendingRemove = true;
        }
    }

    /**
     * The first call reads the key from SharedPreferences, giving null when it is absent, and
     * caches the result; later calls return the cache even if the stored value changed elsewhere.
     */
    public final String getStoredString() {
        if (!this.closed) {
            this.closed = true;
            this.scratch = ((PreferenceStore) this.owner).getSharedPreferences().getString((String) this.payload, null);
        }
        return (String) this.scratch;
    }

    /**
     * apply writes asynchronously, but the cache is updated at once, so getStoredString sees the
     * new value immediately.
     */
    public final void setStoredString(String str) {
        SharedPreferences.Editor edit = ((PreferenceStore) this.owner).getSharedPreferences().edit();
        edit.putString((String) this.payload, str);
        edit.apply();
        this.scratch = str;
    }

    /**
     * Reads two 15-bit copies of the format information from the matrix and returns the decoded
     * FormatInfo, cached in owner.
     */
    public final qrcode.FormatInfo readFormatInfo() {
        Object obj = this.owner;
        if (((qrcode.FormatInfo) obj) != null) {
            return (qrcode.FormatInfo) obj;
        }
        // First copy: (0..5, 8), then (7, 8), (8, 8), (8, 7), then (8, 5..0), skipping index 6 in
        // both directions; 6 + 3 + 6 = 15 bits.
        int i = 0;
        for (int i2 = 0; i2 < 6; i2++) {
            i = pushBit(i2, 8, i);
        }
        i = pushBit(8, 7, pushBit(8, 8, pushBit(7, 8, i)));
        for (int i3 = 5; i3 >= 0; i3--) {
            i = pushBit(8, i3, i);
        }
        // Second copy for width n: (8, n-1 down to n-7), then (n-8 up to n-1, 8); 7 + 8 = 15 bits.
        int i4 = ((bits.BitMatrix) this.payload).cols;
        int i5 = i4 - 7;
        int i6 = 0;
        for (int i8 = i4 - 1; i8 >= i5; i8--) {
            i6 = pushBit(8, i8, i6);
        }
        for (int i9 = i4 - 8; i9 < i4; i9++) {
            i6 = pushBit(i9, 8, i6);
        }
        qrcode.FormatInfo decode = qrcode.FormatInfo.decode(i, i6);
        // If neither copy decodes, both are retried after an XOR with the same fixed constant
        // before giving up.
        if (decode == null) {
            decode = qrcode.FormatInfo.decode(i ^ 21522, i6 ^ 21522);
        }
        // A null result is cached as well, but the check at the top returns only non-null values,
        // so a failed read is redone on the next call.
        this.owner = decode;
        if (decode != null) {
            return decode;
        }
        throw rethrow(FormatException.getFormatInstance());
    }

    /**
     * Versions up to 6 come straight from the width: width 41 gives (41 - 17) / 4 = 6. Larger
     * symbols read an 18-bit block (indices n-9 down to n-11, by 5 down to 0), then the same block
     * with coordinates swapped if the first fails.
     */
    public final qrcode.Version readVersionInfo() {
        qrcode.Version version = (qrcode.Version) this.scratch;
        if (version != null) {
            return version;
        }
        int i = ((bits.BitMatrix) this.payload).cols;
        int i2 = (i - 17) / 4;
        if (i2 <= 6) {
            return qrcode.Version.forNumber(i2);
        }
        int i3 = i - 11;
        int i4 = 0;
        for (int i5 = 5; i5 >= 0; i5--) {
            for (int i6 = i - 9; i6 >= i3; i6--) {
                i4 = pushBit(i6, i5, i4);
            }
        }
        qrcode.Version decode = qrcode.Version.decode(i4);
        // A decode counts only if its value * 4 + 17 equals the width, so a version that disagrees
        // with the matrix size is rejected.
        if (decode != null && decode.dimensionForVersion * 4 + 17 == i) {
            this.scratch = decode;
            return decode;
        }
        int i7 = 0;
        for (int i8 = 5; i8 >= 0; i8--) {
            for (int i9 = i - 9; i9 >= i3; i9--) {
                i7 = pushBit(i8, i9, i7);
            }
        }
        qrcode.Version decode2 = qrcode.Version.decode(i7);
        if (decode2 == null || decode2.dimensionForVersion * 4 + 17 != i) {
            throw rethrow(FormatException.getFormatInstance());
        }
        this.scratch = decode2;
        return decode2;
    }

    public final String toString() {
        // Only kind 1 has its own text, the node set's string form.
        switch (this.kind) {
            case 1:
                String obj = ((NodeSet) this.owner).toString();
                com.google.android.play.core.oblanex.z0_2.q("set.toString()", obj);
                return obj;
            default:
                return super.toString();
        }
    }

    /**
     * Needs a FormatInfo cached by readFormatInfo; without one nothing changes. Flips each module
     * the mask pattern selects, so a second call undoes the first.
     */
    public final void applyMask() {
        if (((qrcode.FormatInfo) this.owner) == null) {
            return;
        }
        qrcode.MaskPattern maskPattern = qrcode.MaskPattern.values()[((qrcode.FormatInfo) this.owner).maskIndex];
        bits.BitMatrix bitMatrix = (bits.BitMatrix) this.payload;
        int i = bitMatrix.cols;
        maskPattern.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            for (int i3 = 0; i3 < i; i3++) {
                if (maskPattern.isMasked(i2, i3)) {
                    bitMatrix.flip(i3, i2);
                }
            }
        }
    }

    /**
     * Detached nodes throw. With cross-checks on, the map entry is removed too and must match: a
     * node that left the set must have had its version recorded, and a node that was not in the
     * set must have had none.
     */
    public final boolean removeNode(NavNode navNode) {
        com.google.android.play.core.oblanex.z0_2.r("node", navNode);
        if (!navNode.isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        boolean remove = ((NodeSet) this.owner).remove(navNode);
        if (!this.closed) {
            return remove;
        }
        Integer num = (Integer) ((Map) ((MapHolder) this.payload).getValue()).remove(navNode);
        if (remove) {
            if (!(num != null && num.intValue() == navNode.version)) {
                throw new IllegalStateException("Check failed.".toString());
            }
        } else {
            if (!(num == null)) {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
        return remove;
    }

    /**
     * Mirrors the matrix across its main diagonal by flipping both cells of each pair above the
     * diagonal that differ; equal pairs need no change. It works pair by pair, so a square matrix
     * is expected.
     */
    public final void transpose() {
        for (int i = 0; i < ((bits.BitMatrix) this.payload).rows; i++) {
            for (int i2 = i + 1; i2 < ((bits.BitMatrix) this.payload).cols; i2++) {
                if (((bits.BitMatrix) this.payload).get(i, i2) != ((bits.BitMatrix) this.payload).get(i2, i)) {
                    ((bits.BitMatrix) this.payload).flip(i2, i);
                    ((bits.BitMatrix) this.payload).flip(i, i2);
                }
            }
        }
    }

    /**
     * Writes consecutive field entries, starting with the one in scratch, until one has a field
     * number of at least i or the iterator runs out; e.g. entries 1, 3, 7 with i = 5 write 1 and 3
     * and leave 7 pending.
     */
    public final void writeUntil(int i, proto.CodedWriter codedWriter) {
        while (true) {
            Map.Entry entry = (Map.Entry) this.scratch;
            if (entry == null || ((proto.FieldDescriptor) entry.getKey()).number >= i) {
                return;
            }
            proto.FieldDescriptor fieldDescriptor = (proto.FieldDescriptor) ((Map.Entry) this.scratch).getKey();
            // With closed set, a singular message field uses the message-set layout: a start-group
            // tag for field 1, the field number as varint field 2, the message as field 3, then
            // the end-group tag.
            if (this.closed && fieldDescriptor.getType() == proto.FieldType.MESSAGE && !fieldDescriptor.repeated) {
                proto.MessageValue message = (proto.MessageValue) ((Map.Entry) this.scratch).getValue();
                codedWriter.writeTag(1, 3);
                codedWriter.writeTag(2, 0);
                codedWriter.writeVarint(fieldDescriptor.number);
                codedWriter.writeMessage(3, message);
                codedWriter.writeTag(1, 4);
            } else {
                Object value = ((Map.Entry) this.scratch).getValue();
                proto.WireType wireType = fieldDescriptor.wireType;
                int number = fieldDescriptor.number;
                if (fieldDescriptor.repeated) {
                    List list = (List) value;
                    if (fieldDescriptor.packed) {
                        // Packed repeated field: length prefix followed by the untagged elements.
                        codedWriter.writeTag(number, 2);
                        // Element sizes are summed first because the length prefix has to come
                        // before the data.
                        int size = 0;
                        for (Object element : list) {
                            size += proto.FieldSetData.computeElementSize(wireType, element);
                        }
                        codedWriter.writeVarint(size);
                        for (Object element : list) {
                            proto.FieldSetData.writeElementNoTag(codedWriter, wireType, element);
                        }
                    } else {
                        // Unpacked repeated fields write a separate tag for each element.
                        for (Object element : list) {
                            proto.FieldSetData.writeElement(codedWriter, wireType, number, element);
                        }
                    }
                } else {
                    proto.FieldSetData.writeElement(codedWriter, wireType, number, value);
                }
            }
            // Moves to the next entry; null marks the end, so later calls return at once.
            if (((Iterator) this.payload).hasNext()) {
                this.scratch = (Map.Entry) ((Iterator) this.payload).next();
            } else {
                this.scratch = null;
            }
        }
    }

    /**
     * Runs under the store lock and only for the entry's current owner. Non-fresh entries mark
     * index 0 written, and the store directory is created if missing before the first file is
     * returned.
     */
    public final File getFile() {
        File file;
        synchronized ((ByteStore) this.owner) {
            ByteEntry byteEntry = (ByteEntry) this.payload;
            if (byteEntry.owner != this) {
                throw new IllegalStateException();
            }
            if (!byteEntry.fresh) {
                ((boolean[]) this.scratch)[0] = true;
            }
            file = ((ByteEntry) this.payload).files[0];
            if (!((ByteStore) this.owner).dir.exists()) {
                ((ByteStore) this.owner).dir.mkdirs();
            }
        }
        return file;
    }

    /**
     * Returns null when no changes are pending. Otherwise compares each counter's positivity with
     * the previous pass: 1 when newly positive, 2 when no longer positive, 0 when unchanged.
     * Example: counts {3, 0} with previous {false, true} give {1, 2}.
     */
    public final int[] diffStates() {
        synchronized (this) {
            if (!this.closed) {
                return null;
            }
            int length = ((long[]) this.payload).length;
            for (int i = 0; i < length; i++) {
                boolean z = ((long[]) this.payload)[i] > 0;
                boolean[] zArr = (boolean[]) this.scratch;
                if (z != zArr[i]) {
                    ((int[]) this.owner)[i] = z ? 1 : 2;
                } else {
                    ((int[]) this.owner)[i] = 0;
                }
                zArr[i] = z;
            }
            // Clearing the flag, together with storing each new positivity, means the next call
            // reports only later changes.
            this.closed = false;
            // A clone is returned, so callers cannot change the array that is reused on the next
            // pass.
            return (int[]) ((int[]) this.owner).clone();
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged;
        // the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
