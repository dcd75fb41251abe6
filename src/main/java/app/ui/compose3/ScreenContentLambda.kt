/*
 * Packs five unrelated composable or applier bodies into one three-argument function, choosing the
 * body by branch and reading its data from owner, dependency and payload, whose expected types
 * differ per branch. Branch 0 replays a list of actions into a separate slot table and then
 * inserts that table into the live slot writer. Branches 1 to 3 and the last branch draw UI: a
 * menu list with dividers, a barcode section, the icon background behind a swiped list item, and
 * an error message with a search footer. Each drawing branch first checks whether the composer may
 * skip its group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import productsearch.AnalyticsFlags
import productsearch.ErrorCollector
import app.locationtracking.SlotList
import app.navigation.delegates.ComposeNodeKeys
import app.paging.ValueCallbackAction
import app.reflect.CoroutineLauncher
import app.screens.LazyItemScope
import app.screens.ViewHelpers
import app.shared.AppUtils
import app.shopping5.LoadState
import app.shoppinglist5.NonProduct
import app.shoppinglist5.Product2
import app.shoppinglist5.ProductItem
import app.ui.compose2.IconComposables
import app.ui.compose2.SwipeDirection
import app.ui.compose2.SwipeState
import app.ui.compose2.TextComposable
import app.ui.compose2.ThemeColors
import app.ui.compose2.ThemeColorsLocal
import app.ui.compose4.HashCombiner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import app.ui.compose6.ColumnLayout
import androidx.compose.foundation.layout.ColumnScope
import app.ui.compose6.ItemScope
import app.ui.compose6.RowLayout
import com.dorredor.android.core_ui.compose.component.BottomNavStyle
import com.dorredor.android.core_ui.compose.component.ClickActionLambda
import com.dorredor.android.core_ui.compose.component.ConstrainedContentLambda
import com.dorredor.android.sydarex.customer.SydarexCustomerCardFragment
import com.dorredor.android.dortatia.R
import graphics.ColorUtils
import kotlin.jvm.internal.Lambda
import menu.MenuItems
import modifier.Modifier
import modifier.ModifierCompanion
import navigation.BarcodeData
import painters.ChannelFactory
import searchui.ResourceStrings
import textalign.TextAlignValue
import theme.AppTheme
import viewmodel.SearchViewModel
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * The three data fields change meaning by branch: in branch 0 they carry a slot table, an anchor
 * and an action list, and in branch 1 a click callback, a context and an entry list; a wrong type
 * fails at the cast inside invoke.
 */
class ScreenContentLambda(val branch: Int, val owner: Any?, val dependency: Any?, val payload: Any?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Always builds branch 1, placing the list in payload, the callback in owner and the context
     * in dependency.
     */
    constructor(payload: List<*>, owner: Function0<*>, dependency: Context) : this(1, owner, dependency, payload)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Base modifier shared by the icon and layout modifiers in branch 3 and in the last
        // branch.
        val companion = ModifierCompanion.Default
        when (branch) {
            0 -> {
                val applier = p1 as Applier<Any?>
                val slots = p2 as SlotWriter
                val rememberManager = p3 as RememberManager
                val table = owner as SlotTable
                val actions = payload as List<*>
                // The writer belongs to owner's table, not to slots. The finally block closes it
                // even when an action throws, and the exception then propagates, so the insert
                // below runs only after every action has succeeded.
                val writer = table.openWriter()
                try {
                    val size = actions.size
                    var index = 0
                    while (index < size) {
                        // Each entry must be a three-argument function. It is called, in list
                        // order, with the same applier and remember manager but with the table's
                        // writer in place of slots.
                        val binaryAction = actions[index] as Function3<Any?, Any?, Any?, Any?>
                        binaryAction.invoke(applier, writer, rememberManager)
                        index++
                    }
                } finally {
                    writer.close()
                }
                // An insert begins before the table is placed at the index its anchor
                // resolves to. The insert ends only after the table is placed.
                slots.beginInsert()

                // The anchor is resolved against owner's table, giving insertTable an index in
                // that table rather than in slots.
                val anchor = dependency as Anchor
                slots.insertTable(table, table.anchorIndex(anchor))

                slots.endInsert()
                return Unit
            }
            1 -> {
                p1 as ColumnScope
                val recomposeScope = p2 as Composer
                // Bits 0, 4 and 6 of this changed value decide skipping: 16 or 48 may skip, while
                // 17 or 80 may not.
                val row = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((row and 0x51) == 16) {
                    val impl = recomposeScope as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val col = payload as List<*>
                val onClick = owner as Function0<Any?>
                val context = dependency as Context
                // Every element must be a BottomNavStyle, and an empty list draws nothing. Each
                // item gets a click lambda holding onClick and the entry, plus content built from
                // the entry and the context.
                col.forEachIndexed { position, item ->
                    val root = item as BottomNavStyle

                    MenuItems.defaultSelectedItem(ClickActionLambda(onClick, 2, root), null, false, null, null, com.google.android.play.core.oblanex.p0_2.C(recomposeScope, -1715776900, ConstrainedContentLambda(root, 1, context)), recomposeScope, 196608, 30)

                    // Dividers go only between entries
                    if (position < col.size - 1) {
                        // With three entries, positions 0 and 1 pass the check, so two dividers
                        // appear and none follows the last entry.
                        MenuItems.DefaultFloatDelta(null, 0L, 0.0f, 0.0f, recomposeScope, 0, 15)
                    }
                }
                return Unit
            }
            2 -> {
                p1 as ItemScope
                val composer = p2 as Composer
                val modifier = (p3 as Number).toInt()
                if ((modifier and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val navItem = owner as SydarexCustomerCardFragment
                val composition = dependency as BarcodeData
                // The state's current value must be a SlotList. It is read on each run of this
                // body and passed to BarcodeSection together with the fragment and the barcode
                // data.
                val cardState = payload as State<*>
                SydarexCustomerCardFragment.BarcodeSection(navItem, composition, cardState.value as SlotList, composer, 520)
                return Unit
            }
            3 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val c9131 = (p3 as Number).toInt()
                if ((c9131 and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val realModifier = owner as Modifier
                // The background colour comes from the ThemeColors provided under this local, read
                // through the composer.
                val colorsLocal = ThemeColorsLocal.key
                val startRestartGroupLevel = composer as Composer
                val backgroundModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.h(realModifier,
                        (startRestartGroupLevel.consume(colorsLocal) as ThemeColors).background()))
                val centerVertically = AppUtils.HORIZONTAL_CENTER
                val item1 = dependency as ProductItem
                val item2 = payload as SwipeState
                startRestartGroupLevel.startReplaceableGroup(693286680)
                // Children are arranged from the start and aligned by AppUtils.HORIZONTAL_CENTER.
                val measureBlocks = RowLayout.measurePolicy(Arrangement.Start, centerVertically, composer)
                startRestartGroupLevel.startReplaceableGroup(-1323940314)
                val compoundKeyHash = startRestartGroupLevel.currentCompoundKeyHash
                val localMap = startRestartGroupLevel.currentCompositionLocalMap()
                val factory = ComposeNodeKeys.Constructor
                val materializer = androidx.compose.ui.layout.a_2.o(backgroundModifier)
                // Node emission needs an Applier. Otherwise the branch ends in an exception before
                // any node is started.
                if (startRestartGroupLevel.applier !is Applier<*>) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                startRestartGroupLevel.startNode()
                // A fresh layout node is created from the factory only while inserting; on
                // recomposition the existing node is reused and the setters below update it.
                if (startRestartGroupLevel.inserting) {
                    startRestartGroupLevel.createNode(factory)
                } else {
                    startRestartGroupLevel.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composer, measureBlocks, ComposeNodeKeys.SetMeasurePolicy)
                kotlin.jvm.internal.j_2.e1(composer, localMap, ComposeNodeKeys.SetCompositionLocalMap)
                val setKeyHash = ComposeNodeKeys.SetCompositeKeyHash
                // The key hash is written when the node is new or when the remembered value no
                // longer equals the current compound key hash, so an unchanged position skips the
                // write.
                if (startRestartGroupLevel.inserting || startRestartGroupLevel.rememberedValue() != compoundKeyHash) {
                    HashCombiner.initNode(compoundKeyHash, startRestartGroupLevel, compoundKeyHash, setKeyHash)
                }
                HashCombiner.updateNode(composer, materializer, composer, 0)
                startRestartGroupLevel.startReplaceableGroup(2058660585)
                startRestartGroupLevel.startReplaceableGroup(1967147669)
                // && binds tighter than ||, so icons may show for any Product2 and for a
                // NonProduct that is not checked. A checked NonProduct, or any other item, leaves
                // the row empty apart from its background.
                if (item1 is Product2 || item1 is NonProduct && !item1.checked) {
                    startRestartGroupLevel.startReplaceableGroup(815110547)
                    // The delete icon sits at the start for a StartToEnd dismiss and at the end
                    // for EndToStart, and the weighted spacer between them pushes the end icon to
                    // the far edge.
                    if (item2.dismissDirection() == SwipeDirection.StartToEnd) {
                        val startIconModifier = androidx.compose.foundation.layout.a_2.q(companion, 20)
                        IconComposables.Icon(ChannelFactory.painterResource(R.drawable.ic_delete, composer), null, startIconModifier, ColorUtils.White, composer, 3512, 0)
                    }
                    startRestartGroupLevel.endReplaceableGroup()
                    if (!(1.0f > 0.0)) {
                        val message = ViewHelpers.concat("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // Spacer that fills the row between the two possible icons
                    val element = LayoutWeightElement(1.0f, true)
                    companion.then(element)
                    androidx.compose.foundation.layout.a_2.d(element, composer, 0)
                    if (item2.dismissDirection() == SwipeDirection.EndToStart) {
                        val endIconModifier = androidx.compose.foundation.layout.a_2.q(companion, 20)
                        IconComposables.Icon(ChannelFactory.painterResource(R.drawable.ic_delete, composer), null, endIconModifier, ColorUtils.White, composer, 3512, 0)
                    }
                }
                HashCombiner.endNode(startRestartGroupLevel, false, false, true, false)
                startRestartGroupLevel.endReplaceableGroup()
                return Unit
            }
            else -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val focusManager = (p3 as Number).toInt()
                if ((focusManager and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Owner must be a SearchViewModel that is also a LoadState, since its key is read
                // through that cast. The dependency function and the view model go into the
                // ErrorCollector.
                val channel = owner as SearchViewModel
                com.google.crypto.tink.internal.w_2.k((channel as LoadState).key, ErrorCollector(dependency as Function1<Any?, Any?>, channel, null), composer)
                val fillModifier = androidx.compose.foundation.layout.c_2.f(companion)
                val centerHorizontally = AppUtils.VERTICAL_CENTER
                val paddingModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.c_2.u(fillModifier,
                        centerHorizontally, false, 2), 16)
                val feedback = payload as Function1<Any?, Any?>
                val impl = composer as Composer
                impl.startReplaceableGroup(-483455358)
                // Children stack from the top and are aligned by AppUtils.VERTICAL_CENTER, the
                // same value the modifier above uses.
                val measureBlocks = ColumnLayout.measurePolicy(Arrangement.Top, centerHorizontally, impl)
                impl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = impl.currentCompoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val factory = ComposeNodeKeys.Constructor
                val materializer = androidx.compose.ui.layout.a_2.o(paddingModifier)
                if (impl.applier !is Applier<*>) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                // As in branch 3, a node is created only while inserting and is reused otherwise,
                // and the key hash is rewritten only when the node is new or the hash has changed.
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(impl, measureBlocks, ComposeNodeKeys.SetMeasurePolicy)
                kotlin.jvm.internal.j_2.e1(impl, localMap, ComposeNodeKeys.SetCompositionLocalMap)
                val setKeyHash = ComposeNodeKeys.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                    HashCombiner.initNode(compoundKeyHash, impl, compoundKeyHash, setKeyHash)
                }
                HashCombiner.updateNodeAndStartGroup(impl, materializer, impl, 0, 2058660585)
                // The error string is drawn in the theme's body style and the secondary content
                // colour.
                val stringResourceCopy = com.google.crypto.tink.internal.w_2.v1(R.string.error_products_search_results, impl)
                val style = AppTheme.typography(impl).body
                TextComposable.Text(stringResourceCopy, null, CoroutineLauncher.currentContentColor(impl).secondary, 0L, null, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0,
                        0, null, style, impl, 0, 0, 65018)
                // The footer's callback is a ValueCallbackAction built from payload's function and
                // the view model.
                ResourceStrings.ProductSearchFooter(null, false, ValueCallbackAction(feedback, channel, 1), AnalyticsFlags.content, impl, 3072, 3)
                HashCombiner.endNode(impl, false, true, false, false)
                return Unit
            }
        }
    }
}
