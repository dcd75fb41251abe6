@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package com.dorredor.android.ellezo_v2

import app.categories.CategoryFilterItem
import app.categories.CategoryFilterState
import app.categories.CategoryViewModel
import app.categories.SubcategoryLoader
import app.locationtracking.LoadedResult
import app.navigation2.OrderConfirmActionRef
import app.navigation2.OrderConfirmEventRef
import app.shoppinglist.dao.AccessibilityUtils
import ixbetor.TrolleyStatus
import ixbetor.ZoomCloseAction
import ixbetor.ZoomPageCountProvider
import ixbetor.ZoomScreenContent
import ixbetor.ZoomScreenViewTracker
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.checkout7.SlotTagNavigationEffect
import com.dorredor.android.core_models.checkout.SlotTagCTA
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment
import com.dorredor.android.trolley.ui.pelvelor.PelvelorFragment
import com.dorredor.android.trolley.ui.order_confirm.OrderConfirmFragment
import components.Chips
import app.compose.helpers.ComposeUiHelpers as FlowCollectors
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import app.pelvelor.PelvelorClickHandler
import app.pelvelor.PelvelorEventHandler
import pager.Pagers
import summary.SummaryModel
import screens.ScreenKit
import app.lordania.ComposeKit

/**
 * Lambda group: [caseId] selects which of several merged two-argument lambdas runs,
 * [capturedRef] is the value that lambda captured.
 */
class CaseDispatchLambda(val caseId: Int, val capturedRef: Any?) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val captured = capturedRef
        return when (caseId) {
            // These ids take a Composer and an Int of change flags, and other argument types throw
            // ClassCastException. Only 3 and 8 have their own branches here, and every remaining
            // id is treated as the context fold below.
            0, 1, 2, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            3 -> {
                // Toggles a subcategory filter item and rebuilds the filter list
                val id = p1 as String
                // A null view model, a state that isn't LoadedResult, or LoadedResult with a null
                // value all make this call a no-op that still returns Unit.
                val viewModel = captured as CategoryViewModel?
                if (viewModel != null) {
                    val uiState = viewModel.mutableState
                    val loaded = uiState.value as? LoadedResult<*>
                    if (loaded != null) {
                        val filterState = loaded.value as CategoryFilterState?
                        if (filterState != null) {
                            val selectedItems = filterState.categoryFilterItems.map { it as CategoryFilterItem }
                                .filter { it.expanded }.map { it.id }.toMutableList()
                            // Sets the direction of the toggle: an id already among the expanded
                            // items is being collapsed, and any other id is being expanded. Several
                            // expanded items with the same id still count as one match.
                            val isCurrentlyChecked = selectedItems.any { it == id }

                            selectedItems.removeIf { it == id }

                            val updatedSelections = androidx.room.migration.bundle.a_2.F0(selectedItems)
                            // The toggled id is locked while its subcategories load, so it is passed
                            // only when expanding. Collapsing passes null.
                            val newFilterTag =
                                if (isCurrentlyChecked) {
                                    null
                                } else {
                                    id
                                }

                            val category = viewModel.category
                            // Mask 14 keeps every other field of the old state. Only the items are
                            // rebuilt, from the category tree and the updated expansion.
                            val nextState =
                                CategoryFilterState.`copy$default`(
                                    filterState,
                                    ArrayList(AccessibilityUtils.buildCategoryFilterItems(
                                        rootCategory = category,
                                        selectedCategoryId = filterState.selectedCategoryId,
                                        expandedCategoryIds = updatedSelections,
                                        selectionLockedCategoryIds = newFilterTag?.let { listOf(it) },
                                    )),
                                    null,
                                    14,
                                )

                            uiState.value = LoadedResult(nextState)

                            // A newly expanded item loads its subcategories
                            if (!isCurrentlyChecked) {
                                val subcategory = category.findById(id)
                                if (subcategory != null) {
                                    // Runs only when expanding and only when the category has a
                                    // child with this id. The loader receives the filterState from
                                    // before this toggle, along with the id list after removeIf.
                                    kotlinx.coroutines.e0_2.k0(viewModel).launch {
                                        SubcategoryLoader(viewModel, subcategory, filterState, id, selectedItems).load()
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            8 -> {
                val title = p1 as String
                val cta = p2 as SlotTagCTA
                // Throws ClassCastException if captured isn't a CheckoutFragment. The title and
                // CTA reach SlotTagNavigationEffect in the reverse of the order they arrive in.
                val viewModel = (captured as CheckoutFragment).viewModel
                kotlinx.coroutines.e0_2.k0(viewModel).launch { SlotTagNavigationEffect(cta, title, viewModel).invoke() }
                return Unit
            }
            else -> {
                // Folds over the emission context and checks it against the collector's context
                val sum = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // The cast fails if this lambda was built for another case. Every id not listed
                // above lands here, including negative ids and ids above 21.
                val expectedElement = (captured as SafeCollector<*>).collectContext[key]
                // Only the Job key gets special handling. Every other element must be the very
                // same instance as the collector's, compared by identity, not by equality.
                when (key) {
                    Job -> {
                        val expectedParent = expectedElement as Job?

                        var actualParent = element as Job?
                        var differentParent: Job? = null
                        // Walks up from the emitting Job, passing over ScopeCoroutine wrappers,
                        // and stops at the first Job that is either the expected parent or not a
                        // ScopeCoroutine. An emission from a nested scope of the collecting
                        // coroutine therefore still resolves to the expected parent.
                        while (actualParent != null) {
                            if (actualParent === expectedParent || actualParent !is ScopeCoroutine<*>) {
                                differentParent = actualParent
                                break
                            }
                            actualParent = actualParent.parentHandle?.parent
                        }

                        // Throws IllegalStateException when the walk stops at any other Job. With
                        // no expected Job, this passes only if every Job up to the root is a
                        // ScopeCoroutine, so the walk ends at null.
                        check(differentParent === expectedParent) {
                            "Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $differentParent, expected child of $expectedParent.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        }

                        // A Job adds to the sum only when the collector's context also has one, so
                        // a matched null parent adds nothing.
                        if (expectedParent != null) sum + 1 else sum
                    }
                    else -> if (element !== expectedElement) Int.MIN_VALUE else sum + 1
                }
            }
        }
    }

    /**
     * There is no branch for 3 or 8. Those ids, and any id above 20, fall to the else branch,
     * which draws nothing.
     */
    fun invoke(composer: Composer, changed: Int) {
        val base: Modifier = Modifier
        val captured = capturedRef
        when (caseId) {
            0 -> {
                // dead: nothing builds kind 0
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val state = captured as TrolleyStatus
                var iconRes = ComposeKit.trolleyButtonStyle(composer).activeIcon
                val inactiveIcon = ComposeKit.trolleyButtonStyle(composer).inactiveIcon
                // The icon is active only for ADD, and the tint below is active only for
                // UPDATE. So UPDATE draws the inactive icon with the active tint, ADD draws the
                // active icon with the inactive tint, and DISABLED gets both inactive.
                when (state) {
                    TrolleyStatus.ADD -> {}
                    else -> iconRes = inactiveIcon
                }
                val icon = dx.a_2.P0(iconRes, composer)
                var tint = ComposeKit.trolleyButtonStyle(composer).activeTint
                val inactiveTint = ComposeKit.trolleyButtonStyle(composer).inactiveTint
                when (state) {
                    TrolleyStatus.UPDATE -> {}
                    else -> tint = inactiveTint
                }
                androidx.compose.material3.y_2.a(
                    icon,
                    com.google.crypto.tink.internal.w_2.v1(R.string.accessibility_add_to_trolley, composer),
                    null,
                    tint,
                    composer,
                    8,
                    4
                )
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = captured as IxbeTorFragment
                val product = FlowCollectors.collectFlowAsState(fragment.ixbeTorViewModel.uiState, composer)
                val pagerState = Pagers.rememberState(ZoomPageCountProvider(fragment), composer)
                kotlin.jvm.internal.j_2.a(true, ZoomCloseAction(fragment, pagerState, 0)::close, composer, 6, 0)
                com.google.crypto.tink.internal.w_2.k(Unit, ZoomScreenViewTracker(fragment, null), composer)
                ComposeKit.Theme(
                    com.google.android.play.core.oblanex.p0_2.C(
                        composer, 1664305182,
                        ZoomScreenContent(fragment, pagerState, product)
                    ),
                    composer,
                    6
                )
                return
            }
            4 -> {
                // dead: nothing builds kind 4
            }
            5 -> {
                // dead: nothing builds kind 5
            }
            6 -> {
                // dead: nothing builds kind 6
            }
            7 -> {
                // dead: nothing builds kind 7
            }
            9 -> {
                // dead: nothing builds kind 9
            }
            10 -> {
                // dead: nothing builds kind 10
            }
            11 -> {
                // dead: nothing builds kind 11
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = captured as PelvelorFragment
                val viewModel = fragment.viewModel
                // requireActivity throws IllegalStateException if the fragment isn't attached.
                // Back is routed through the activity's back dispatcher.
                val dispatcher = fragment.requireActivity().onBackPressedDispatcher
                val backAction = PelvelorClickHandler(0, dispatcher)
                val closeAction = PelvelorEventHandler(0, fragment)
                val fragmentAction = PelvelorClickHandler(1, fragment)
                ScreenKit.PelvelorScreen(
                    viewModel, backAction, closeAction, PelvelorEventHandler(1, fragment), fragmentAction, composer, 8
                )
                return
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = captured as OrderConfirmFragment
                // The view model and fragment lambdas are positional, so reordering them swaps
                // which action each screen callback triggers.
                ScreenKit.OrderConfirmScreen(
                    fragment.viewModel,
                    OrderConfirmActionRef(OrderConfirmEventRef.HomeNavigation, fragment.viewModel),
                    OrderConfirmActionRef(OrderConfirmEventRef.AddToCalendarPermission, fragment.viewModel),
                    OrderConfirmActionRef(OrderConfirmEventRef.DoneClickEvent, fragment),
                    OrderConfirmActionRef(OrderConfirmEventRef.TrolleyNavigationEvent, fragment.viewModel),
                    OrderConfirmActionRef(OrderConfirmEventRef.FeedbackClickEvent, fragment.viewModel),
                    composer,
                    8
                )
                return
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                for (tab in (captured as SummaryModel).tabs) {
                    val tabText = tab.label
                    val impl = composer as ComposerImpl
                    val selected = tab.selected
                    val background: Long
                    // Each branch reads its colour inside a group with its own key, so selected
                    // and unselected tabs keep distinct slot layouts. Every start must be closed
                    // by end(false) before the next read.
                    if (selected) {
                        impl.startReplaceableGroup(-1363100089)
                        background = ComposeKit.tabColors(impl).selectedBackground
                    } else {
                        impl.startReplaceableGroup(-1363100041)
                        background = ComposeKit.tabColors(impl).background
                    }
                    impl.endReplaceableGroup()
                    val content: Long
                    if (selected) {
                        impl.startReplaceableGroup(-1363099935)
                        content = ComposeKit.tabColors(impl).selectedContent
                    } else {
                        impl.startReplaceableGroup(-1363099893)
                        content = ComposeKit.tabColors(impl).content
                    }
                    impl.endReplaceableGroup()
                    Chips.Pill(tabText, null, background, content, composer, 0, 2)
                }
                return
            }
            15 -> {
                // dead: nothing builds kind 15
            }
            16 -> {
                // dead: nothing builds kind 16
            }
            17 -> {
                // dead: nothing builds kind 17
            }
            18 -> {
                // dead: nothing builds kind 18
            }
            19 -> {
                // dead: nothing builds kind 19
            }
            20 -> {
                // dead: nothing builds kind 20
            }
            else -> {
                // dead: nothing builds any other id
            }
        }
    }
}
