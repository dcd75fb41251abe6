/*
 * Composes the paged screen's body inside the scaffold padding as a single box. The box holds an
 * error view, a loading view or the list, and the bar comes last. The refresh load state of the
 * paging items built from uiState.pagingData chooses which of the three views appears. The list
 * and the bar share two remembered states. One is a nullable offset that the bar writes through a
 * setter and the list reads to place itself. The other is a saved query that the bar edits and the
 * submit action reads. Every replaceable group opened here is closed on each path, so remembered
 * slots stay at the same positions from one recomposition to the next.
 */
package app.paging

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.paging.LoadState
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import composeutil.ComposeOutlines
import kotlin.jvm.internal.Lambda
import lambdas.CallbackLambda
import lambdas.InitializerLambda
import modifiers.ComposeExtensions
import saveable.SaveableState
import scrolling.LazyScrollState
import statesetter.StateSetters
import statusview.StatusViews
import uinode.UiNodeOperations
import uistate.PagedUiState

/**
 * Scaffold content: a box holding the paged list (or its error or loading view) and the bar
 * laid over it.
 */
@OptIn(InternalComposeApi::class)
class PagedContent(
    val listState: LazyScrollState,
    val uiState: State<PagedUiState>,
    val onBarAction: Function0<*>,
    val onBarValueChange: Function1<*, *>,
    val onBarSelect: Function1<*, *>,
    val barChanged: Int,
    val onRetry: Function1<*, *>,
    val onContactUs: Function1<*, *>,
    val onItemClick: Function1<*, *>,
    val onItemLongClick: Function1<*, *>,
    val onItemAdd: Function1<*, *>,
    val onItemRemove: Function1<*, *>,
    val onRefresh: Function0<*>,
    val itemContent: Function2<*, *, *>,
    val headerContent: Function2<*, *, *>,
    val onQuerySubmit: Function0<*>,
    val onItemsChange: Function1<*, *>,
    val changed: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is the scaffold's padding, p2 the Composer and p3 the change flags that describe that
     * padding.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        val changedFlags = (p3 as Number).toInt()
        // If the 0xe bits say nothing about paddingValues, the composer is asked. It records 4 if
        // the padding changed and 2 if it is equal. Otherwise the caller's bits are kept as they
        // are.
        val dirty = if ((changedFlags and 0xe) == 0) {
            changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
        } else {
            changedFlags
        }
        // The body is skipped only when the bits under 0x5b equal 18 and the composer allows
        // skipping. For example, dirty 0x12 skips. Dirty 0x14 masks to 16, so the body composes
        // again because the padding changed.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Size reported by the bar; the list is only shown once it is known.
            composer.startReplaceableGroup(-492369756)
            // The state is created once, while the slot still holds Composer.Empty. Later
            // compositions get the same MutableState back, so a value the bar has written survives
            // recomposition.
            var offsetValue = composer.rememberedValue()
            val empty = Composer.Empty
            if (offsetValue === empty) {
                offsetValue = mutableStateOf<Float?>(null)
                composer.updateRememberedValue(offsetValue)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val offsetState = offsetValue as MutableState<Float?>
            // The scaffold padding is applied before the container semantics. This keeps the whole
            // box, including the bar, inside the padded area.
            val boxModifier = androidx.compose.foundation.layout.c_2.d(Modifier.padding(paddingValues))
                .semantics(false, PagedSemantics.container)

            // Box layout node.
            val measurePolicy = ComposeOutlines.startBox(composer, 733328855, Alignment.TopStart, false, composer, -1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = UiNodeOperations.nodeFactory
            val materializer = androidx.compose.ui.layout.a_2.o(boxModifier)
            // A composer whose applier is not an Applier stops here with an exception, before any
            // node is created.
            if (composer.applier !is Applier<*>) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a node is created from nodeFactory. After that the existing
            // node is reused, and the setters below update its measure policy and composition
            // locals.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            kotlin.jvm.internal.j_2.e1(composer, measurePolicy, UiNodeOperations.setMeasurePolicy)
            kotlin.jvm.internal.j_2.e1(composer, localMap, UiNodeOperations.setCompositionLocals)
            val setCompositeKeyHash = UiNodeOperations.setCompositeKeyHash
            // The key hash is written only when the node is inserted or when the remembered hash
            // differs. An unchanged node is not updated again.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeOutlines.materializeContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)

            // The paging items are collected from the current pagingData, and both the error
            // actions and the list use them.
            val lazyPagingItems = androidx.paging.compose.l_2.a(uiState.value.pagingData, composer)
            // The value computed from the three filters is sent to both the list and the bar, so
            // the two always get the same filterCount.
            val filterCount = androidx.room.migration.bundle.a_2.r1(
                uiState.value.primaryFilter,
                uiState.value.secondaryFilter,
                uiState.value.tertiaryFilter,
            )
            composer.startReplaceableGroup(-492369756)
            var scrolledValue = composer.rememberedValue()
            if (scrolledValue === empty) {
                // The derived state is remembered once, with the listState captured at first
                // composition. scrolled is true when either the extension check or this derived
                // value is true.
                scrolledValue = derivedStateOf(ScrollStateCheck(listState, 0))
                composer.updateRememberedValue(scrolledValue)
            }
            composer.endReplaceableGroup()
            val scrolledState = scrolledValue as State<*>
            val scrolled = ComposeExtensions.isScrolled(listState, composer) || scrolledState.value as Boolean

            val inputs = arrayOfNulls<Any>(0)
            composer.startReplaceableGroup(1157296644)
            val uiStateChanged = composer.changed(uiState)
            var initializer = composer.rememberedValue()
            // The initializer is built again whenever uiState is a different object. rememberSaved
            // gets it together with an empty inputs array as the source of the query state's
            // starting value.
            if (uiStateChanged || initializer === empty) {
                initializer = InitializerLambda(uiState, 8)
                composer.updateRememberedValue(initializer)
            }
            composer.endReplaceableGroup()
            val queryState = SaveableState.rememberSaved(inputs, null, null, initializer as Function0<*>, composer, 6) as MutableState<*>

            // Only the refresh load state chooses the view. Error shows the error view and Loading
            // shows the loading view. Any other state, such as NotLoading, goes to the list
            // branch.
            val refreshState = lazyPagingItems.d().a
            val isError = refreshState is LoadState.Error
            if (isError) {
                composer.startReplaceableGroup(-2077516563)
                // The retry action captures lazyPagingItems, onRetry and the error state, and the
                // contact action captures onContactUs and the same state. Both callbacks can
                // therefore see the error that caused this view.
                StatusViews.errorView(
                    Modifier.semantics(false, PagedSemantics.error),
                    R.drawable.ic_alert,
                    w_2.v1(R.string.generic_error_title, composer),
                    w_2.v1(R.string.generic_error_message, composer),
                    w_2.v1(R.string.try_again, composer),
                    CallbackLambda(6, lazyPagingItems, onRetry, refreshState),
                    w_2.v1(R.string.error_contact_us, composer),
                    ContactUsAction(onContactUs, refreshState, 0),
                    composer,
                    0,
                    0,
                )
                composer.endReplaceableGroup()
            } else if (refreshState == LoadState.Loading) {
                composer.startReplaceableGroup(-2077515565)
                androidx.room.migration.bundle.a_2.y0(Modifier.semantics(false, PagedSemantics.loading), composer, 0, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-2077515354)
                val headerState = uiState.value.headerState
                val offset = offsetState.value
                // While the offset is null this branch emits nothing, but its group is still ended
                // below so the slot table stays balanced.
                if (offset != null) {
                    val gridModifier = androidx.compose.foundation.layout.c_2.c(ComposeExtensions.insetPadding(Modifier, 0f, composer, 1))
                        .semantics(false, PagedSemantics.content)
                    val density = composer.consume(LocalDensity)
                    val currentOffset = offsetState.value
                    // The offset is converted from pixels to dp with the current density. For
                    // example, 84f at density 2.0 gives 42 dp.
                    val offsetDp = if (currentOffset != null) with(density) { currentOffset.toDp().value } else 0f
                    val header = headerState.value
                    val listConfig = uiState.value.listConfig
                    val isLoading = uiState.value.isLoading
                    composer.startReplaceableGroup(511388516)
                    val queryChanged = composer.changed(queryState)
                    val onQuerySubmit = this.onQuerySubmit
                    val submitChanged = queryChanged or composer.changed(onQuerySubmit)
                    var submitAction = composer.rememberedValue()
                    // The submit action is rebuilt whenever the query state or onQuerySubmit
                    // changes. This means it never calls an old callback or reads a replaced state
                    // object.
                    if (submitChanged || submitAction === empty) {
                        submitAction = QueryAction(onQuerySubmit, queryState, 0)
                        composer.updateRememberedValue(submitAction)
                    }
                    composer.endReplaceableGroup()
                    val onSubmit = submitAction as Function0<*>
                    // changed is shifted 15 bits each way so its bits land in the list call's flag
                    // words. For example, bits 0x1c00 become 0xe000000 and bits 0xe000 become
                    // 0x70000000 in the first word. Bits 0x70000 shifted right become 0xe in the
                    // second. barChanged contributes only its 0x380000 bits.
                    val shiftedLeft = changed shl 15
                    val shiftedRight = changed shr 15
                    androidx.room.migration.bundle.a_2.n0(
                        gridModifier,
                        offsetDp,
                        listState,
                        lazyPagingItems,
                        header,
                        listConfig,
                        isLoading,
                        filterCount,
                        onItemClick,
                        onItemLongClick,
                        onItemAdd,
                        onItemRemove,
                        onRefresh,
                        itemContent,
                        headerContent,
                        onSubmit,
                        onItemsChange,
                        composer,
                        (shiftedLeft and 0xe000000) or 0x9000 or (shiftedLeft and 0x70000000),
                        (shiftedRight and 0xe000) or
                            ((shiftedRight and 0xe) or (shiftedRight and 0x70) or (shiftedRight and 0x380) or (shiftedRight and 0x1c00)) or
                            (barChanged and 0x380000),
                        0,
                    )
                }
                composer.endReplaceableGroup()
            }

            // The bar is emitted after the content inside the same box, so Box draws it over the
            // list, error or loading view.
            val footerModifier = Modifier.semantics(false, PagedSemantics.footer)
            val isSearchActive = uiState.value.isSearchActive
            val isLoading = uiState.value.isLoading
            val query = queryState.value as String?
            composer.startReplaceableGroup(1157296644)
            val offsetChanged = composer.changed(offsetState)
            val rememberedOffsetSetter = composer.rememberedValue()
            // A setter is obtained again when offsetState changes or when nothing is remembered
            // yet. Otherwise the remembered one is reused. The bar receives it and writes the
            // offset that the list waits for.
            val offsetSetter = if (offsetChanged || rememberedOffsetSetter === empty) {
                StateSetters.rememberSetter(offsetState, 3, composer)
            } else {
                rememberedOffsetSetter
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1157296644)
            val queryChanged = composer.changed(queryState)
            val rememberedQuerySetter = composer.rememberedValue()
            // The query setter follows the same rule. It lets the bar write into the saved query
            // state that the submit action reads.
            val querySetter = if (queryChanged || rememberedQuerySetter === empty) {
                StateSetters.rememberSetter(queryState, 4, composer)
            } else {
                rememberedQuerySetter
            }
            composer.endReplaceableGroup()
            // barChanged bits 0x380 and 0x1c00 shifted left 15 become 0x1c00000 and 0xe000000.
            // Bits 0x70000 shifted right become 0xe for the second flag word.
            val shifted = barChanged shl 15
            androidx.room.migration.bundle.a_2.b(
                footerModifier,
                scrolled,
                isSearchActive,
                isLoading,
                filterCount,
                query,
                offsetSetter as Function1<*, *>,
                onBarAction,
                onBarValueChange,
                querySetter as Function1<*, *>,
                onBarSelect,
                composer,
                (0x1c00000 and shifted) or (shifted and 0xe000000),
                (barChanged shr 15) and 0xe,
                0,
            )
            // The box is closed after the bar, so both the chosen view and the bar are children of
            // the same node.
            ComposeOutlines.endBox(composer, false, true, false, false)
        }
        return Unit
    }
}
