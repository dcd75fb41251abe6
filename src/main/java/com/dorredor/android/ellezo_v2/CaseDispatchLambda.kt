@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package com.dorredor.android.ellezo_v2

import pelnefen.PelneFenScreens
import alignment.Alignments
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import callbacks.DialogCallback
import catalog.CategoryFilters
import app.checkout7.SlotTagNavigationEffect
import columns.Arrangements
import columns.ColumnPolicies
import com.dorredor.android.core_models.checkout.SlotTagCTA
import com.dorredor.android.core_ui.compose.component.BannerType
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import com.dorredor.android.productsearch.sort.SortOptionFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.age_gate.PelneFenFragment
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment
import com.dorredor.android.trolley.ui.checkout.CheckoutSlotTagDialog
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewFragment
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixFragment
import com.dorredor.android.trolley.ui.pelvelor.PelvelorFragment
import com.dorredor.android.trolley.ui.order_confirm.OrderConfirmFragment
import com.dorredor.android.trolley.ui.order_confirm_trolley.OrderConfirmTrolleyFragment
import com.dorredor.android.trolley.ui.order_summary.OrderSummaryFragment
import com.dorredor.android.trolley.ui.quitline.QuitlineFragment
import com.dorredor.android.trolley.ui.upfront_slotselection.MelteZaSelectionFragment
import common.CommonExtensions
import components.Chips
import confirmtrolley.ActivityLambda
import errorviews.ErrorViewData
import filter.FilterPredicate
import filter.FilterState
import filter.SubcategoryFilterViewModel
import filter.SubcategorySelectedBlock
import app.compose.helpers.ComposeUiHelpers as FlowCollectors
import fonts.Weights
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import app.ui.compose3.ContentLambda
import lambdas.SelectionLambda
import loading.Loaded
import material.ColorLocal
import material.MaterialText
import material.TypeScaleLocal
import androidx.compose.ui.Modifier
import pelvelor.PelvelorActionLambda
import pelvelor.PelvelorEventLambda
import orderconfirm.OrderConfirmLambda
import pager.Pagers
import palette.Palette
import product.PageCountLambda
import product.Screens
import product.TrolleyButtonStatus
import product.ZoomBackLambda
import product.ZoomEffectBlock
import promo.TabRow
import tobacco.quitline.QuitlineViewModel
import screens.ScreenKit
import shared.ColumnContentLambda
import shared.NodeUpdates
import slots.SlotTagContent
import slotscreens.SlotSelectionScreens
import slotselection.SlotCallback
import slotselection.SlotFragmentLambda
import slotselection.SlotLambda
import sort.SortOptionsContent
import summary.SummaryCallback
import summary.SummaryFragmentLambda
import summary.SummaryLambda
import summaryline.SummaryLine
import app.ui.effects.PlainText as RawText
import app.ui.effects.ResourceText
import app.ui.effects.UiText
import transactions.TransactionItem
import trolleysummary.TrolleySummary
import typography.AppTextStyles
import app.lordania.ComposeKit
import widgets.Widgets
import zoom.ZoomContentLambda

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
                val name = p2 as String
                // A null view model, a uiState that isn't Loaded, or Loaded with null data all
                // make this call a no-op that still returns Unit.
                val viewModel = captured as SubcategoryFilterViewModel?
                if (viewModel != null) {
                    val uiState = viewModel.uiState
                    val loaded = uiState.value as? Loaded<*>
                    if (loaded != null) {
                        val filterState = loaded.data as FilterState?
                        if (filterState != null) {
                            val selectedItems = filterState.items.filter { it.isSelected }.toMutableList()
                            // Sets the direction of the toggle: an id already among the selected
                            // items is being unchecked, and any other id is being checked. Several
                            // selected items with the same id still count as one match.
                            val isCurrentlyChecked = selectedItems.any { it.id == id }

                            val matcher = SelectionLambda(isCurrentlyChecked, id, name, 4)
                            selectedItems.removeIf(FilterPredicate(0, matcher))

                            val updatedSelections = androidx.room.migration.bundle.a_2.F0(selectedItems)
                            // The toggled id becomes the tag passed to buildItems only when
                            // checking. Unchecking passes null.
                            val newFilterTag =
                                if (isCurrentlyChecked) {
                                    null
                                } else {
                                    id
                                }

                            val category = viewModel.category
                            // copy keeps every other field of the old state. Only items is
                            // rebuilt, from the category's groups and the updated selection.
                            val nextState =
                                filterState.copy(
                                    items = CategoryFilters.buildItems(
                                        category,
                                        filterState.groups,
                                        updatedSelections,
                                        newFilterTag,
                                    ),
                                )

                            uiState.j(Loaded(nextState))

                            // A newly checked item loads its subcategory
                            if (!isCurrentlyChecked) {
                                val subcategory = category.findChild(id)
                                if (subcategory != null) {
                                    // Runs only when checking and only when the category has a
                                    // child with this id. The block receives the filterState from
                                    // before this toggle, along with the selection list after
                                    // removeIf.
                                    CommonExtensions.launch(
                                        kotlinx.coroutines.e0_2.k0(viewModel),
                                        null,
                                        null,
                                        SubcategorySelectedBlock(viewModel, subcategory, filterState, id, selectedItems, null),
                                        3,
                                    )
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
     * There is no branch for 3 or 8. Those ids, and any id above 20, fall to the else branch and
     * are cast to MelteZaSelectionFragment.
     */
    fun invoke(composer: Composer, changed: Int) {
        val base: Modifier = Modifier
        val captured = capturedRef
        when (caseId) {
            0 -> {
                // When the masked change flags equal 2 and the composer is skipping, the whole
                // group is skipped and nothing below runs. Every composable branch repeats this
                // check first.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = captured as LoadCategoriesFragment
                val vm = fragment.viewModel
                // The state holder itself is handed to the content lambda, not its current value.
                val state = FlowCollectors.collectFlowAsState(vm.screenStateFlow, composer)
                ComposeKit.Theme(
                    com.google.android.play.core.oblanex.p0_2.C(
                        composer, -1939963566,
                        ContentLambda(state, 26, fragment)
                    ),
                    composer,
                    6
                )
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val state = captured as TrolleyButtonStatus
                var iconRes = ComposeKit.trolleyButtonStyle(composer).activeIcon
                val inactiveIcon = ComposeKit.trolleyButtonStyle(composer).inactiveIcon
                // The icon is active only for ENABLED, and the tint below is active only for
                // ADDED. So ADDED draws the inactive icon with the active tint, ENABLED draws the
                // active icon with the inactive tint, and any other status gets both inactive.
                when (state) {
                    TrolleyButtonStatus.ENABLED -> {}
                    else -> iconRes = inactiveIcon
                }
                val icon = ScreenKit.painter(iconRes, composer)
                var tint = ComposeKit.trolleyButtonStyle(composer).activeTint
                val inactiveTint = ComposeKit.trolleyButtonStyle(composer).inactiveTint
                when (state) {
                    TrolleyButtonStatus.ADDED -> {}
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
                val product = FlowCollectors.collectFlowAsState(fragment.viewModel.productState, composer)
                val pagerState = Pagers.rememberState(PageCountLambda(fragment), composer)
                kotlin.jvm.internal.j_2.a(true, ZoomBackLambda(fragment, pagerState, 0), composer, 6, 0)
                com.google.crypto.tink.internal.w_2.k(Unit, ZoomEffectBlock(fragment, null), composer)
                ComposeKit.Theme(
                    com.google.android.play.core.oblanex.p0_2.C(
                        composer, 1664305182,
                        ZoomContentLambda(3, fragment, pagerState, product)
                    ),
                    composer,
                    6
                )
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = captured as SortOptionFragment
                ComposeKit.Theme(
                    com.google.android.play.core.oblanex.p0_2.C(composer, 680876125, SortOptionsContent(fragment)),
                    composer,
                    6
                )
                return
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposerImpl
                // The optional return pill sits in its own replaceable group, so toggling isReturn
                // doesn't shift the slots of the title text that follows.
                impl.startReplaceableGroup(1792102794)
                val item = captured as TransactionItem
                if (item.isReturn) {
                    val modifier = androidx.compose.foundation.layout.a_2.u(base, 0.0f, 0.0f, 8.0f, 0.0f, 11)
                    Chips.Pill(
                        com.google.crypto.tink.internal.w_2.v1(R.string.transactions_list_pill_return, impl),
                        modifier,
                        0L, 0L, impl, 48, 12
                    )
                }
                // Runs whether or not the pill was emitted, which keeps the group's start and end
                // paired.
                impl.endReplaceableGroup()
                val title = item.title
                val style = AppTextStyles.current(impl).label
                MaterialText.text(
                    title, null, ComposeKit.textColors(impl).secondary, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, style, impl, 0, 0, 65530
                )
                return
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                PelneFenScreens.PelneFenScreen((captured as PelneFenFragment).viewModel, composer, 8)
                return
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.d(base)
                val data = captured as ErrorViewData
                androidx.compose.foundation.layout.a_2.a(
                    modifier, null, false,
                    com.google.android.play.core.oblanex.p0_2.C(composer, -234944870, ColumnContentLambda(12, data)),
                    composer, 3078, 6
                )
                return
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val dialog = captured as CheckoutSlotTagDialog
                // Each field is read from the tag's current value at composition time. The dialog
                // callback captures the dialog itself, not these values.
                val title = dialog.additionalInfoTag.value.title
                val tag = dialog.additionalInfoTag
                val message = tag.value.message
                val primaryAction = tag.value.primaryAction
                val secondaryAction = tag.value.secondaryAction
                Widgets.SlotTagSheet(
                    SlotTagContent(title, message, primaryAction, secondaryAction),
                    DialogCallback(11, dialog),
                    composer,
                    0
                )
                return
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.f(base)
                val fragment = captured as CheckoutErrorReviewFragment
                val header = fragment.bundle.value.bannerHeader
                // A null header falls back to the resource string. The message follows the same
                // rule independently, so one can be raw text while the other comes from a
                // resource.
                val title: UiText =
                    if (header != null) {
                        RawText(header)
                    } else {
                        ResourceText(R.string.error_review_banner_header, arrayOf<Any>())
                    }
                val body = fragment.bundle.value.bannerMessage
                val message: UiText =
                    if (body != null) {
                        RawText(body)
                    } else {
                        ResourceText(R.string.error_review_banner_message, arrayOf<Any>())
                    }
                CommonExtensions.AlertBanner(
                    modifier, title, message, BannerType.WARNING,
                    androidx.room.migration.bundle.a_2.D1(composer),
                    null, null, null, null, null, composer, 3078, 992
                )
                return
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val text = (captured as SyvaNixFragment).getString(R.string.missing_anything_bought_before)
                Chips.SectionHeader(0, 26, Palette.sectionBackground, composer, null, null, null, text)
                return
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
                val backAction = PelvelorActionLambda(0, dispatcher)
                val closeAction = PelvelorEventLambda(0, fragment)
                val fragmentAction = PelvelorActionLambda(1, fragment)
                com.google.crypto.tink.internal.w_2.o(
                    viewModel, backAction, closeAction, PelvelorEventLambda(1, fragment), fragmentAction, composer, 8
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
                    OrderConfirmLambda(1, fragment.viewModel),
                    OrderConfirmLambda(2, fragment.viewModel),
                    OrderConfirmLambda(3, fragment),
                    OrderConfirmLambda(4, fragment.viewModel),
                    OrderConfirmLambda(5, fragment.viewModel),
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
                for (tab in (captured as TabRow).tabs) {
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
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = captured as OrderConfirmTrolleyFragment
                val viewModel = fragment.viewModel
                // requireActivity throws IllegalStateException if the fragment isn't attached.
                // Both actions capture that same activity.
                val activity = fragment.requireActivity()
                val closeAction = ActivityLambda(0, activity)
                val tipsActivity = fragment.requireActivity()
                Screens.OrderConfirmTrolleyScreen(viewModel, closeAction, ActivityLambda(1, tipsActivity), composer, 8)
                return
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.u(base, 0.0f, 1.0f, 0.0f, 0.0f, 13)
                val typeScaleLocal = TypeScaleLocal.local
                val bodyStyle = (composer as ComposerImpl).consume(typeScaleLocal).bodyStyle
                val textStyle = textstyles.StyleSpec.create(
                    16777210, Palette.primaryText, 0L, 0L, 0L, null, bodyStyle, null, Weights.medium, null, null, null
                )
                val line = captured as SummaryLine
                ComposeKit.StyledText(
                    modifier, line.title.resolve(composer), null, null, null, 0, false, 0, null, textStyle, null, null,
                    composer, 6, 0, 3580
                )
                val caption = line.caption
                // The caption pill is drawn only when a caption exists, while the title is always
                // drawn.
                if (caption != null) {
                    Chips.Pill(caption, null, Palette.accent, 0L, composer, 0, 10)
                }
                return
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = captured as OrderSummaryFragment
                // The current value is read here, so this branch reads a fresh screen state each
                // time it runs.
                val data = FlowCollectors.collectFlowAsState(fragment.viewModel.screenState, composer).value
                // Arguments are positional, so their order must match the screen's parameter list,
                // not the numbering of the lambdas.
                ComposeKit.OrderSummaryScreen(
                    data,
                    SummaryLambda(3, fragment.requireActivity()),
                    SummaryLambda(4, fragment.viewModel),
                    SummaryLambda(5, fragment.viewModel),
                    SummaryLambda(6, fragment.viewModel),
                    SummaryLambda(7, fragment.viewModel),
                    SummaryLambda(8, fragment.viewModel),
                    SummaryLambda(9, fragment.viewModel),
                    SummaryCallback(1, fragment.viewModel),
                    SummaryLambda(10, fragment.viewModel),
                    SummaryCallback(0, fragment.viewModel),
                    SummaryLambda(0, fragment.viewModel),
                    SummaryLambda(1, fragment.viewModel),
                    SummaryLambda(2, fragment.viewModel),
                    SummaryFragmentLambda(fragment, 1),
                    composer,
                    0,
                    0
                )
                return
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val colorLocal = ColorLocal.local
                val impl = composer as ComposerImpl
                val modifier = androidx.compose.foundation.a_2.h(base, impl.consume(colorLocal).background())
                val summary = captured as TrolleySummary
                // Column layout, inlined
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.o(modifier)
                // Reaching this branch always throws, so no node is started when the applier isn't
                // an Applier.
                if (impl.applier !is Applier<*>) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // A new node is created only while inserting. Otherwise the existing node at this
                // position is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                kotlin.jvm.internal.j_2.e1(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // Writes the key hash only on insert or when the remembered value differs, so an
                // unchanged hash isn't written again on recomposition.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeUpdates.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                NodeUpdates.materialize(0, materializer, SkippableUpdater(composer), composer, impl, 2058660585)
                Widgets.IconRow(
                    null, R.drawable.ic_icon_cart,
                    com.google.crypto.tink.internal.w_2.w1(R.string.trolley_item_count, arrayOf<Any?>(summary.itemCount), composer),
                    null, null, null, null, null, null, null, composer, 0, 1017
                )
                Widgets.IconRow(
                    null, R.drawable.ic_icon_substitute,
                    summary.substituteTitle.resolve(composer), summary.substituteDetail.resolve(composer),
                    null, null, null, null, null, null, composer, 0, 1009
                )
                // Closes everything opened from the column group onward. Children emitted after
                // this call would fall outside the column.
                NodeUpdates.endGroups(impl, false, true, false, false)
                return
            }
            19 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val viewModel = (captured as QuitlineFragment).quitlineViewModel
                Screens.QuitlineScreen(viewModel, composer, 8)
                return
            }
            20 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val viewModel = captured as QuitlineViewModel
                androidx.compose.foundation.layout.a_2.a(
                    null, null, false,
                    com.google.android.play.core.oblanex.p0_2.C(composer, -2135996531, ColumnContentLambda(17, viewModel)),
                    composer, 3072, 7
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = captured as MelteZaSelectionFragment
                val bag = FlowCollectors.collectFlowAsState(fragment.viewModel.screenState, composer).value
                val getAllNodes = SlotLambda(0, fragment.viewModel)
                val onDismissPageLoaderInfo = SlotLambda(1, fragment.viewModel)
                val fetchDate = SlotLambda(2, fragment.viewModel)
                // fetchDate, getAllNodes and onDismissPageLoaderInfo are built first but passed
                // last, in that order. Every position must match the screen's parameters.
                SlotSelectionScreens.SlotSelectionScreen(
                    bag,
                    SlotFragmentLambda(fragment, 0),
                    SlotFragmentLambda(fragment, 1),
                    SlotLambda(3, fragment.viewModel),
                    SlotLambda(4, fragment.viewModel),
                    SlotLambda(5, fragment.viewModel),
                    SlotLambda(6, fragment.viewModel),
                    SlotCallback(0, fragment.viewModel),
                    SlotCallback(1, fragment.viewModel),
                    SlotCallback(2, fragment.viewModel),
                    SlotLambda(7, fragment.viewModel),
                    SlotLambda(8, fragment.viewModel),
                    fetchDate,
                    getAllNodes,
                    onDismissPageLoaderInfo,
                    composer,
                    0,
                    0
                )
                return
            }
        }
    }
}
