/*
 * Runs many unrelated lambda bodies from one class, choosing the body by the index fixed at
 * construction and taking each body's input from `captured`. The two-argument invoke handles
 * alignment offsets, grid spans, scroll progress, merging of snapshot changes, modifier folding,
 * text-input setup, paging hints and list events. Every other index goes to the composable invoke,
 * which treats the pair as a composer and its change flags and draws a screen or widget. `index`
 * and `captured` must match, because each branch casts `captured` to a fixed type and a mismatch
 * throws ClassCastException. alignOffset is reached only from indices 0 to 2 and uses the same
 * index to pick vertical, full or horizontal alignment.
 */
package app.ui.compose6

import alignments.AlignmentValues
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.platform.AndroidComposeView
import arrays.ArrayOps
import bulkadd.BulkAddAction
import bulkadd.BulkAddHandler
import bulkadd.BulkAddState
import bulkadd.FooterError
import bulkadd.FooterLoading
import bulkadd.FooterState
import bulkadd.FooterSummary
import bulkadd.ItemPosition
import bulkadd.SelectedGeneric
import com.dorredor.android.browseasguest.signupdialog.ui.SignUpOrBrowseAsGuestFragment
import com.dorredor.android.colesprofile.ui.ColesProfileFragment
import com.dorredor.android.core_ui.compose.component.BottomBarContent
import com.dorredor.android.core_ui.compose.component.MenuOption
import com.dorredor.android.core_ui.compose.component.MenuOptionContent
import com.dorredor.android.core_ui.xml_adapters.XmlNotificationView
import com.dorredor.android.sydarex.customer.SydarexCustomerCardFragment
import com.dorredor.android.sydarex.offers.SydarexOffersFragment
import com.dorredor.android.list.ui.shopping_lists_v2.ShoppingListsFragment
import com.dorredor.android.list.ui.shopping_lists_v2.add_product.AddToMultipleListsFragment
import com.dorredor.android.list.ui.shopping_lists_v2.details.shopping.BulkAddGenericsFragment
import com.dorredor.android.list.ui.shopping_lists_v2.details.suggested.SuggestedListDetailsFragment
import com.dorredor.android.list.ui.shopping_lists_v2.properties.ShoppingListPropertiesFragment
import com.dorredor.android.onboarding.ui.OnboardingStoreSearchFragment
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import com.google.android.play.core.assetpacks.z0_2
import com.google.crypto.tink.internal.w_2
import composables.SharedComposables
import composenav.ComposableDestination
import composeutil.CompositionHelpers
import composeutil.ContentBlock
import constants.ComposerConstants
import coords.CoordinateUtils
import filters.FilterCategoryState
import filters.FilterLambdas
import flowstate.FlowStates
import flybuyscard.CardAction
import flybuyscard.NavAction
import fonts.Weight
import graphics.BaseColors
import graphics.SolidBrush
import grid.ItemSpan
import grid.SpanScope
import guestsignup.SignUpOrGuestAction
import guestsignup.SignUpOrGuestDismiss
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.e0_2
import listops.ListOps
import listprops.ListIconOption
import listprops.ListPropertiesAction
import listprops.ListPropertiesInput
import app.listproperties.ListPropertiesState
import liststate.ListDetailState
import liststate.LoadingState
import material.IconComposables
import material.MaterialColors
import material.MaterialLocals
import material.ProgressComposables
import material.TextComposables
import measure.Coordinates
import multilists.ListItemEvent
import nav.BackStackEntry
import nav.NavTarget
import navigation.FragmentNav
import node.NodeSetters
import notifications.NotificationComposables
import offsets.OffsetPacking
import onboarding.StoreSearchAction
import onboarding.StoreSearchInput
import pager.PagerStates
import paging.HintState
import paging.PageHint
import paging.PageLoadType
import profile.ProfileAction
import runtime.MutableValueHolder
import androidx.compose.runtime.Applier
import runtime.ScopeCanceller
import runtime.UiComposer
import androidx.compose.runtime.Composer
import screens.ScreenComposables
import scroll.ScrollStateHolder
import semantics.SemanticsModifiers
import shapes.CornerShapes
import shoppinglists.ListTab
import app.shoppinglists.ShoppingListsContent
import shoppinglists.TabCount
import shoppinglists.TabSyncEffect
import snapshots.StateObserver
import states.StateFactory
import storesearch.StoreSearchState
import strings.TextResolver
import suggested.SuggestedListAction
import suggested.SuggestedListNavigation
import suggested.SuggestedListRefresh
import suggested.SuggestedListToggle
import support.SupportFunctions
import tasks.IndexedTask
import text.RichTextBuilder
import text.RichTexts
import text.SpanStyling
import text.TextStyleSpec
import textinput.AndroidTextInputService
import textinput.PlatformTextInputHost
import textinput.TextInputAdapter
import textinput.TextInputServiceWrapper
import textstyle.Decoration
import textstyle.TextAlignValue
import theme.AppTheme
import typography.TextStyles
import uicore.BiasFullAlign
import uicore.BiasHorizontalAlign
import uicore.BiasVerticalAlign
import uicore.ComposedModifierElement
import uicore.EmptyModifier
import uicore.ModifierElement
import uicore.UiModifier
import uikit.LoadingMessage
import uikit.TopBorder
import unit.LayoutDir
import unit.PackedIntOffset
import unit.PackedIntSize
import vector.VectorDefaults
import vector.VectorImageBuilder
import widgets.Widgets

/**
 * Shared body of several two-argument lambdas: [index] selects which body runs
 * and [captured] holds the value that body closes over.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatch(
    @JvmField val index: Int,
    @JvmField val captured: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Entry point for every index. Each branch casts its arguments and `captured` to the types it
     * expects and returns either a value or Unit, so any caller sees the result only as Any?.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Indices 0–6, 8, 10, 22 and 25 are handled here. Every other index, including 7, 9 and 11
        // upwards, falls to the else branch and is treated as a composable call.
        when (index) {
            0 -> {
                // Indices 0, 1 and 2 share this body. alignOffset switches on the same index, so
                // the packed offset is vertical for 0, two-axis for 1 and horizontal for 2. The
                // result is returned wrapped, not as a raw Long.
                val offset = alignOffset((first as PackedIntSize).packedValue, second as LayoutDir)
                return PackedIntOffset(offset)
            }

            1 -> {
                val offset = alignOffset((first as PackedIntSize).packedValue, second as LayoutDir)
                return PackedIntOffset(offset)
            }

            2 -> {
                val offset = alignOffset((first as PackedIntSize).packedValue, second as LayoutDir)
                return PackedIntOffset(offset)
            }

            3 -> {
                val scope = first as SpanScope
                // `captured` is a function from the scope to a span. Its packed value is taken out
                // and wrapped again in a new ItemSpan, so the caller gets an ItemSpan whichever
                // instance the function returned.
                val span = (captured as (SpanScope) -> ItemSpan).invoke(scope).packedValue
                return ItemSpan(span)
            }

            4 -> {
                // Casting to Number instead of Float accepts any boxed numeric progress value, so
                // Int, Double or Float all work. It is converted to Float before being written to
                // the holder's progress.
                val value = (first as Number).toFloat()
                (captured as ScrollStateHolder).progress.update(value)
                return Unit
            }

            5 -> {
                // `first` is the set of changed objects from one apply notification. It is merged
                // into the observer's pending changes instead of being handled at once.
                val applied = first as Set<*>
                val observer = captured as StateObserver
                // Merge the applied set into the pending changes, retrying until the swap succeeds
                do {
                    // The pending value is read again on every retry, so a notification that lands
                    // between the read and the swap is kept, not overwritten.
                    val old = observer.pendingChanges.get()
                    // Pending changes grow as follows: null becomes the applied set alone, a
                    // single set becomes a list of two, and a list gets the new set appended.
                    // Example: pending setA, then setB arrives, giving [setA, setB]; then setC
                    // arrives, giving [setA, setB, setC]. Any other type goes to the call carrying
                    // "Unexpected notification".
                    val changes: Collection<*> = when {
                        old == null -> applied
                        old is Set<*> -> SupportFunctions.listOfAll(arrayOf<Set<*>>(old, applied)) as Collection<*>
                        old is List<*> -> ListOps.concat(
                            old as Iterable<*>,
                            SupportFunctions.singletonList(applied) as Collection<*>
                        ) as Collection<*>
                        else -> z0_2.x("Unexpected notification")
                    }
                } while (!observer.pendingChanges.compareAndSet(old, changes))
                // The change-handling task is sent to the executor only when drainChanges returns
                // true, so a notification that arrives while the pending changes are already being
                // handled adds to them without posting a second task.
                if (StateObserver.drainChanges(observer)) {
                    observer.onChangedExecutor.invoke(IndexedTask(10, observer))
                }
                return Unit
            }

            6 -> {
                // One fold step over a chain of modifiers: `first` is the result built so far and
                // `second` is the next element. Ordinary elements are appended unchanged.
                val acc = first as UiModifier
                var element: UiModifier = second as ModifierElement
                // A composed element is expanded before it is appended. Its factory is called with
                // the empty modifier, the captured composer and 0, and that result is passed
                // through H1 with the same composer. The returned modifier is what gets chained,
                // so the factory runs once per fold.
                if (element is ComposedModifierElement) {
                    val factory = element.factory as Function3<UiModifier, UiComposer, Int, UiModifier>
                    val composer = captured as UiComposer
                    element = androidx.room.migration.bundle.a_2.H1(
                        composer,
                        factory.invoke(EmptyModifier.instance, composer, 0)
                    )
                }
                return acc.then(element)
            }

            8 -> {
                // `first` is not used. A new text-input service is built each time from the
                // captured view and the given host, and the same service is passed both wrapped
                // and directly into the adapter.
                val host = second as PlatformTextInputHost
                val view = captured as AndroidComposeView
                val service = AndroidTextInputService(view, host)
                return TextInputAdapter(TextInputServiceWrapper(service), service)
            }

            10 -> {
                // Prepend and append hints are checked on their own, so one call can update either
                // side, both or neither.
                val prependHint = first as HintState
                val appendHint = second as HintState
                val hint = captured as PageHint
                // The stored hint is replaced and emitted only when this check with the PREPEND
                // load type passes. The append side below repeats the same steps with APPEND.
                if (e0_2.h1(hint, prependHint.hint, PageLoadType.PREPEND)) {
                    prependHint.hint = hint
                    prependHint.flow.emitHint(hint)
                }
                if (e0_2.h1(hint, appendHint.hint, PageLoadType.APPEND)) {
                    appendHint.hint = hint
                    appendHint.flow.emitHint(hint)
                }
                return Unit
            }

            22 -> {
                // The list id is widened to Long and the position narrowed to Int through Number,
                // so boxed Int or Long arguments both work. They are sent to the view model as one
                // ListItemEvent.
                val listId = (first as Number).toLong()
                val position = (second as Number).toInt()
                (captured as AddToMultipleListsFragment).viewModel.onEvent(ListItemEvent(listId, position))
                return Unit
            }

            25 -> {
                val coordinates = first as Coordinates
                val itemIndex = (second as Number).toInt()
                // Linear search of the current item positions for the first entry whose index
                // equals the laid-out item's index. Later duplicates with the same index are never
                // reached.
                var match: Any? = null
                for (item in (captured as MutableValueHolder).value as List<*>) {
                    if ((item as ItemPosition).index == itemIndex) {
                        match = item
                        break
                    }
                }
                // When no item matches, nothing is updated and the coordinates are dropped.
                // Otherwise the matching item's bounds are overwritten with its root-relative
                // bounds.
                val position = match as ItemPosition?
                if (position != null) {
                    position.bounds = CoordinateUtils.boundsInRoot(coordinates)
                }
                return Unit
            }

            else -> {
                // Composable indices arrive here with the composer as `first` and the change flags
                // as a Number in `second`. The overload below always returns Unit.
                invoke(first as UiComposer, (second as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Composable bodies: each branch first checks whether it may skip, then reads what it needs
     * from `captured` and calls the screen or widget for its index. An index not listed here
     * renders the store search screen.
     */
    fun invoke(composer: UiComposer, changed: Int) {
        // Every branch that builds a modifier starts from this shared empty modifier.
        val emptyModifier = EmptyModifier.instance
        when (index) {
            7 -> {
                // When the change flags masked with 0xb equal 2 and the composer reports it is
                // skipping, the whole group is skipped and the earlier output is kept. Every
                // composable branch below starts with this same check before touching `captured`.
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (captured as androidx.compose.ui.platform.a_2).a(composer, 8)
                return
            }

            9 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The captured back-stack entry must have a ComposableDestination. Its content
                // lambda gets the entry itself and the composer.
                val entry = captured as BackStackEntry
                (entry.destination as ComposableDestination).content.invoke(entry, composer, 8)
                return
            }

            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The two actions differ only by their index, 0 and 1, and both hold the same view
                // model. A separate dismiss object wraps it as well, so the three callbacks share
                // one view model.
                val fragment = captured as SignUpOrBrowseAsGuestFragment
                val signUp = SignUpOrGuestAction(0, fragment.viewModel)
                val browse = SignUpOrGuestAction(1, fragment.viewModel)
                z0_2.a(signUp, browse, SignUpOrGuestDismiss(fragment.viewModel), composer, 0)
                return
            }

            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The nav controller and activity are looked up on every recomposition that is not
                // skipped. The first profile action holds the activity, while the other two hold
                // the fragment.
                val fragment = captured as ColesProfileFragment
                val viewModel = fragment.viewModel
                val navController = FragmentNav.navControllerOf(fragment)
                val activity = fragment.requireActivity()
                androidx.room.migration.bundle.a_2.U(
                    viewModel, navController, ProfileAction(0, activity), ProfileAction(1, fragment),
                    ProfileAction(2, fragment), composer, 72
                )
                return
            }

            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Build the arrow icon once and cache it
                var icon = androidx.room.migration.bundle.a_2.e
                // The icon is built only while the shared field is still null. Once stored, every
                // later call, from any instance, reuses the same image instead of rebuilding the
                // path.
                if (icon == null) {
                    val builder = VectorImageBuilder(
                        "Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224
                    )
                    val fillType = VectorDefaults.defaultFillType
                    val brush = SolidBrush(BaseColors.defaultColor)
                    val path = androidx.appcompat.app.s_2(4)
                    path.I(7.41f, 8.59f)
                    path.G(12.0f, 13.17f)
                    path.H(4.59f, -4.58f)
                    path.G(18.0f, 10.0f)
                    path.H(-6.0f, 6.0f)
                    path.H(-6.0f, -6.0f)
                    path.H(1.41f, -1.41f)
                    path.n()
                    VectorImageBuilder.addPath(builder, path.b as List<*>, brush)
                    icon = builder.build()
                    androidx.room.migration.bundle.a_2.e = icon
                }
                // Only the content description depends on `captured`: it names the collapse action
                // while the category is expanded and the expand action otherwise. The icon image
                // is the same in both cases.
                IconComposables.icon(
                    0, 12, 0L, composer, null, icon,
                    w_2.v1(
                        if ((captured as FilterCategoryState).expanded) R.string.filter_category_collapse
                        else R.string.filter_category_expand,
                        composer
                    )
                )
                return
            }

            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The column fills the width, has a rounded background in the theme background
                // colour with a 16 radius, and merges its children's semantics so the loading
                // block is read as one unit.
                val fillWidth = c_2.f(emptyModifier)
                val colorsKey = MaterialLocals.localColors
                val impl = composer as Composer
                val background = (impl.consume(colorsKey) as MaterialColors).backgroundColor()
                val inset = 16f
                val columnModifier = SemanticsModifiers.applySemantics(
                    androidx.compose.foundation.a_2.g(fillWidth, background, CornerShapes.rounded(inset)),
                    true,
                    FilterLambdas.mergeSemantics
                )
                val alignment = AlignmentValues.start
                // A null message is allowed and only removes the text line. The spinner and the
                // two spacers are always drawn.
                val message = captured as LoadingMessage?
                impl.startReplaceableGroup(-483455358)
                // The replaceable groups opened from here on must close in reverse order. Four
                // groups and one node are opened, and they are closed by the ending calls at the
                // end of this branch.
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, alignment, composer)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val nodeFactory = NodeSetters.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.o(columnModifier)
                if (impl.applier !is Applier) {
                    kotlin.jvm.internal.j_2.s0()
                }
                // A new layout node is created only while the composer is inserting. On
                // recomposition the existing node is reused and only the properties below are set
                // again.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                kotlin.jvm.internal.j_2.e1(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only when inserting or when the remembered value
                // differs, so an unchanged hash costs no node update.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositionHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                CompositionHelpers.applyMaterializer(composer, materializer, composer, 0)
                impl.startReplaceableGroup(2058660585)
                // The progress spinner sits between two 40-high spacers, and the optional message
                // text sits below the spinner with 16 of top padding.
                val gap = 40f
                androidx.compose.foundation.layout.a_2.d(c_2.g(emptyModifier, gap), composer, 6)
                ProgressComposables.circular(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                impl.startReplaceableGroup(-2117524257)
                // This group is opened whether or not a message exists, so the group structure
                // stays the same when the message appears or disappears.
                if (message != null) {
                    val text = message.text(composer)
                    val padded = androidx.compose.foundation.layout.a_2.u(emptyModifier, 0.0f, inset, 0.0f, 0.0f, 13)
                    SharedComposables.styledText(432, 24, TextStyles.body, composer, padded, null, null, text)
                }
                impl.endReplaceableGroup()
                androidx.compose.foundation.layout.a_2.d(c_2.g(emptyModifier, gap), composer, 6)
                impl.endReplaceableGroup()
                impl.endNode()
                impl.endReplaceableGroup()
                impl.endReplaceableGroup()
                return
            }

            15 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The bar fills the width with the theme surface colour. The 1-wide top border in
                // the divider colour is added inside its own replaceable group.
                val filled = c_2.f(
                    androidx.compose.foundation.a_2.h(emptyModifier, AppTheme.colors(composer).surfaceColor())
                )
                val impl = composer as Composer
                impl.startReplaceableGroup(52007278)
                val borderColor = ScreenComposables.borders(impl).divider
                val bordered = androidx.room.migration.bundle.a_2.P0(filled, TopBorder(borderColor, 1))
                impl.endReplaceableGroup()
                val content = captured as BottomBarContent
                // The captured bottom-bar content is wrapped in a ContentBlock and passed as this
                // layout's child content, so only the layout around it is fixed here.
                androidx.compose.foundation.layout.a_2.a(
                    bordered, null, false,
                    p0_2.C(composer, -289361985, ContentBlock(7, content)), composer, 3072,
                    6
                )
                return
            }

            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // One menu item is drawn per option, in list order, each using that option's own
                // click handler. An empty list draws nothing.
                for (option in captured as List<MenuOption>) {
                    Widgets.menuItem(
                        option.onClick, null, false, null, null,
                        p0_2.C(composer, 1846085764, MenuOptionContent(option, 1)), composer,
                        805306368, 510
                    )
                }
                return
            }

            17 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val view = captured as XmlNotificationView
                // Title, message and type all come from the view's current notification state. It
                // is read three times, so all three follow whatever state the view holds when this
                // runs.
                NotificationComposables.notification(
                    null, XmlNotificationView.notificationState(view).title,
                    XmlNotificationView.notificationState(view).message,
                    XmlNotificationView.notificationState(view).type, false, null, null, null, null, null,
                    composer, 0, 1009
                )
                return
            }

            18 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val target = captured as NavTarget
                // The captured navigation target is wrapped in a NavAction with index 1 and passed
                // as the notification's action content.
                NotificationComposables.actionContent(NavAction(target, 1), composer, 0)
                return
            }

            19 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = captured as SydarexCustomerCardFragment
                val viewModel = fragment.viewModel
                val cardAction = CardAction(fragment.viewModel)
                // The card content gets the fragment, its view model's card state and a CardAction
                // that calls back into the same view model.
                SydarexCustomerCardFragment.cardContent(fragment, viewModel.cardState, cardAction, composer, 520)
                return
            }

            20 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The offers content is drawn only while the fragment's nav controller passes the
                // active check. Otherwise this branch draws nothing.
                if (SupportFunctions.isActiveController(FragmentNav.navControllerOf(captured as SydarexOffersFragment))) {
                    SharedComposables.offersContent(composer, 0)
                }
                return
            }

            21 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Tab row height, passed to the screen content below.
                val tabHeight = 60f
                val impl = composer as Composer
                // The selected index is remembered across recompositions. The empty sentinel means
                // nothing has been stored yet, so a holder starting at 0 is created and stored
                // once.
                impl.startReplaceableGroup(-492369756)
                var remembered = impl.rememberedValue()
                val empty = ComposerConstants.empty
                if (remembered === empty) {
                    remembered = StateFactory.mutableValueOf(0)
                    impl.updateRememberedValue(remembered)
                }
                impl.endReplaceableGroup()
                val selectedIndex = remembered as MutableValueHolder
                val fragment = captured as ShoppingListsFragment
                // Selected tab, lists and suggestions are each observed from the view model's
                // flows, so a new value from any of them triggers recomposition of this branch.
                val selectedTab = FlowStates.observe(fragment.viewModel.selectedTabFlow, impl)
                val lists = FlowStates.observe(fragment.viewModel.listsFlow, impl)
                val suggestions = FlowStates.observe(fragment.viewModel.suggestionsFlow, impl)
                impl.startReplaceableGroup(-822394124)
                // Titles are resolved in the order ListTab declares its values, and that order
                // also fixes the tab count the pager is remembered with.
                val tabs = ListTab.values()
                val titles = ArrayList<String>(tabs.size)
                for (tab in tabs) {
                    titles.add(w_2.v1(tab.titleRes(), impl))
                }
                impl.endReplaceableGroup()
                val pagerState = PagerStates.remember(TabCount(0, titles), impl)
                impl.startReplaceableGroup(773894976)
                impl.startReplaceableGroup(-492369756)
                val rememberedScope = impl.rememberedValue()
                // An earlier coroutine scope holder is reused when one is remembered. Otherwise a
                // new one is made from the composer, so tab changes launched from the content
                // share one scope.
                val scopeHolder = if (rememberedScope === empty) {
                    CompositionHelpers.rememberScope(w_2.P(impl), impl)
                } else {
                    rememberedScope
                }
                impl.endReplaceableGroup()
                val scope = (scopeHolder as ScopeCanceller).scope
                impl.endReplaceableGroup()
                // TabSyncEffect gets the observed selected tab, the scope, the pager state and the
                // fragment, with Unit as its key.
                w_2.k(Unit, TabSyncEffect(selectedTab, scope, pagerState, fragment, null), impl)
                // Everything observed or remembered above is passed into ShoppingListsContent,
                // which the screen scaffold uses as its body.
                ScreenComposables.screenScaffold(
                    p0_2.C(
                        impl, 833194519,
                        ShoppingListsContent(pagerState, fragment, selectedIndex, suggestions, tabHeight, titles, lists, scope)
                    ),
                    impl, 6
                )
                return
            }

            23 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Each callback is told apart by its index. The first action holds the fragment
                // itself, and every other one holds the same view model.
                val fragment = captured as BulkAddGenericsFragment
                val close = BulkAddAction(0, fragment)
                val firstHandler = BulkAddHandler(0, fragment.viewModel)
                val firstAction = BulkAddAction(1, fragment.viewModel)
                val secondHandler = BulkAddHandler(1, fragment.viewModel)
                val uiState = fragment.viewModel.uiState
                val thirdHandler = BulkAddHandler(2, fragment.viewModel)
                androidx.room.migration.bundle.a_2.j(
                    close, firstHandler, firstAction, secondHandler, uiState, thirdHandler,
                    BulkAddAction(2, fragment.viewModel), composer, 32768
                )
                return
            }

            24 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Only SelectedGeneric items are counted. The list built here is used only to test
                // whether any exist.
                val items = (captured as BulkAddState).items as Iterable<*>
                val selected = ArrayList<Any?>()
                for (item in items) {
                    if (item is SelectedGeneric) {
                        selected.add(item)
                    }
                }
                // With at least one selection a 2-thick divider in the theme divider colour is
                // drawn. With none a default divider is drawn. Each branch has its own group key
                // so the two stay separate on recomposition.
                if (!selected.isEmpty()) {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(-2027843083)
                    Widgets.divider(
                        null, (impl.consume(MaterialLocals.localColors) as MaterialColors).dividerColor(), 2f, 0.0f,
                        impl, 384, 9
                    )
                    impl.endReplaceableGroup()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(-2027842764)
                    Widgets.divider(null, 0L, 0.0f, 0.0f, impl, 0, 15)
                    impl.endReplaceableGroup()
                }
                return
            }

            26 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val state = captured as FooterState
                // Loading draws a spacer and an 18-size spinner in the accent colour. Error draws
                // a spacer and the resolved message in medium weight. Summary draws the label
                // followed by the value in bold and underlined.
                if (state is FooterLoading) {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(1270835294)
                    FlowStates.smallSpacer(impl, 0)
                    val size = c_2.l(emptyModifier, 18f)
                    ProgressComposables.circular(
                        2f, 0, 390, 24, ScreenComposables.palette(impl).status.accent, 0L, impl, size
                    )
                    impl.endReplaceableGroup()
                } else if (state is FooterError) {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(1270835641)
                    FlowStates.smallSpacer(impl, 0)
                    val style = TextStyleSpec.copyOf(
                        16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(impl).body, null, Weight.medium,
                        null, null, null
                    )
                    TextComposables.text(
                        TextResolver.resolve(state.message), null, ScreenComposables.palette(impl).status.content,
                        0L, null, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, style, impl,
                        0, 0, 65018
                    )
                    impl.endReplaceableGroup()
                } else if (state is FooterSummary) {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(1270836201)
                    val padded = androidx.compose.foundation.layout.a_2.s(emptyModifier, 0.0f, 8f, 1)
                    impl.startReplaceableGroup(1270836308)
                    val builder = RichTextBuilder()
                    builder.appendText(w_2.v1(state.labelRes, impl))
                    val value = w_2.v1(state.valueRes, impl)
                    val weight = Weight.bold
                    val decoration = Decoration.underline
                    builder.appendRich(
                        RichTexts.styled(
                            value,
                            SpanStyling(
                                0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, decoration,
                                null, null, 61435
                            )
                        )
                    )
                    val richText = builder.build()
                    impl.endReplaceableGroup()
                    val captionStyle = AppTheme.typography(impl).caption
                    TextComposables.richText(
                        richText, padded, ScreenComposables.palette(impl).status.content, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, captionStyle, impl, 48, 0, 131064
                    )
                    impl.endReplaceableGroup()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(1270837135)
                    impl.endReplaceableGroup()
                }
                return
            }

            27 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = captured as SuggestedListDetailsFragment
                val viewModel = fragment.viewModel
                // Until the view model's state emits, the screen is drawn with a non-loading
                // LoadingState as its initial value.
                val loading = LoadingState(false)
                val state = StateFactory.collectWithInitial(viewModel.uiState, loading, null, composer, 2).value
                        as ListDetailState
                // Back handling is built from the fragment. The other callbacks hold either the
                // view model or the fragment, and instances of the same class are told apart by
                // their index.
                val onBack = androidx.lifecycle.i_2(27, fragment)
                FlowStates.suggestedListDetails(
                    state,
                    onBack,
                    SuggestedListAction(0, fragment.viewModel),
                    SuggestedListAction(1, fragment.viewModel),
                    SuggestedListAction(2, fragment.viewModel),
                    SuggestedListNavigation(fragment, 1),
                    SuggestedListRefresh(fragment.viewModel),
                    SuggestedListToggle(0, fragment.viewModel),
                    SuggestedListToggle(1, fragment.viewModel),
                    SuggestedListNavigation(fragment, 2),
                    SuggestedListNavigation(fragment, 0),
                    composer,
                    0,
                    0
                )
                return
            }

            28 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = captured as ShoppingListPropertiesFragment
                // The properties screen is always shown in create-list mode, using the create-list
                // title and button label, with every ListIconOption value offered as an icon
                // choice.
                val state = FlowStates.observe(fragment.viewModel.uiState, composer)
                ScreenComposables.listPropertiesScreen(
                    w_2.v1(R.string.list_properties_screen_title_create_list, composer),
                    ArrayOps.listFrom(ListIconOption.values()),
                    w_2.v1(R.string.list_properties_button_label_create_list, composer),
                    state.value as ListPropertiesState,
                    ListPropertiesAction(fragment, 0),
                    ListPropertiesAction(fragment, 1),
                    ListPropertiesInput(fragment, 0),
                    ListPropertiesInput(fragment, 1),
                    ListPropertiesAction(fragment, 2),
                    composer,
                    64
                )
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Any index not matched above lands here, so an unknown index is cast as an
                // OnboardingStoreSearchFragment.
                val fragment = captured as OnboardingStoreSearchFragment
                // The current store search state is collected from the view model. The actions and
                // inputs below differ only by index and all call back into the same view model.
                val state = StateFactory.collect(fragment.viewModel.uiState, composer).value as StoreSearchState
                ScreenComposables.storeSearchScreen(
                    state,
                    StoreSearchAction(2, fragment.viewModel),
                    StoreSearchInput(0, fragment.viewModel),
                    StoreSearchAction(3, fragment.viewModel),
                    StoreSearchAction(4, fragment.viewModel),
                    StoreSearchAction(5, fragment.viewModel),
                    StoreSearchInput(1, fragment.viewModel),
                    StoreSearchInput(2, fragment.viewModel),
                    StoreSearchInput(3, fragment.viewModel),
                    StoreSearchInput(4, fragment.viewModel),
                    composer,
                    8
                )
                return
            }
        }
    }

    /** Aligns a zero-sized item inside [packedSize] and returns the packed offset. */
    fun alignOffset(packedSize: Long, direction: LayoutDir): Long {
        // Only the captured alignment decides the result: index 0 aligns vertically, index 1 on
        // both axes, and any other index horizontally.
        when (index) {
            0 -> {
                // The item size is zero, so the vertical offset is the aligned position within the
                // full height, and the x part is packed as 0.
                val height = PackedIntSize.heightOf(packedSize)
                return OffsetPacking.pack(0, (captured as BiasVerticalAlign).align(0, height))
            }

            // The two-axis alignment takes a zero packed size for the item and the full packed
            // size, and its packed result is returned unchanged.
            1 -> return (captured as BiasFullAlign).align(0L, packedSize, direction)

            else -> return OffsetPacking.pack(
                (captured as BiasHorizontalAlign).align(0, (packedSize shr 32).toInt(), direction),
                0
            )
        }
    }
}
