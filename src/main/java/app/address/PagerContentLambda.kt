/*
 * Composable body whose meaning depends on classId. With classId 0 it renders one lazy-list row.
 * In that case target is a list of DeliveryAddressSuggestion, p1 is the row index and argument is
 * the click callback. The row is a column node holding an optional divider and the suggestion
 * text. With any other classId it renders one pager page. In that case target is a
 * ShoppingListsFragment, p1 is the page index and argument is a MutableState holding a number that
 * both page contents receive.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.accessibility2.ActionDispatcher
import app.address2.DeliveryAddressSuggestion
import app.compose.helpers.ComposeUiHelpers
import app.compose4.ComposableDivider
import app.shoppinglists.ListActionReference
import app.shoppinglists.ListCallbackReference
import app.shoppinglists.ListSelectionCallback
import app.shoppinglists.NavigationResultHandler
import app.shoppinglists.ShoppingListClickHandler
import app.shoppinglists.ShoppingListTab
import app.shoppinglists.suggested.SuggestedListsContent
import app.theme.appColors
import app.theme.listItemStyle
import com.dorredor.android.list.ui.shopping_lists_v2.ShoppingListsFragment
import com.dorredor.android.dortatia.R

public class PagerContentLambda(
    private val target: Any?,
    private val classId: Int,
    private val argument: Any?,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
  public override fun `invoke`(
    p0: Any?,
    p1: Any?,
    p2: Any?,
    p3: Any?,
  ) {
    when (classId) {
      0 -> {
        val scope = p0 as LazyItemScope
        val index = (p1 as Number).toInt()
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        var dirty = changed
        // If the caller's bits for scope are all zero, nothing is known about it, so the composer
        // is asked: 4 records a change and 2 records none.
        if ((changed and 0xe) == 0) {
          dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // The same applies to index in the next bit field: 32 means changed and 16 means
        // unchanged.
        if ((changed and 0x70) == 0) {
          dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The row is skipped only when the masked word equals 146 = 2 + 16 + 128, so both
        // parameters must be reported unchanged along with the caller's 128 bit, and the composer
        // must also allow skipping.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        // The row index must be a valid position in target, or this lookup throws.
        val suggestion = (target as List<*>)[index] as DeliveryAddressSuggestion
        // The whole row is tappable. Its accessibility label comes from a string resource, and the
        // click handler is an ActionDispatcher built from the argument callback, 4 and this
        // suggestion.
        val modifier = Modifier.fillMaxWidth().wrapContentHeight().clickable(
            onClickLabel = stringResource(R.string.nam_accessibility_to_select_address, composer),
            onClick = ActionDispatcher(argument as Function1<Any?, Any?>, 4, suggestion),
          )
        // Column layout node holding the divider and the suggestion text
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = modifierMaterializerOf(modifier)
        if (composer.applier !is Applier<*>) {
          invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created on first insertion; on recomposition the existing node is reused.
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        // The measure policy and composition locals are written on every pass, but Updater.set
        // only applies a value that differs from the stored one.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is applied only on insertion or when it differs from the remembered hash,
        // so the node is not updated needlessly on every pass.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
          composer.updateRememberedValue(compositeKeyHash)
          composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-1640925685)
        // Every suggestion after the first is separated by a divider
        if (index > 0) {
          ComposableDivider(0.5f, 48, 1, appColors(composer).divider, composer, null)
        }
        composer.endReplaceableGroup()
        val text = suggestion.text
        // The text uses listItemStyle built from the current LocalTypography, with 16 dp padding
        // on every side.
        val style = listItemStyle(composer.consume(LocalTypography), composer)
        val padding = 16.dp
        Text(
          text,
          Modifier.fillMaxWidth().padding(horizontal = padding, vertical = padding),
          0L,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          style,
          composer,
          48,
          0,
          65532,
        )
        // Groups close in reverse order of opening. This call ends the group opened inside the
        // node, endNode closes the node, and the last two calls end the groups opened before it. A
        // mismatch would misalign the composer's stored slots.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
      }
      
      else -> {
        // p0 is not read in this branch; p1 is the page index.
        val page = (p1 as Number).toInt()
        val composer = p2 as Composer
        // The page index is matched against ShoppingListTab ordinals, so the page order must
        // follow that enum's declaration order.
        if (page == ShoppingListTab.MyLists.ordinal) {
          // Each branch opens and closes its own keyed group, so moving between pages swaps that
          // group instead of misaligning stored state.
          composer.startReplaceableGroup(-1460724259)
          val fragment = target as ShoppingListsFragment
          val activity = fragment.requireActivity()
          val windowSizeClass = calculateWindowSizeClass(activity, composer)
          val uiState = fragment.myListsViewModel.uiState
          val events = fragment.myListsViewModel.events
          val onRequest = fragment.listsViewModel.onRequest
          val onSelectList = ListSelectionCallback(0, fragment.listsViewModel)
          // The My Lists page gets the window size class from the fragment's activity. It also
          // gets the myListsViewModel state, events and callbacks, the lists view model's request
          // hook and the shared number from argument.
          ComposeUiHelpers.lottieAnimation(
              windowSizeClass,
              uiState,
              events,
              onRequest,
              ((argument as MutableState<*>).value as Number).toInt(),
              onSelectList,
              ListActionReference(2, fragment.myListsViewModel),
              ListActionReference(3, fragment.myListsViewModel),
              ShoppingListClickHandler(fragment.myListsViewModel),
              ListCallbackReference(1, fragment.myListsViewModel),
              ListActionReference(4, fragment.myListsViewModel),
              ListCallbackReference(2, fragment.myListsViewModel),
              composer,
              4672,
              0,
              0,
            )
          composer.endReplaceableGroup()
        } else if (page == ShoppingListTab.SuggestedLists.ordinal) {
          composer.startReplaceableGroup(-1460722956)
          val fragment = target as ShoppingListsFragment
          // The Suggested Lists page gets the suggested view model's state and callbacks, the
          // lists view model's request hook, a navigation handler on the fragment and the same
          // shared number.
          SuggestedListsContent(
              fragment.suggestedViewModel.state,
              fragment.listsViewModel.onRequest,
              ListSelectionCallback(1, fragment.listsViewModel),
              ((argument as MutableState<*>).value as Number).toInt(),
              ListSelectionCallback(2, fragment.suggestedViewModel),
              NavigationResultHandler(fragment, 0),
              ListActionReference(0, fragment.suggestedViewModel),
              ListCallbackReference(0, fragment),
              ListActionReference(1, fragment.suggestedViewModel),
              composer,
              72,
            )
          composer.endReplaceableGroup()
        } else {
          // Any other page index renders nothing but still records an empty group.
          composer.startReplaceableGroup(-1460722051)
          composer.endReplaceableGroup()
        }
      }
      
    }
  }
}
