/*
 * Fills the scaffold's content area: inside a box padded by the scaffold's InnerPadding, it emits
 * a horizontal pager followed by an animated tab row. Both receive selectedTab, and the tab row
 * also gets pageState and coroutineScope, while visibility decides whether it is shown. The box
 * node is created or reused inline, so its groups must be opened and closed in matching order.
 */
package app.shoppinglists

import alignment.Alignments
import app.ui.compose6.BoxLayout
import box.InnerPadding
import com.dorredor.android.list.ui.shopping_lists_v2.ShoppingListsFragment
import helpers.ComposeHelpers
import helpers.Transitions
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import lambdas.TabRowContentLambda
import listeners.PageContentLambda
import modifier.EmptyModifier
import node.NodeSetters
import pager.PageState
import pager.PagerLayout
import resources.ResourceHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.State
import runtime.SkippableComposer

class ShoppingListsScaffold(
    val layerProvider: PageState,
    val attribute: ShoppingListsFragment,
    val value: MutableState<*>,
    val visibility: State<*>,
    val onEvent: Float,
    val imagePlugin: List<*>,
    val image: State<*>,
    val scope: CoroutineScope,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as InnerPadding
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The padding bit is computed only when the bits under 0xe are clear: 4 if padding
        // changed, 2 otherwise. For example, changed 16 becomes 18 and may skip when padding is
        // unchanged. It becomes 20 when padding changed, and 20 and 0x5b gives 16, so it
        // recomposes.
        if (((if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(padding)) 4 else 2) else changed) and 0x5b) == 18
            && (composer as Composer).skipping
        ) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val modifierCompanion = EmptyModifier.INSTANCE
            val paddedModifier = androidx.compose.foundation.layout.a_2.p(modifierCompanion, padding)
            val pageState = layerProvider
            val selectedTab = value
            val tabWidth = onEvent
            val tabs = imagePlugin
            val selected = image
            val coroutineScope = scope
            val core = composer as Composer
            // Box layout emitted inline
            core.startReplaceableGroup(733328855)
            val measureRule = BoxLayout.measurePolicy(Alignments.BOX_ALIGNMENT, false, core)
            core.startReplaceableGroup(-1323940314)
            // compoundKeyHash and currentLocals are read before the node starts, then written onto
            // it below.
            val keyHash = core.compoundKeyHash
            val locals = core.currentLocals()
            val factory = NodeSetters.CONSTRUCTOR
            val content = androidx.compose.ui.layout.a_2.o(paddedModifier)
            // Any applier other than Applier ends composition with an exception before a node
            // is emitted.
            if (core.applier !is Applier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }
            // A new node is created with CONSTRUCTOR only while inserting. During recomposition
            // the existing node is reused, and in both cases the measure policy and locals are
            // then set on it.
            core.startReusableNode()
            if (core.inserting) {
                core.createNode(factory)
            } else {
                core.useNode()
            }
            kotlin.jvm.internal.j_2.e1(core, measureRule, NodeSetters.SET_MEASURE_POLICY)
            kotlin.jvm.internal.j_2.e1(core, locals, NodeSetters.SET_LOCALS)
            val keyHashSetter = NodeSetters.SET_KEY_HASH
            // The key-hash update always runs while inserting. Otherwise it runs only when the
            // check on the remembered value against keyHash fails.
            if (core.inserting || !com.google.android.play.core.oblanex.z0_2.g(core.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, core, keyHash, keyHashSetter)
            }
            ComposeHelpers.materializeContent(0, content, SkippableComposer(core), core, 2058660585)
            // The pager is the first child of the box. It draws pages with PageContentLambda,
            // built from the fragment, 1 and selectedTab.
            PagerLayout.horizontalPager(
                pageState, androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0.0f, 1f, 0.0f, 0.0f, 13), null, null, 0, 0.0f,
                null, null, false, false, null, null,
                com.google.android.play.core.oblanex.p0_2.C(core, 1424885424, PageContentLambda(this.attribute, 1, selectedTab)), core,
                100663344, 384, 3836
            )
            // visibility.value is cast to Boolean? and decides whether the tab row is shown.
            // TabRowContentLambda receives the tab width, selectedTab, pageState, tabs, selected
            // and coroutineScope.
            ResourceHelpers.animatedVisibility(
                visibility.value as Boolean?, null, Transitions.enter(), Transitions.exit(), null,
                com.google.android.play.core.oblanex.p0_2.C(core, 1165745403, TabRowContentLambda(tabWidth, selectedTab, pageState, tabs, selected, coroutineScope)),
                core, 200064, 18
            )
            ComposeHelpers.endBox(core, false, true, false, false)
        }
        return Unit
    }
}
