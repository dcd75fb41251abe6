/*
 * Holds nine untyped slots whose meaning depends on which constructor ran, recorded in kind: a
 * modifier node chain for a layout node (0), work execution inputs (1), an options holder (2), an
 * empty holder (3), a settings controller (4), a deserialization context (5), and builders for an
 * authorization response (6) and a token request (7). Methods cast the slots to the types that one
 * constructor stored, so a method called on a holder of another kind fails on its first cast. For
 * kind 0, structuralUpdate diffs two element vectors and edits the doubly linked node list in
 * place. It then recomputes aggregate kind bits, while propagateCoordinator and syncCoordinators
 * rewire layout coordinators and record the outermost one in target.
 */
package app.navigation.delegates

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.e4_2
import androidx.work.impl.WorkDatabase
import arbiter.DataCollectionArbiter
import auth.AuthorizationRequest
import auth.AuthorizationResponse
import auth.TokenRequest
import cache.CacheBehavior
import cachestore.CachedSettingsIo
import collection.MutableVector
import com.facebook.s_2
import com.google.android.play.core.assetpacks.p0_2
import com.google.android.play.core.assetpacks.w1_2
import config.Defaults
import config.OptionSet
import declarations.DeclarationImpl
import descriptors.DeclarationDescriptor
import deserialization.DeserializationComponents
import deserialization.MemberDeserializer
import diff.IntStack
import executor.TaskExecutor
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import logging.Logs
import metadata.MetadataVersion
import metadata.NameResolver
import metadata.TypeTable
import network.SettingsFetcher
import org.json.JSONObject
import parsing.SettingsJsonParser
import report.DeviceInfo
import requirements.VersionRequirementTable
import sessions.SessionSettings
import settings.Settings
import settings.SettingsRequest
import sources.ContainerSource
import storage.StorageManager
import support.Utils
import tasks.TaskCompletion
import text.StringLists
import app.lordania.ModifierElement
import app.lordania.ModifierNode
import work.WorkConfiguration

/**
 * Shared holder used in several unrelated roles; [kind] tells which constructor built it.
 */
class TaggedHolder {

    /**
     * Set once by each constructor (0 to 7). Only toString branches on it; every other method
     * trusts the caller to pick the right kind.
     */
    @JvmField
    val kind: Int

    /**
     * Kind 0: the layout node. Kinds 1 and 2: the application context. Kind 4: the context as
     * passed. Kind 5: the deserialization components. Kinds 6 and 7: the request.
     */
    @JvmField
    var source: Any? = null

    /**
     * Kind 0: the inner coordinator. Kind 2: Defaults.DEFAULT. Kind 4: the settings request. Kind
     * 5: the name resolver. buildAuthorizationResponse reads it as a String.
     */
    @JvmField
    var resolver: Any? = null

    /**
     * Kind 0: the outermost coordinator, rewritten by syncCoordinators and propagateCoordinator.
     * Kind 1: the task executor. Kind 4: the JSON parser. Kind 5: the containing declaration.
     */
    @JvmField
    var target: Any? = null

    /**
     * Kind 0: the tail node of the chain. Kind 1: the foreground processor. Kind 4: the clock.
     * Kind 5: the type table.
     */
    @JvmField
    var table: Any? = null

    /**
     * Kind 0: the head node, where runAttachLifecycle and toString start. Kind 1: the
     * configuration. Kind 4: the cached-settings reader. Kind 5: the version requirement table
     * that childContext falls back to.
     */
    @JvmField
    var versions: Any? = null

    /**
     * Kind 1: the work database. Kind 4: the fetcher. Kind 5: the metadata version.
     * buildAuthorizationResponse reads it as a Long.
     */
    @JvmField
    var metadata: Any? = null

    /**
     * Kind 1: the work spec id. Kind 4: the arbiter. Kind 5: the container source, which child
     * contexts inherit.
     */
    @JvmField
    var container: Any? = null

    /**
     * Kind 0: the Differ, created on the first structuralUpdate and reused afterwards. Kind 2: an
     * OptionSet. Kind 4: the current Settings reference. Kind 5: the e4_2 value, passed to
     * children as their parent. setScope stores its joined string here.
     */
    @JvmField
    var cache: Any? = null

    /**
     * Kind 1: s_2(19, 0). Kind 4: a reference to a TaskCompletion. Kind 5: the MemberDeserializer.
     * Kind 6: a mutable insertion-ordered map. Kind 7: an immutable empty map.
     */
    @JvmField
    var extra: Any? = null

    constructor() {
        // Kind 3: every slot starts null.
        this.kind = 3
    }

    constructor(
        components: DeserializationComponents,
        nameResolver: NameResolver,
        containingDeclaration: DeclarationDescriptor,
        typeTable: TypeTable,
        versionRequirementTable: VersionRequirementTable,
        metadataVersion: MetadataVersion,
        containerSource: ContainerSource?,
        parentTypeDeserializer: e4_2?,
        typeParameters: List<*>?
    ) {
        // Kind 5: all slots are assigned before cache and extra, because both of those objects are
        // built from this holder.
        this.kind = 5
        this.source = components
        this.resolver = nameResolver
        this.target = containingDeclaration
        this.table = typeTable
        this.versions = versionRequirementTable
        this.metadata = metadataVersion
        this.container = containerSource
        // Built from the declaration's name, so a declaration named Foo yields Deserializer for
        // "Foo".
        val debugName = "Deserializer for \"" + (this.target as DeclarationDescriptor).name + "\""
        val storedContainer = this.container as ContainerSource?
        val containerPresentableName = storedContainer?.presentableString() ?: "[container not found]"
        // e4_2 receives this holder before cache and extra are assigned, so it sees both as null
        // if it reads them during construction. MemberDeserializer on the next line already sees
        // cache set.
        this.cache = e4_2(this, parentTypeDeserializer, typeParameters, debugName, containerPresentableName)
        this.extra = MemberDeserializer(this)
    }

    constructor(layoutNode: LayoutNode) {
        // Kind 0: an empty chain whose head and tail are the same node.
        this.kind = 0
        this.source = layoutNode
        // One inner coordinator is both the innermost and the outermost until syncCoordinators or
        // propagateCoordinator replaces target.
        val innerCoordinator = InnerNodeCoordinator(this.source as LayoutNode)
        this.resolver = innerCoordinator
        this.target = innerCoordinator
        this.table = innerCoordinator.tail
        // With versions equal to table, toString prints "[]" and runAttachLifecycle visits only
        // the tail.
        this.versions = this.table
    }

    constructor(
        context: Context?,
        request: SettingsRequest?,
        clock: w1_2?,
        parser: SettingsJsonParser?,
        cachedSettingsIo: CachedSettingsIo?,
        fetcher: SettingsFetcher?,
        arbiter: DataCollectionArbiter?
    ) {
        // Kind 4: defaults are installed before any cached settings are read, so the settings
        // reference is never empty.
        this.kind = 4
        this.cache = AtomicReference<Settings>()
        this.extra = AtomicReference(TaskCompletion())
        this.source = context
        this.resolver = request
        this.table = clock
        this.target = parser
        this.versions = cachedSettingsIo
        this.metadata = fetcher
        this.container = arbiter
        @Suppress("UNCHECKED_CAST")
        val settingsRef = this.cache as AtomicReference<Settings>
        // Default settings built from an empty JSON object.
        val json = JSONObject()
        // An empty object has no keys, so optInt returns its fallback of 8.
        val maxCustomExceptionEvents = json.optInt("max_custom_exception_events", 8)
        // The defaults trace to SessionSettings(8, 4, 3).
        val sessionSettings = SessionSettings(maxCustomExceptionEvents, 4, 3)
        val featureFlags = w1_2.e(json)
        val expiresAtMillis = w1_2.h(clock, 3600L, json)
        // getCachedSettings does not write to this reference; it returns what it reads.
        settingsRef.set(Settings(expiresAtMillis, null, sessionSettings, featureFlags))
    }

    constructor(context: Context) {
        // Kind 2: only the application context is kept, never the context passed in.
        this.kind = 2
        this.source = context.applicationContext
        this.resolver = Defaults.DEFAULT
        this.target = null
        this.table = null
        this.versions = null
        this.metadata = null
        this.container = null
        this.cache = OptionSet()
        this.extra = null
    }

    constructor(tokenRequest: TokenRequest?) {
        // Kind 7: Collections.emptyMap is immutable, so nothing can be added to extra for this
        // kind.
        this.kind = 7
        this.extra = Collections.emptyMap<Any?, Any?>()
        this.source = tokenRequest
    }

    constructor(authorizationRequest: AuthorizationRequest?) {
        // Kind 6: a null request is rejected before any slot is assigned.
        this.kind = 6
        if (authorizationRequest == null) {
            throw NullPointerException("authorization request cannot be null")
        }
        this.source = authorizationRequest
        // A LinkedHashMap keeps entries in insertion order for the response built later.
        this.extra = LinkedHashMap<Any?, Any?>()
    }

    constructor(
        context: Context,
        configuration: WorkConfiguration?,
        foregroundProcessor: s_2?,
        taskExecutor: TaskExecutor?,
        workDatabase: WorkDatabase?,
        workSpecId: String?
    ) {
        // Kind 1: resolver and cache stay null.
        this.kind = 1
        this.extra = s_2(19, 0)
        this.source = context.applicationContext
        this.table = foregroundProcessor
        this.target = taskExecutor
        this.versions = configuration
        this.metadata = workDatabase
        this.container = workSpecId
    }

    /**
     * Casts the kind 6 slots into a response. metadata must hold a Long or null and the others
     * Strings or null. extra is wrapped in an unmodifiable view rather than copied, so later
     * writes to the map show through the view.
     */
    fun buildAuthorizationResponse(): AuthorizationResponse {
        @Suppress("UNCHECKED_CAST")
        return AuthorizationResponse(
            this.source as AuthorizationRequest?,
            this.resolver as String?,
            this.target as String?,
            this.table as String?,
            this.versions as String?,
            this.metadata as Long?,
            this.container as String?,
            this.cache as String?,
            Collections.unmodifiableMap(this.extra as Map<String, String>)
        )
    }

    /**
     * Collects the label of every null slot before failing, so one exception names all the gaps.
     * For example, with only resolver and cache null it throws "Missing required properties: model
     * manufacturer". Each label starts with a space, which separates it from the colon and from
     * the previous label.
     */
    fun buildDevice(): DeviceInfo {
        var missing: String
        // The first check starts the string, so the label list is empty when arch is present.
        if ((this.source as Int?) == null) {
            missing = " arch"
        } else {
            missing = ""
        }
        if ((this.resolver as String?) == null) {
            missing = missing + " model"
        }
        if ((this.target as Int?) == null) {
            missing = Utils.concat(missing, " cores")
        }
        if ((this.table as Long?) == null) {
            missing = Utils.concat(missing, " ram")
        }
        if ((this.versions as Long?) == null) {
            missing = Utils.concat(missing, " diskSpace")
        }
        if ((this.metadata as Boolean?) == null) {
            missing = Utils.concat(missing, " simulator")
        }
        if ((this.container as Int?) == null) {
            missing = Utils.concat(missing, " state")
        }
        if ((this.cache as String?) == null) {
            missing = Utils.concat(missing, " manufacturer")
        }
        if ((this.extra as String?) == null) {
            missing = Utils.concat(missing, " modelClass")
        }
        // The non-null casts below run only after this check, so they cannot hit a null slot.
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return DeviceInfo(
            this.source as Int,
            this.resolver as String,
            this.target as Int,
            this.table as Long,
            this.versions as Long,
            this.metadata as Boolean,
            this.container as Int,
            this.cache as String,
            this.extra as String
        )
    }

    /**
     * Builds a kind 5 child that shares this holder's components and container source and passes
     * this holder's cache as the parent for the child's e4_2. The requirement table comes from the
     * caller for metadata 1.4 or later, or any major above 1. For 1.3 it is inherited from this
     * holder.
     */
    fun childContext(
        descriptor: DeclarationDescriptor,
        typeParameters: List<*>?,
        nameResolver: NameResolver,
        typeTable: TypeTable,
        versionRequirementTable: VersionRequirementTable,
        metadataVersion: MetadataVersion
    ): TaggedHolder {
        // Newer metadata (1.4+) carries its own version requirement table.
        return TaggedHolder(
            this.source as DeserializationComponents,
            nameResolver,
            descriptor,
            typeTable,
            if ((metadataVersion.major == 1 && metadataVersion.minor >= 4) || metadataVersion.major > 1) versionRequirementTable else this.versions as VersionRequirementTable,
            metadataVersion,
            this.container as ContainerSource?,
            this.cache as e4_2?,
            typeParameters
        )
    }

    /**
     * Kind 0 only: the aggregate bits stored on the head node, i.e. the OR of every kind set below
     * it as computed at the end of structuralUpdate.
     */
    fun aggregateKindSet(): Int {
        return (this.versions as ModifierNode).aggregateChildKindSet
    }

    /**
     * Returns null when the lookup is skipped, nothing is cached, parsing fails, the data is
     * expired, or any exception is thrown. Every exception is logged and swallowed.
     */
    fun getCachedSettings(behavior: CacheBehavior?): Settings? {
        var result: Settings? = null
        try {
            // SKIP_CACHE_LOOKUP returns null without touching the cache.
            if (CacheBehavior.SKIP_CACHE_LOOKUP != behavior) {
                val json = (this.versions as CachedSettingsIo).readCachedSettings()
                if (json != null) {
                    val parsed = (this.target as SettingsJsonParser).parse(json)
                    if (parsed != null) {
                        json.toString()
                        val currentTimeMillis = System.currentTimeMillis()
                        // With expiresAtMillis 1000 and a clock at 2000, the method returns null
                        // unless IGNORE_CACHE_EXPIRATION was passed.
                        if (CacheBehavior.IGNORE_CACHE_EXPIRATION != behavior && parsed.expiresAtMillis < currentTimeMillis) {
                            return result
                        }
                        result = parsed
                    } else {
                        Logs.log("FirebaseCrashlytics", "Failed to parse cached settings data.", null)
                    }
                }
            }
        } catch (e: Exception) {
            Logs.log("FirebaseCrashlytics", "Failed to get cached settings", e)
        }
        return result
    }

    /**
     * Kind 5 only: the storage manager of the shared components.
     */
    fun getStorageManager(): StorageManager {
        return (this.source as DeserializationComponents).storageManager
    }

    fun hasKind(mask: Int): Boolean {
        // For example, mask 2 against aggregate bits 6 is true, while mask 1 is false.
        return (mask and aggregateKindSet()) != 0
    }

    /**
     * Walks from the head down through child links. Each node runs its attach lifecycle first, and
     * then any invalidation that createAndInsertNodeAsChild or updateNode deferred while it was
     * detached is sent.
     */
    fun runAttachLifecycle() {
        var node = this.versions as ModifierNode?
        while (node != null) {
            node.runAttachLifecycle()
            if (node.insertedNodeAwaitingAttachForInvalidation) {
                p0_2.r(node)
            }
            if (node.updatedNodeAwaitingAttachForInvalidation) {
                p0_2.u(node)
            }
            // Both flags are cleared even when they were false, so a later call does not repeat
            // the invalidations.
            node.insertedNodeAwaitingAttachForInvalidation = false
            node.updatedNodeAwaitingAttachForInvalidation = false
            node = node.child
        }
    }

    fun setScope(scope: String?) {
        // TextUtils.isEmpty treats null and "" alike, and both clear the scope.
        if (TextUtils.isEmpty(scope)) {
            this.cache = null
        } else {
            // Runs of spaces act as one separator: "a  b" splits into a and b.
            val parts: Array<String>? = Pattern.compile(" +").split(scope)
            if (parts == null) {
                this.cache = null
            } else {
                this.cache = StringLists.join(Arrays.asList(*parts))
            }
        }
    }

    /**
     * Diffs the old and new element vectors (Myers' algorithm), then removes,
     * inserts and updates nodes along the chain to match.
     */
    fun structuralUpdate(
        offset: Int,
        before: MutableVector<ModifierElement>,
        after: MutableVector<ModifierElement>,
        tail: ModifierNode,
        shouldAttachOnInsert: Boolean
    ) {
        // The Differ is kept in cache so repeated updates on one chain reuse it, with every field
        // overwritten on reuse.
        var differ = this.cache as Differ?
        if (differ == null) {
            differ = Differ(this, tail, offset, before, after, shouldAttachOnInsert)
            this.cache = differ
        } else {
            differ.node = tail
            differ.offset = offset
            differ.before = before
            differ.after = after
            differ.shouldAttachOnInsert = shouldAttachOnInsert
        }
        // The first offset elements of both vectors are outside the diff, and all indices below
        // are relative to offset.
        val oldSize = before.size - offset
        val newSize = after.size - offset
        // The worst-case search depth is half the total length, rounded up: old 3 and new 4 give
        // 4.
        val max = (oldSize + newSize + 1) / 2
        // Each diagonal takes three ints (x, y, length) and each range takes four, hence the
        // capacities of max * 3 and max * 4.
        val diagonals = IntStack(max * 3, 1)
        val ranges = IntStack(max * 4, 1)
        ranges.pushRange(0, oldSize, 0, newSize)
        // Diagonal k is stored at mid + k, so k runs from -max to max: max 4 gives 9 slots with
        // mid 4.
        val arraySize = max * 2 + 1
        val forward = IntArray(arraySize)
        val backward = IntArray(arraySize)
        val snake = IntArray(5)
        while (ranges.size != 0) {
            // Values are popped in reverse push order: new end, new start, old end, old start.
            val newEnd = ranges.pop()
            val newStart = ranges.pop()
            val oldEnd = ranges.pop()
            val oldStart = ranges.pop()
            val oldLength = oldEnd - oldStart
            val newLength = newEnd - newStart
            var found = false
            // A range with an empty side has no middle snake and is dropped. Its items are later
            // covered by the removal and insertion loops.
            if (oldLength >= 1 && newLength >= 1) {
                val dMax = (oldLength + newLength + 1) / 2
                val mid = arraySize / 2
                // Seeds the slot that diagonal 0 reads at d = 0, so the forward walk starts at
                // oldStart.
                forward[mid + 1] = oldStart
                backward[mid + 1] = oldEnd
                var d = 0
                while (d < dMax) {
                    val delta = oldLength - newLength
                    // An odd delta means the forward and backward paths can only meet during the
                    // forward pass. An even delta means they meet during the backward pass.
                    val oddDelta = Math.abs(delta) % 2 == 1
                    val kStart = -d
                    var k = kStart
                    var forwardHit = false
                    while (k <= d) {
                        val startX: Int
                        var x: Int
                        // Extends from diagonal k - 1 by one old item (x + 1) when that reaches
                        // further, otherwise from k + 1 with x unchanged.
                        if (k != kStart && (k == d || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                            startX = forward[k - 1 + mid]
                            x = startX + 1
                        } else {
                            startX = forward[k + 1 + mid]
                            x = startX
                        }
                        // Diagonal k satisfies (x - oldStart) - (y - newStart) = k.
                        var y = x - oldStart + newStart - k
                        val startY: Int
                        // startX and startY keep the point before the final non-diagonal step, so
                        // the snake is recorded from there.
                        if (d != 0 && x == startX) {
                            startY = y - 1
                        } else {
                            startY = y
                        }
                        // Follows equal items diagonally; this stretch is the snake.
                        while (x < oldEnd && y < newEnd && differ.areItemsTheSame(x, y)) {
                            x++
                            y++
                        }
                        forward[mid + k] = x
                        if (oddDelta) {
                            val backwardK = delta - k
                            // Overlap: the backward path on the same diagonal has already reached
                            // x or less, so the two paths meet.
                            if (backwardK >= kStart + 1 && backwardK <= d - 1 && backward[mid + backwardK] <= x) {
                                snake[0] = startX
                                snake[1] = startY
                                snake[2] = x
                                snake[3] = y
                                snake[4] = 0
                                forwardHit = true
                                break
                            }
                        }
                        k += 2
                    }
                    if (!forwardHit) {
                        // Backward diagonals are measured from the range end, so backK 0 starts at
                        // (oldEnd, newEnd).
                        val evenDelta = delta % 2 == 0
                        var backK = kStart
                        var backwardHit = false
                        while (backK <= d) {
                            val startX: Int
                            var x: Int
                            if (backK != kStart && (backK == d || backward[backK + 1 + mid] >= backward[backK - 1 + mid])) {
                                startX = backward[backK - 1 + mid]
                                x = startX - 1
                            } else {
                                startX = backward[backK + 1 + mid]
                                x = startX
                            }
                            var y = newEnd - (oldEnd - x - backK)
                            val startY = if (d != 0 && x == startX) y + 1 else y
                            // Slides back while the previous old and new items match.
                            while (x > oldStart && y > newStart) {
                                val previousX = x - 1
                                val previousY = y - 1
                                if (!differ.areItemsTheSame(previousX, previousY)) {
                                    break
                                }
                                x = previousX
                                y = previousY
                            }
                            backward[mid + backK] = x
                            if (!evenDelta) {
                                backK += 2
                                continue
                            }
                            val forwardK = delta - backK
                            // Overlap: the forward path on the matching diagonal reached at least
                            // x.
                            if (forwardK < kStart || forwardK > d || forward[mid + forwardK] < x) {
                                backK += 2
                                continue
                            }
                            snake[0] = x
                            snake[1] = y
                            snake[2] = startX
                            snake[3] = startY
                            snake[4] = 1
                            backwardHit = true
                            break
                        }
                        // Neither pass met, so the search widens by one edit.
                        if (!backwardHit) {
                            d++
                            continue
                        }
                    }
                    found = true
                    break
                }
            }
            if (found) {
                if (p0_2.K(snake) > 0) {
                    val endY = snake[3]
                    var startY = snake[1]
                    val diffY = endY - startY
                    val endX = snake[2]
                    var startX = snake[0]
                    val diffX = endX - startX
                    // If the snake includes one non-diagonal step, the diagonal start is moved
                    // past it. A forward snake from (2,3) to (5,7) has diffX 3 and diffY 4, so
                    // startY becomes 4. A backward snake already begins on the diagonal.
                    if (diffY != diffX) {
                        if (snake[4] != 0) {
                            diagonals.pushDiagonal(startX, startY, p0_2.K(snake))
                        } else if (diffY > diffX) {
                            startY++
                            diagonals.pushDiagonal(startX, startY, p0_2.K(snake))
                        } else {
                            startX++
                            diagonals.pushDiagonal(startX, startY, p0_2.K(snake))
                        }
                    } else {
                        diagonals.pushDiagonal(startX, startY, diffX)
                    }
                }
                // The parts before and after the snake are pushed back to be split further.
                ranges.pushRange(oldStart, snake[0], newStart, snake[1])
                ranges.pushRange(snake[2], oldEnd, snake[3], newEnd)
            }
        }
        val diagonalCount = diagonals.size
        // Every push adds exactly one triple.
        check(diagonalCount % 3 == 0)
        if (diagonalCount > 3) {
            // Diagonals come out in range-splitting order and are sorted as triples before the
            // walk.
            diagonals.quickSort(0, diagonalCount - 3)
        }
        // The zero-length end diagonal makes the walk emit trailing removals and insertions up to
        // both sizes.
        diagonals.pushDiagonal(oldSize, newSize, 0)
        var oldIndex = 0
        var newIndex = 0
        var i = 0
        while (i < diagonals.count()) {
            val startX = diagonals.get(i)
            val lengthIndex = i + 2
            // Old indices below oldTarget are removed and new indices below newTarget are inserted
            // before the matching run of diagonalLength items.
            val oldTarget = startX - diagonals.get(lengthIndex)
            val newTarget = diagonals.get(i + 1) - diagonals.get(lengthIndex)
            var diagonalLength = diagonals.get(lengthIndex)
            i += 3
            var chain: TaggedHolder = differ.chain
            // Removals
            while (true) {
                // differ.node is the cursor. Every edit happens at its child.
                chain = differ.chain
                if (oldIndex >= oldTarget) {
                    break
                }
                val child = differ.node.child!!
                Utils.notifyLogger(chain.extra)
                // A node with bit 2 owns a layout coordinator, so that coordinator is unlinked
                // from the wrap chain and the nodes above are handed the one it wrapped.
                if ((child.kindSet and 2) != 0) {
                    val coordinator = child.coordinator!!
                    val wrappedBy = coordinator.wrappedBy
                    val wrapped = coordinator.wrapped!!
                    if (wrappedBy != null) {
                        wrappedBy.wrapped = wrapped
                    }
                    wrapped.wrappedBy = wrappedBy
                    propagateCoordinator(chain, differ.node, wrapped)
                }
                // Returns the removed node's parent, which is the cursor itself, so the cursor
                // stays in place.
                differ.node = detachAndRemoveNode(child)
                oldIndex++
            }
            // Insertions
            while (newIndex < newTarget) {
                val index = differ.offset + newIndex
                val anchor = differ.node
                val element = differ.after.content[index] as ModifierElement
                // The new node is linked after the cursor and becomes the cursor.
                differ.node = createAndInsertNodeAsChild(element, anchor)
                Utils.notifyLogger(chain.extra)
                if (differ.shouldAttachOnInsert) {
                    val child = differ.node.child!!
                    val childCoordinator = child.coordinator!!
                    val layoutModifier: LayoutModifier? = p0_2.q(differ.node)
                    if (layoutModifier != null) {
                        // The new layout coordinator is spliced in just outside the child's
                        // coordinator, taking over the child's outer link.
                        val coordinator: NodeCoordinator = LayoutModifierCoordinator(chain.source as LayoutNode, layoutModifier)
                        differ.node.updateCoordinator(coordinator)
                        propagateCoordinator(chain, differ.node, coordinator)
                        coordinator.wrappedBy = childCoordinator.wrappedBy
                        coordinator.wrapped = childCoordinator
                        childCoordinator.wrappedBy = coordinator
                    } else {
                        differ.node.updateCoordinator(childCoordinator)
                    }
                    differ.node.markAsAttached()
                    differ.node.runAttachLifecycle()
                    p0_2.r(differ.node)
                } else {
                    // Attachment is deferred; runAttachLifecycle later sends this pending
                    // invalidation.
                    differ.node.insertedNodeAwaitingAttachForInvalidation = true
                }
                newIndex++
            }
            // Matching run: update nodes whose elements changed
            while (true) {
                val remaining = diagonalLength - 1
                // Matching items keep their nodes. Only elements that compare unequal are pushed
                // into the node.
                if (diagonalLength <= 0) {
                    break
                }
                val child = differ.node.child!!
                differ.node = child
                val beforeVector = differ.before
                val baseOffset = differ.offset
                val previous = beforeVector.content[oldIndex + baseOffset] as ModifierElement
                val next = differ.after.content[baseOffset + newIndex] as ModifierElement
                if (previous != next) {
                    val node = differ.node
                    updateNode(previous, next, node)
                    Utils.notifyLogger(chain.extra)
                } else {
                    Utils.notifyLogger(chain.extra)
                }
                oldIndex++
                newIndex++
                diagonalLength = remaining
            }
        }
        // Walks from the tail's parent up to the sentinel head. Each node's aggregate is the OR of
        // its own bits and those of all nodes after it: for head, A(1), B(4), tail, B gets 4 and A
        // gets 5.
        var node = (this.table as ModifierNode).parent
        var aggregate = 0
        while (node != null && node !== NodeChains.sentinelHead) {
            aggregate = aggregate or node.kindSet
            node.aggregateChildKindSet = aggregate
            node = node.parent
        }
    }

    /**
     * Rebuilds the wrap chain from the inside out. Starting at the inner coordinator, every
     * layout-modifier node gets a LayoutModifierCoordinator (reused if present) wrapping the
     * current one, and every other node shares the current coordinator. The outermost result is
     * recorded in target.
     */
    fun syncCoordinators() {
        var coordinator: NodeCoordinator = this.resolver as InnerNodeCoordinator
        var node = (this.table as ModifierNode).parent
        while (node != null) {
            val layoutModifier: LayoutModifier? = p0_2.q(node)
            if (layoutModifier != null) {
                val existing = node.coordinator
                val layoutCoordinator: LayoutModifierCoordinator
                if (existing != null) {
                    layoutCoordinator = existing as LayoutModifierCoordinator
                    val previous = layoutCoordinator.layoutModifierNode
                    layoutCoordinator.layoutModifierNode = layoutModifier
                    // The layer is invalidated when the coordinator's previous layout modifier is
                    // not this node.
                    if (previous !== node) {
                        val layer = layoutCoordinator.layer
                        layer?.invalidate()
                    }
                } else {
                    layoutCoordinator = LayoutModifierCoordinator(this.source as LayoutNode, layoutModifier)
                    node.updateCoordinator(layoutCoordinator)
                }
                coordinator.wrappedBy = layoutCoordinator
                layoutCoordinator.wrapped = coordinator
                coordinator = layoutCoordinator
            } else {
                node.updateCoordinator(coordinator)
            }
            node = node.parent
        }
        // The outermost coordinator is wrapped by the parent layout node's inner coordinator, or
        // by null for a root.
        val parentNode = (this.source as LayoutNode).parentNode()
        coordinator.wrappedBy = parentNode?.innerCoordinator()
        this.target = coordinator
    }

    /**
     * Kind 0 lists the nodes from head up to, but not including, the tail, for example "[A,B]",
     * and an empty chain prints "[]". Other kinds use the default.
     */
    override fun toString(): String {
        when (this.kind) {
            0 -> {
                val builder = StringBuilder("[")
                var node = this.versions as ModifierNode?
                if (node !== this.table as ModifierNode?) {
                    while (node != null && node !== this.table) {
                        builder.append(node.toString())
                        if (node.child === this.table) {
                            builder.append("]")
                            break
                        }
                        builder.append(",")
                        node = node.child
                    }
                } else {
                    builder.append("]")
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    companion object {

        /**
         * Gives coordinator to each ancestor of start until one with its own layout coordinator
         * (bit 2) is found. If the walk reaches the sentinel head instead, the coordinator becomes
         * the chain's outermost one.
         */
        @JvmStatic
        fun propagateCoordinator(chain: TaggedHolder, start: ModifierNode, coordinator: NodeCoordinator) {
            var node = start.parent
            while (node != null) {
                if (node === NodeChains.sentinelHead) {
                    val parentNode = (chain.source as LayoutNode).parentNode()
                    coordinator.wrappedBy = parentNode?.innerCoordinator()
                    chain.target = coordinator
                    break
                }
                if ((node.kindSet and 2) != 0) {
                    break
                }
                node.updateCoordinator(coordinator)
                node = node.parent
            }
        }

        /**
         * Creates a child context that reuses all of the holder's metadata slots, so the version
         * check in childContext always compares against the holder's own version.
         */
        @JvmStatic
        fun childContextDefault(holder: TaggedHolder, descriptor: DeclarationImpl, typeParameters: List<*>?): TaggedHolder {
            return holder.childContext(
                descriptor,
                typeParameters,
                holder.resolver as NameResolver,
                holder.table as TypeTable,
                holder.versions as VersionRequirementTable,
                holder.metadata as MetadataVersion
            )
        }

        /**
         * NodeElement builds its own node and its kind bits are computed from that node. Any other
         * element is wrapped in a CompatNode. The node is then spliced between parent and parent's
         * old child and returned.
         */
        @JvmStatic
        fun createAndInsertNodeAsChild(element: ModifierElement, parent: ModifierNode): ModifierNode {
            val created: ModifierNode
            if (element is NodeElement<*>) {
                created = element.create()
                created.kindSet = p0_2.y(created)
            } else {
                created = CompatNode(element)
            }
            if (created.isAttached) {
                throw IllegalStateException("A ModifierNodeElement cannot return an already attached node from create() ")
            }
            // Flagged so that runAttachLifecycle sends the insertion invalidation once the node is
            // attached.
            created.insertedNodeAwaitingAttachForInvalidation = true
            val child = parent.child
            if (child != null) {
                child.parent = created
                created.child = child
            }
            parent.child = created
            created.parent = parent
            return created
        }

        /**
         * Detaches the node if attached, running its detach lifecycle, then unlinks it and returns
         * its parent. A node without a parent throws on the final non-null assertion.
         */
        @JvmStatic
        fun detachAndRemoveNode(node: ModifierNode): ModifierNode {
            val attached = node.isAttached
            if (attached) {
                check(attached)
                p0_2.s(node, -1, 2)
                node.runDetachLifecycle()
                node.markAsDetached()
            }
            val child = node.child
            val parent = node.parent
            if (child != null) {
                child.parent = parent
                node.child = null
            }
            if (parent != null) {
                parent.child = child
                node.parent = null
            }
            return parent!!
        }

        @JvmStatic
        fun updateNode(previous: ModifierElement, next: ModifierElement, node: ModifierNode) {
            // Two node elements update the existing node in place. Any other pairing requires a
            // CompatNode.
            if (previous is NodeElement<*> && next is NodeElement<*>) {
                @Suppress("UNCHECKED_CAST")
                (next as NodeElement<ModifierNode>).update(node)
                if (node.isAttached) {
                    p0_2.u(node)
                } else {
                    node.updatedNodeAwaitingAttachForInvalidation = true
                }
            } else {
                if (node !is CompatNode) {
                    throw IllegalStateException("Unknown Modifier.Node type")
                }
                if (node.isAttached) {
                    // The old modifier is uninitialized before the element is swapped, and the new
                    // one is initialized after, so kind bits always match the current element.
                    node.unInitializeModifier()
                }
                node.element = next
                node.kindSet = p0_2.w(next)
                if (node.isAttached) {
                    node.initializeModifier(false)
                }
                // Attached nodes are invalidated at once; detached ones are flagged for
                // runAttachLifecycle.
                if (node.isAttached) {
                    p0_2.u(node)
                } else {
                    node.updatedNodeAwaitingAttachForInvalidation = true
                }
            }
        }
    }
}
