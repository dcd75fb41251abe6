/*
 * A function object that runs one of several unrelated actions chosen by its integer tag, with its
 * three payload fields cast differently per tag. The list tags add items to a lazy list scope,
 * building key and content-type lookups over the entries and passing the item count. The remaining
 * tags place scrolled content, run a nested scroll pass, record state reads during a derived
 * calculation, prune stale tracked instances from a composition, search focus ancestors before
 * moving focus, set semantics text, or update a mutable value. The generic invoke dispatches on
 * the tag. Tags 6 and 7 and any tag above 8 are sent to the typed list overload.
 */
package app.dispatch

import android.content.Context
import androidx.compose.ui.focus.a_2
import app.checkout3.CheckoutMappingLambda
import app.checkout.CheckoutStoreLambda
import app.checkout.UiState
import app.collection.IdentityCountMap
import app.collection.IdentityMap
import app.collection.NodeVector
import app.focus.DestinationResult
import app.focus.FocusTarget
import app.geometry.PackedOffset
import app.itemlist.ListUiState
import app.theme.styles.ItemListContentLambda
import app.items.ItemListLambda
import app.layout.MeasuredContent
import app.layout.Placement
import app.lazylist.ListContentScope
import app.lazylist.ListIntervalContent
import app.listitems.IndexedItemLambda
import app.modifier.ModifierNode
import app.nested.ScrollDispatcher
import app.nodes.DelegatingNode
import app.nodes.LayoutTreeNode
import app.runtime.CompositionHandle
import app.runtime.CompositionState
import app.runtime.DerivedStateLevels
import app.runtime.DerivedValue
import app.runtime.MutableValue
import app.runtime.ScopeRecord
import app.scroll.ScrollByScope
import app.scroll.ScrollLogic
import app.semantics.SemanticsReceiver
import app.semantics.SemanticsWriter
import app.shipping.ShippingListLambda
import addtolists.ui.ListItemsBuilder
import app.snapshot.TrackedState
import com.google.android.play.core.assetpacks.p0_2
import com.google.android.play.core.assetpacks.z0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Here baseIndex serves per tag as a scroll limit, a scroll source, a nesting-level base, a token,
 * a focus direction, or a list index, depending on which branch reads it.
 */
class LazyContentLambda(
    @JvmField val ownerClass: Any?,
    @JvmField val baseIndex: Int,
    @JvmField val lambda: Any?,
    @JvmField val tag: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * This takes the same arguments with lambda and baseIndex swapped, and stores them in the same
     * fields.
     */
    constructor(ownerClass: Any?, lambda: Any?, baseIndex: Int, tag: Int) :
        this(ownerClass, baseIndex, lambda, tag)

    /**
     * Tag 6 reads UiState entries and tag 7 reads ListUiState entries. Every other tag treats
     * ownerClass as a plain list. Each branch pairs its list with its own IndexedItemLambda tags
     * for keys and types and passes entries.size as the item count, so an empty list adds no
     * items.
     */
    fun invoke(listScope: ListContentScope) {
        when (tag) {
            6 -> {
                val entries = (ownerClass as UiState).entries
                val itemKey = ShippingListLambda.itemKey
                val onItem = lambda as ListItemsBuilder
                val itemType = ShippingListLambda.itemType
                val count = entries.size
                val keyOf = IndexedItemLambda(entries, 6, itemKey)
                val typeOf = IndexedItemLambda(entries, 7, itemType)
                val content = p0_2.D(-632812321, CheckoutStoreLambda(entries, onItem, baseIndex, 0), true)
                (listScope as ListIntervalContent).items(count, keyOf, typeOf, content)
                return
            }
            7 -> {
                val entries = (ownerClass as ListUiState).entries
                val itemKey = ItemListLambda.itemKey
                val onItem = lambda as Function1<*, *>
                val itemType = ItemListLambda.itemType
                val count = entries.size
                val keyOf = IndexedItemLambda(entries, 10, itemKey)
                val typeOf = IndexedItemLambda(entries, 11, itemType)
                val content = p0_2.D(-632812321, ItemListContentLambda(baseIndex, 0, entries, onItem), true)
                (listScope as ListIntervalContent).items(count, keyOf, typeOf, content)
                return
            }
            else -> {
                val cards = ownerClass as List<*>
                val itemKey = CheckoutMappingLambda.itemKey
                val onItem = lambda as Function1<*, *>
                val itemType = CheckoutMappingLambda.itemType
                val count = cards.size
                val keyOf = IndexedItemLambda(cards, 20, itemKey)
                val typeOf = IndexedItemLambda(cards, 21, itemType)
                val content = p0_2.D(-632812321, ItemListContentLambda(baseIndex, 2, cards, onItem), true)
                (listScope as ListIntervalContent).items(count, keyOf, typeOf, content)
                return
            }
        }
    }

    override fun invoke(scope: Any?): Any? {
        when (tag) {
            0 -> {
                val placement = scope as Placement
                val parent = ownerClass as ScrollLayoutNode
                // The offset is clamped to 0..baseIndex. With a value of 150 and a limit of 100
                // the offset is 100. That is placed at -100 normally, or at 100 - 100 = 0 when
                // reversed, on the y axis when vertical and the x axis otherwise.
                val scrollValue = parent.scrollerState.currentValue()
                val offset = scrollValue.coerceIn(0, baseIndex)
                val extent = if (parent.isReversed) offset - baseIndex else -offset
                val vertical = parent.isVertical
                val x = if (vertical) 0 else extent
                val y = if (vertical) extent else 0
                Placement.placeWithLayer(placement, lambda as MeasuredContent, x, y)
                return Unit
            }
            1 -> {
                val delta = (scope as PackedOffset).packedValue
                val logic = ownerClass as ScrollLogic
                val dispatcher = logic.dispatcherState.value as ScrollDispatcher
                val connection = dispatcher.parentConnection()
                // Without a parent connection nothing is pre-consumed, and all of delta is offered
                // to this scroller.
                val preConsumed = if (connection != null) {
                    connection.onPreScroll(delta, baseIndex)
                } else {
                    PackedOffset.DEFAULT
                }
                val available = PackedOffset.minus(delta, preConsumed)
                val scrollScope = lambda as ScrollByScope
                val reverse = logic.reverseDirection
                // When reversed, the available delta is negated before scrolling and the consumed
                // amount is negated back. The remainder is therefore computed in the same
                // direction as delta.
                var consumed = logic.toAxisOffset(
                    scrollScope.scrollBy(logic.toSingleAxis(if (reverse) PackedOffset.times(-1.0f, available) else available))
                )
                if (reverse) {
                    consumed = PackedOffset.times(-1.0f, consumed)
                }
                val left = PackedOffset.minus(available, consumed)
                val postConsumed = dispatcher.dispatchPostScroll(baseIndex, consumed, left)
                // The total is what the parent took before, plus what this scroller took, plus
                // what was taken after. For delta 30 with 10 taken before, 15 here and 5 after, it
                // returns 30.
                val total = PackedOffset.plus(PackedOffset.plus(preConsumed, consumed), postConsumed)
                return PackedOffset(total)
            }
            2 -> {
                // A derived value that reads itself would recurse, so it throws instead.
                if (scope === (ownerClass as DerivedValue?)) {
                    throw IllegalStateException("A derived state calculation cannot read itself".toString())
                }
                if (scope is TrackedState) {
                    // The !! throws if no nesting level is set.
                    val nestedLevel = DerivedStateLevels.nestedLevel.current()!!
                    val readLevel = (nestedLevel as Number).toInt()
                    val observations = lambda as IdentityMap
                    val previous = observations.get(scope) as Int?
                    observations.set(scope, Math.min(readLevel - baseIndex, previous ?: Int.MAX_VALUE))
                }
                return Unit
            }
            3 -> {
                val composition = scope as CompositionHandle
                val record = ownerClass as ScopeRecord
                // Pruning happens only when the record's token still equals baseIndex and its
                // tracked map is the same instance passed in. Otherwise this is a no-op.
                if (record.currentToken == baseIndex) {
                    val instances = lambda as IdentityCountMap
                    if (instances == record.trackedInstances && composition is CompositionState) {
                        val keys = instances.keys
                        val counts = instances.counts
                        val size = instances.size
                        var kept = 0
                        // The map is compacted in place. For keys [a, b, c] with counts [5, 3, 5]
                        // and baseIndex 5, b is dropped, a and c move to slots 0 and 1, and slot 2
                        // is nulled.
                        for (index in 0 until size) {
                            val instance = keys[index] as Any
                            val token = counts[index]
                            // Entries not seen in the current token are dropped from the composition
                            val stale = token != baseIndex
                            if (stale) {
                                val observations = composition.observations
                                observations.removeScope(instance, record)
                                val derived = instance as? DerivedValue
                                if (derived != null) {
                                    // The derived state's own entry is removed only when no
                                    // observation of it remains in the composition.
                                    if (!observations.containsKey(derived)) {
                                        composition.derivedStates.removeKey(derived)
                                    }
                                    val dependencies = record.trackedDependencies
                                    if (dependencies != null) {
                                        val found = dependencies.indexOf(derived)
                                        if (found >= 0) {
                                            @Suppress("UNCHECKED_CAST")
                                            val values = dependencies.values as Array<Any?>
                                            val removed = values[found]
                                            val count = dependencies.size
                                            @Suppress("UNCHECKED_CAST")
                                            val keysArray = dependencies.keys as Array<Any?>
                                            // This removes one entry by shifting later keys and
                                            // values left one slot and nulling the last. With size
                                            // 3 and found 1, slot 2 moves to 1, slot 2 is cleared
                                            // and size becomes 2.
                                            val next = found + 1
                                            keysArray.copyInto(keysArray, found, next, count)
                                            values.copyInto(values, found, next, count)
                                            val last = count - 1
                                            keysArray[last] = null
                                            values[last] = null
                                            dependencies.size = last
                                        }
                                        // An empty dependency map is replaced with null, and the
                                        // empty instance map is treated the same way below.
                                        if (dependencies.size == 0) {
                                            record.trackedDependencies = null
                                        }
                                    }
                                }
                            }
                            if (!stale) {
                                if (kept != index) {
                                    keys[kept] = instance
                                    counts[kept] = token
                                }
                                kept++
                            }
                        }
                        for (index in kept until size) {
                            keys[index] = null
                        }
                        instances.size = kept
                        if (kept == 0) {
                            record.trackedInstances = null
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val target = scope as FocusTarget
                // If the scope is the target stored in ownerClass, no search is done and the
                // result is false.
                if (target != (ownerClass as FocusTarget?)) {
                    val node = target.node
                    if (!node.isAttached) {
                        throw IllegalStateException("visitAncestors called on an unattached node".toString())
                    }
                    var current: ModifierNode? = node.parent
                    var layoutNode: LayoutTreeNode? = p0_2.c0(target)
                    var found: ModifierNode? = null
                    // Walk up the ancestors until a focus target (kind 0x400) is found
                    search@ while (true) {
                        if (layoutNode == null) {
                            found = null
                            break
                        }
                        if (((layoutNode.nodeChain.head as ModifierNode).aggregateChildKindSet and 0x400) != 0) {
                            while (current != null) {
                                if ((current.kindSet and 0x400) != 0) {
                                    found = current
                                    var stack: NodeVector? = null
                                    while (found != null) {
                                        if (found is FocusTarget) {
                                            break@search
                                        }
                                        // A delegating node with exactly one matching delegate
                                        // continues the inner loop with that delegate. Extra
                                        // matches are pushed onto a lazily created stack of 16
                                        // slots.
                                        if ((found.kindSet and 0x400) != 0 && found is DelegatingNode) {
                                            var delegate = found.delegate
                                            var matches = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    if (++matches == 1) {
                                                        found = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (found != null) {
                                                            stack.add(found)
                                                            found = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (matches == 1) {
                                                continue
                                            }
                                        }
                                        found = p0_2.m(stack)
                                    }
                                }
                                current = current.parent
                            }
                        }
                        // After a layout node's modifiers are exhausted, the search moves to its
                        // parent layout node and restarts from the tail of that node's chain.
                        layoutNode = layoutNode.parentNode()
                        if (layoutNode != null) {
                            val chain = layoutNode.nodeChain
                            if (chain != null) {
                                current = chain.tail as ModifierNode
                                continue
                            }
                        }
                        current = null
                    }
                    if (found == null) {
                        throw IllegalStateException("Focus search landed at the root.".toString())
                    }
                    // Redirected returns true with no further action. Both cancellation results
                    // also return true but first set the shared BooleanRef, so the caller can
                    // detect them. None returns the result of the follow-up call on the target.
                    var moved = true
                    when (a_2.z(target, baseIndex)) {
                        DestinationResult.Redirected -> {}
                        DestinationResult.Cancelled, DestinationResult.RedirectCancelled -> {
                            (lambda as Ref.BooleanRef).element = true
                        }
                        DestinationResult.None -> {
                            moved = a_2.A(target)
                        }
                    }
                    return moved
                }
                return false
            }
            5 -> {
                val target = scope as SemanticsReceiver
                val labels = ownerClass as List<*>?
                val entry = labels?.getOrNull(baseIndex) as String? ?: lambda as String?
                SemanticsWriter.setText(target, entry)
                return Unit
            }
            6 -> {
                invoke(scope as ListContentScope)
                return Unit
            }
            7 -> {
                invoke(scope as ListContentScope)
                return Unit
            }
            8 -> {
                val added = (scope as Number).toInt()
                (lambda as MutableValue).value = z0_2.C(ownerClass as Context, baseIndex) + added
                return Unit
            }
            else -> {
                // Any tag not matched above reaches the typed overload's default branch, which
                // casts ownerClass to a list.
                invoke(scope as ListContentScope)
                return Unit
            }
        }
    }
}
