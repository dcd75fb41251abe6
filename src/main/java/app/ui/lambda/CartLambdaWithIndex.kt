@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.lambda

import android.content.Context

import androidx.compose.ui.platform.ComposeView

import app.adapter.DelegateAdapter
import adapter.DelegateAdapterItem
import addtolist.AddToMultipleListsAction
import addtolist.AddToMultipleListsState

import au.com.sydarex.customerdetails.repository.model.CustomerDetails
import au.com.sydarex.customerdetails.ui.SydarexCustomerStatsPageItem
import au.com.sydarex.offers.ui.state.SydarexOffersScreenState
import au.com.sydarex.offers.ui.state.rememberSydarexOffersScreenState

import browse.browseContainerScreen

import com.dorredor.android.sydarex.offers.SydarexOffersFragment
import com.dorredor.android.sydarex.ui.SydarexSdkFragment
import com.dorredor.android.list.adapter_delegates.ListProductDelegateItem
import com.dorredor.android.list.ui.favourites.FavouritesListFragment
import com.dorredor.android.list.ui.shopping_lists_v2.add_product.AddToMultipleListsFragment
import com.dorredor.android.list.ui.shopping_lists_v2.details.shopping.ShoppingListDetailsFragment
import com.dorredor.android.list.ui.shopping_lists_v2.edit_qty.BrimeBexFragment
import com.dorredor.android.list.ui.shopping_lists_v2.save_to_list.SaveToListFragment
import com.dorredor.android.ellezo_v2.BrowseContainerAction
import com.dorredor.android.ellezo_v2.BrowseContainerFragment
import com.dorredor.android.ellezo_v2.BrowseContainerListener
import com.dorredor.android.ellezo_v2.LoadCategoriesFragment
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.transactionHistory.details.TransactionHistoryDetailsFragment
import com.dorredor.android.transactionHistory.details.TransactionHistoryDetailsPaymentMetaFragment
import com.medallia.digital.mobilesdk.r4_2

import common.ProductZoomAction
import common.titleAndDescription

import editqty.EditQtyAction
import editqty.EditQtyChangeAction

import favourites.FavouriteListItem

import sydarex.SydarexSdkAction
import sydarex.NavigationIconContent

import app.ui.compose2.e6_2
import app.ui.compose2.f3_2
import app.ui.compose2.l3_2

import icons.IconItem

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import lists.ListSummary

import navigation.NavControllerAction

import androidx.compose.runtime.State
import app.shopping5.t4_2

import savetolist.SaveToListAction
import savetolist.SaveToListDismissAction
import savetolist.SaveToListState

import shoppinglist.MoreMenuState
import shoppinglist.shoppingListDetailsScreen

import theme.ColorPalette
import theme.LocalColorPalette

import transactions.TransactionDetailsAction
import transactions.TransactionDetailsEffect
import transactions.TransactionDetailsEvent
import transactions.TransactionDetailsRetryAction
import transactions.TransactionFragmentAction
import transactions.transactionDetailsScreen

// Holds several two-argument lambda bodies; [kind] picks the one that runs.
class CartLambdaWithIndex(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0, 1, 3, 10, 11 and 18 are handled here directly. Every other kind is forwarded to
     * invoke(composer, changed).
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val event = arg1 as p1.s_2
                val newValue = (arg2 as e1.c_2).a
                com.google.android.play.core.oblanex.p0_2.n(first as q1.e_2, event)
                // The event is first handed on together with first, and only then is the new value
                // stored. A reader of the LongRef therefore sees the value only after the event
                // has gone out.
                event.a()
                (second as Ref.LongRef).element = newValue
                return Unit
            }
            1 -> {
                val delta = ((arg1 as Number).toFloat())
                (arg2 as Number).toFloat()
                val state = first as Ref.FloatRef
                val offsetMillis = state.element
                // The input is shifted by the stored offset before it goes through the mapping and
                // is shifted back afterward. For example, with element 10 and input 25, the
                // mapping sees 15 and the result is that output plus 10.
                state.element = (second as v.o1_2).a(delta - offsetMillis) + offsetMillis
                return Unit
            }
            2 -> {
                invoke(arg1 as androidx.compose.runtime.Composer, (arg2 as Number).toInt())
                return Unit
            }
            3 -> {
                val lazyItemScope = arg1 as s1.j1_2
                val itemIndex = (arg2 as n2.a_2).a
                val itemScopeImpl = androidx.compose.foundation.lazy.layout.e0_2(first as androidx.compose.foundation.lazy.layout.z_2, lazyItemScope)
                // The index is rewrapped before it is forwarded. A result that is not an s1.l0_2
                // throws ClassCastException here.
                return (second as Function2<Any?, Any?, Any?>).invoke(itemScopeImpl, n2.a_2(itemIndex)) as s1.l0_2
            }
            // These kinds are composable bodies. The second argument is the change mask and is
            // converted to Int before it is forwarded.
            4, 5, 6, 7, 8, 9, 12, 13, 14, 15, 16, 17, 19, 20, 21, 22, 23, 24, 25, 26, 27 -> {
                invoke(arg1 as androidx.compose.runtime.Composer, (arg2 as Number).toInt())
                return Unit
            }
            10 -> {
                val before = arg1 as s4.i0_2
                val after = arg2 as s4.i0_2
                // The direction picks the holder: PREPEND writes into the first argument, every
                // other value writes into the second.
                if (first as s4.r0_2 === s4.r0_2.PREPEND) {
                    val innerHint = second as t4_2?
                    before.a = innerHint
                    // A null hint still clears the field, but the follow-up call on b is made only
                    // for a non-null hint.
                    innerHint?.let { before.b.e(innerHint) }
                } else {
                    val innerHint = second as t4_2?
                    after.a = innerHint
                    innerHint?.let { after.b.e(innerHint) }
                }
                return Unit
            }
            11 -> {
                val index = (arg1 as n2.i_2).a
                val offset = (arg2 as e1.c_2).a
                (first as androidx.compose.runtime.MutableState<Any?>).value = n2.i_2(index)
                (second as androidx.compose.runtime.MutableState<Any?>).value = e1.c_2(offset)
                return Unit
            }
            18 -> {
                val sectionIndex = (arg1 as Number).toInt()
                val itemIndex = (arg2 as Number).toInt()
                val eventDispatcher = first as DelegateAdapter
                // Throws if sectionIndex is outside the backing list. Items that are not
                // FavouriteListItem are ignored entirely.
                val baseItem = eventDispatcher.d.f.get(sectionIndex) as DelegateAdapterItem
                if (baseItem is FavouriteListItem) {
                    // A value of 4 opens the list item and 8 opens the product. Any other value
                    // opens nothing, but the notification below still fires.
                    if (itemIndex == 4) {
                        val viewModel = (second as FavouritesListFragment).viewModel
                        val listItem2 = baseItem.listItem()
                        val content = baseItem.content()
                        // The cast throws if this favourite item's content is not
                        // ListProductContent.
                        viewModel.openListItem(listItem2, (content as ListProductDelegateItem.ListProductContent).product)
                    } else if (itemIndex == 8) {
                        val fragment = second as FavouritesListFragment
                        val content = baseItem.content()
                        fragment.viewModel.openProduct((content as ListProductDelegateItem.ListProductContent).product.id)
                    }
                    // Sent for every FavouriteListItem, including those whose itemIndex matched
                    // neither 4 nor 8, and always for a count of one at sectionIndex.
                    eventDispatcher.a.d(sectionIndex, 1, null)
                }
                return Unit
            }
            else -> {
                // Kind 28 and any value outside the listed ones, including negatives, also go to
                // the composable overload.
                invoke(arg1 as androidx.compose.runtime.Composer, (arg2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Kinds 0, 1, 3, 10, 11 and 18 never arrive here, so the final else in this method only
     * receives kinds above 28 or negative ones.
     */
    fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Slots compared against me and found equal are treated as empty and filled; any other
        // slot value is reused as it is.
        val me = o10.i_2.e
        // Only kind 2 ever sets this.
        var result = false
        val itemProvider = androidx.compose.ui.Modifier
        // Each branch skips to the group end when nothing changed and the composer allows skipping.
        when (kind) {
            2 -> {
                // The mask test is the same in every branch: 11 is binary 1011, so (changed and
                // 11) equals 2 only when bit 1 is set and bits 0 and 3 are clear. For example, 2
                // or 6 can skip, but 3 or 10 always run the body.
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    val state = first as androidx.compose.foundation.lazy.layout.z_2
                    val stateProvider = state.b.invoke() as androidx.compose.foundation.lazy.layout.b0_2
                    val useState = second as androidx.compose.foundation.lazy.layout.y_2
                    var currentIndex = useState.c
                    val itemsCount = stateProvider.c()
                    val useKey = useState.a
                    // The cached index is trusted only while it is inside the current item count
                    // and still holds the same key. Otherwise the key is looked up again. For
                    // example, a cached 5 with only 3 items forces a fresh lookup.
                    if (currentIndex >= itemsCount || stateProvider.a(currentIndex) != useKey) {
                        currentIndex = stateProvider.b(useKey)
                        // A failed lookup returns -1, which is never cached. The previous index
                        // stays in place for the next attempt.
                        if (currentIndex != -1) {
                            useState.c = currentIndex
                        }
                    }
                    val index = currentIndex
                    if (index != -1) {
                        result = true
                    }
                    val valid = result
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReusableGroup(207, valid)
                    val snapshot = composerImpl.changed(valid)
                    // Content is emitted only when a valid index was found. The group opened with
                    // the same flag is closed on both paths, so the group structure matches either
                    // way.
                    if (valid) {
                        androidx.compose.foundation.lazy.layout.v_2.h(stateProvider, state.a, index, useState.a, composer, 0)
                    } else {
                        // On an invalid index, the group is closed without composing any item
                        // content.
                        composerImpl.deactivateToEndGroup(snapshot)
                    }
                    composerImpl.endReusableGroup()
                    // Runs whether or not the item was found, keyed on the item key rather than
                    // the index.
                    com.google.crypto.tink.internal.w_2.e(useKey, s.v_2(14, useState), composer)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            4 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    (first as Function4<Any?, Any?, Any?, Any?, Any?>).invoke((second as j1.o0_2).g.g, (second as j1.o0_2).g.h, composer, 0)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            5 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    com.google.crypto.tink.internal.w_2.u(first as j1.m0_2, second as Map<*, *>, composer, 64, 0)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            6 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    val committed = ((first as s1.b0_2).e.value as Boolean)
                    val contents = second as Function2<Any?, Any?, Any?>
                    val committed2 = committed
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReusableGroup(207, committed2)
                    val snapshot = composerImpl.changed(committed)
                    // The contents lambda is composed only while the committed flag reads true.
                    // The same flag opens and closes the group.
                    if (committed2) {
                        contents.invoke(composer, 0)
                    } else {
                        // Outside committed, the group is closed without composing the contents.
                        composerImpl.deactivateToEndGroup(snapshot)
                    }
                    composerImpl.endReusableGroup()
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            7 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    f3_2.a(m2.a_2.a, u.u0_2((first as p0.h1_2), 15, second as Array<Any?>), null, null, null, null, 0L, 0L, null, composer, 6, 508)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            8 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    val drawerState = first as p2.n_2
                    val modifier = androidx.compose.ui.draw.a_2.a(
                        androidx.compose.ui.layout.a_2.q(y1.m_2.b(itemProvider, false, a2.w_2.B), p2.e_2(drawerState, 1)),
                        if (drawerState.canCalculatePosition) 1.0f else 0.0f
                    )
                    val content = com.google.android.play.core.oblanex.p0_2.C(composer, 606497925, p2.b_2(second as State<Any?>, 2))
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(1406149896)
                    val measurePolicy = u.f1_2.i
                    composerImpl.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val factory = u1.g_2.b
                    val skippableUpdate = androidx.compose.ui.layout.a_2.o(modifier)
                    // Throws before any node is emitted if composerImpl.applier is not a androidx.compose.runtime.Applier.
                    if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                        kotlin.jvm.internal.j_2.s0()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    // Creates the node through factory when M is set, and otherwise takes the
                    // existing node.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    kotlin.jvm.internal.j_2.e1(composer, measurePolicy, u1.g_2.f)
                    kotlin.jvm.internal.j_2.e1(composer, localMap, u1.g_2.e)
                    val setKeyHash = u1.g_2.i
                    // The key hash is written only for a new node or when the stored hash differs
                    // from the current one.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        s.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    s.c_2.z(composer, skippableUpdate, composer, 0)
                    composerImpl.startReplaceableGroup(2058660585)
                    content.invoke(composer, 6)
                    composerImpl.endReplaceableGroup()
                    s.c_2.B(composerImpl, true, false, false)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            9 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    (first as p4.h_2).l.invoke(second as androidx.navigation.NavBackStackEntry, composer, 8)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            12 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    val invoke = second as androidx.compose.runtime.MutableState<Any?>
                    x40.i0_2.A(null, (invoke.value as String?), (first as Ref.ObjectRef<*>).element as Function2<Any?, Any?, Any?>, null, null, 0L, 0L, 0.0f, false, composer, 0, 505)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            13 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    SydarexCustomerStatsPageItem(first as CustomerDetails, null, null, androidx.lifecycle.i_2(22, (second as SydarexOffersFragment)), composer, CustomerDetails.`$stable`, 6)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            14 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    val navController = kotlinx.coroutines.e0_2.X((first as ComposeView))
                    val sydarexOffersScreenState = rememberSydarexOffersScreenState(false, composer, 6, 0)
                    val sydarexOffersFragment = second as SydarexOffersFragment
                    val sydarexOffersViewModel = sydarexOffersFragment.viewModel
                    SydarexOffersFragment.offersScreen(sydarexOffersFragment, NavControllerAction(2, navController), sydarexOffersViewModel.uiState, sydarexOffersScreenState, composer, SydarexOffersScreenState.`$stable` shl 6 or 0x1040)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            15 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    val fragment = first as SydarexSdkFragment
                    xg.a_2.r(fragment.viewModel.uiState, f0.h1_2.m0(fragment), fragment.viewModel.events, fragment.viewModel.settings, SydarexSdkAction(0, fragment.viewModel), SydarexSdkAction(1, fragment.viewModel), SydarexSdkAction(2, fragment.viewModel), SydarexSdkAction(3, fragment.viewModel), second as Function0<Any?>?, SydarexSdkAction(4, fragment.viewModel), SydarexSdkAction(5, fragment.viewModel), composer, 4680, 0)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            16 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    val titleParts = titleAndDescription((first as Context), R.string.sydarex_tile_your_sydarex)
                    val title = titleParts.first as String?
                    val subtitle = titleParts.second as String?
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(1157296644)
                    val contentDescription = composerImpl.changed(subtitle)
                    var modifier2 = composerImpl.rememberedValue()
                    // The semantics lambda is rebuilt only when the subtitle reports a change or
                    // the slot is still empty. The rebuilt value is not written back here, which
                    // differs from the pattern used for the later slots.
                    if (contentDescription || modifier2 === me) {
                        modifier2 = v.e0_2.i(subtitle, 9, composerImpl)
                    }
                    composerImpl.endReplaceableGroup()
                    val modifier3 = y1.m_2.a(itemProvider, modifier2 as Function1<Any?, Any?>)
                    val navigationAction = second as Function0<Any?>?
                    x40.i0_2.A(
                        modifier3,
                        title,
                        if (navigationAction != null) com.google.android.play.core.oblanex.p0_2.C(composerImpl, -659644277, NavigationIconContent(0, navigationAction)) else null,
                        null, null, 0L, 0L, 0.0f, false, composerImpl, 0, 504
                    )
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            17 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    val content = first as IconItem
                    val icon = r4_2.s0(content.icon, composer)
                    l3_2.a(0, 4, content.tint, composer, null, icon, (second as String?))
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            19 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    val localContext = androidx.compose.ui.platform.o0_2.b
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val resources = (composerImpl.consume(localContext) as Context).resources
                    val listSummary = second as ListSummary
                    val itemCount = listSummary.itemCount
                    // itemCount is used twice: once to choose the plural form and once as the
                    // format argument.
                    val value = resources.getQuantityString(R.plurals.accessibility_items_count, itemCount, itemCount)
                    // Joins the list name and the count text with ". " into a single content
                    // description.
                    val joinToString = f40.t_2.h1(p80.f_2.U(arrayOf(listSummary.name, value)) as Iterable<*>, ". ", null, null, null, 62)
                    val modifier = androidx.compose.foundation.a_2.n(androidx.compose.foundation.layout.c_2.f(itemProvider), false, null, null, first as Function0<Any?>, 7)
                    val normalPadding = androidx.compose.foundation.layout.a_2.t(modifier, 20f, 16f, 8f, 16f)
                    composerImpl.startReplaceableGroup(1157296644)
                    val contentDescription2 = composerImpl.changed(joinToString)
                    var modifier2 = composerImpl.rememberedValue()
                    if (contentDescription2 || modifier2 === me) {
                        modifier2 = v.e0_2.i(joinToString, 26, composerImpl)
                    }
                    composerImpl.endReplaceableGroup()
                    val modifier3 = y1.m_2.a(normalPadding, modifier2 as Function1<Any?, Any?>)
                    composerImpl.startReplaceableGroup(-270267587)
                    composerImpl.startReplaceableGroup(-3687241)
                    val existingState = composerImpl.rememberedValue()
                    val stateProvider = if (existingState === me) {
                        s.c_2.p(composerImpl)
                    } else {
                        // Each of the three remembered values is created only on first composition
                        // and reused after that.
                        existingState
                    }
                    composerImpl.endReplaceableGroup()
                    val prBar = stateProvider as r2.x_2
                    composerImpl.startReplaceableGroup(-3687241)
                    val transientState = composerImpl.rememberedValue()
                    val visibleState = if (transientState === me) {
                        s.c_2.o(composerImpl)
                    } else {
                        transientState
                    }
                    composerImpl.endReplaceableGroup()
                    val remeasureRequestFlow = visibleState as r2.o_2
                    composerImpl.startReplaceableGroup(-3687241)
                    var layoutInfo = composerImpl.rememberedValue()
                    if (layoutInfo === me) {
                        // Only the value created on first composition is written back into the
                        // slot. Later compositions read the same holder.
                        layoutInfo = dx.a_2.J0(false)
                        composerImpl.updateRememberedValue(layoutInfo)
                    }
                    composerImpl.endReplaceableGroup()
                    val animateContent = x40.i0_2.V1(remeasureRequestFlow, layoutInfo as androidx.compose.runtime.MutableState<Any?>, prBar, composer)
                    val captureChangeNotice = animateContent.first as s1.k0
                    val sectionCaptionResId = animateContent.second as Function0<Any?>
                    val captionModifier = s.c_2.d(prBar, 7, modifier3, false)
                    androidx.compose.ui.layout.a_2.a(
                        captionModifier,
                        com.google.android.play.core.oblanex.p0_2.C(composer, -819894182, androidx.compose.foundation.lazy.layout.n0_2(remeasureRequestFlow, sectionCaptionResId, listSummary, 19)),
                        captureChangeNotice,
                        composer,
                        48,
                        0
                    )
                    composerImpl.endReplaceableGroup()
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            20 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    val fragment = first as AddToMultipleListsFragment
                    v00.a1_2.a((p70.k_2.U(fragment.viewModel.uiState, composer).value as AddToMultipleListsState), i3.p_2.a((second as ComposeView).resources), AddToMultipleListsAction(fragment, 0), y.j1_2(22, fragment), AddToMultipleListsAction(fragment, 1), AddToMultipleListsAction(fragment, 2), AddToMultipleListsAction(fragment, 3), composer, 8)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            21 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    val navController = kotlinx.coroutines.e0_2.X((first as ComposeView))
                    val fragment = second as ShoppingListDetailsFragment
                    val requireActivity = fragment.requireActivity()
                    val sydarexSdkDeeplinkViewModel = com.google.crypto.tink.internal.w_2.K(requireActivity, composer)
                    shoppingListDetailsScreen(sydarexSdkDeeplinkViewModel.a, fragment.viewModel, navController, composer, 576)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            22 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    val icon = au.com.melmeren.point.net.engine.k1_2.j0()
                    val description = com.google.crypto.tink.internal.w_2.v1(R.string.menu_more_content_description, composer)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(359583598)
                    val palette = composerImpl.consume(LocalColorPalette) as ColorPalette
                    composerImpl.endReplaceableGroup()
                    l3_2.a(0, 4, palette.iconTint, composer, null, icon, description)
                    val menuVisible = second as androidx.compose.runtime.MutableState<Any?>
                    val expanded = menuVisible.value as Boolean
                    val items = (first as MoreMenuState).items()
                    composerImpl.startReplaceableGroup(1157296644)
                    // The dismiss lambda is recreated only when menuVisible reports a change or
                    // the slot is empty, so the menu keeps one callback per state holder.
                    val stateChanged = composerImpl.changed(menuVisible)
                    var dismiss = composerImpl.rememberedValue()
                    if (stateChanged || dismiss === me) {
                        dismiss = f0.j_2(menuVisible, 6)
                        composerImpl.updateRememberedValue(dismiss)
                    }
                    composerImpl.endReplaceableGroup()
                    v00.a1_2.y(expanded, items, dismiss as Function0<Any?>, composer, 64)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            23 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    val fragment = first as BrimeBexFragment
                    t00.e_2.w(fragment.viewModel.uiState, i3.p_2.a((second as ComposeView).resources), EditQtyAction(0, fragment.viewModel), EditQtyChangeAction(fragment.viewModel), EditQtyAction(1, fragment.viewModel), EditQtyAction(2, fragment.viewModel), composer, 0)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            24 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    val fragment = first as SaveToListFragment
                    androidx.room.migration.bundle.a_2.V(p70.k_2.U(fragment.viewModel.uiState, composer).value as SaveToListState, i3.p_2.a((second as ComposeView).resources), SaveToListAction(fragment, 0), SaveToListAction(fragment, 1), SaveToListDismissAction(fragment, 0), composer, 8)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            25 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    val view = second as ComposeView
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(-492369756)
                    var useState2 = composerImpl.rememberedValue()
                    // The navigation controller is looked up from the view on first composition
                    // only. Later compositions keep that first value even if second changes.
                    if (useState2 === me) {
                        useState2 = kotlinx.coroutines.e0_2.X(view)
                        composerImpl.updateRememberedValue(useState2)
                    }
                    composerImpl.endReplaceableGroup()
                    val provider = useState2 as androidx.navigation.NavController
                    val elleZoFragment = first as BrowseContainerFragment
                    val requireActivity2 = elleZoFragment.requireActivity()
                    browseContainerScreen(provider, com.google.crypto.tink.internal.w_2.K(requireActivity2, composerImpl), elleZoFragment.viewModel, BrowseContainerListener(elleZoFragment, 2), BrowseContainerAction(0, elleZoFragment), BrowseContainerAction(1, elleZoFragment), BrowseContainerAction(2, elleZoFragment), composerImpl, 520)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            26 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    xg.a_2.L(null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, com.google.android.play.core.oblanex.p0_2.C(composer, -2063064108, u.k1_2((first as State<Any?>), 6, second as LoadCategoriesFragment)), composer, 0, 12582912, 131071)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            27 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    t00.e_2.r(ProductZoomAction((first as IxbeTorFragment), second as b0.g0_2, 1), composer, 0)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            28 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    val activity = first as ComposeView
                    val provider = kotlinx.coroutines.e0_2.X(activity)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(-492369756)
                    var rememberedHostState = composerImpl.rememberedValue()
                    // The sheet host state is created once and shared between the screen and the
                    // effect below, so both act on the same instance.
                    if (rememberedHostState === me) {
                        rememberedHostState = e6_2()
                        composerImpl.updateRememberedValue(rememberedHostState)
                    }
                    composerImpl.endReplaceableGroup()
                    val presentDynamicSheet = rememberedHostState as e6_2
                    val timeFormatter = second as TransactionHistoryDetailsFragment
                    transactionDetailsScreen(p70.k_2.U(timeFormatter.viewModel.uiState, composerImpl), kotlinx.coroutines.e0_2.X(activity), TransactionDetailsAction(0, timeFormatter.viewModel), TransactionDetailsAction(1, timeFormatter.viewModel), NavControllerAction(15, provider), TransactionDetailsEvent(0, timeFormatter.viewModel), TransactionDetailsEvent(1, timeFormatter.viewModel), TransactionDetailsEvent(2, timeFormatter.viewModel), TransactionFragmentAction(timeFormatter, 3), TransactionFragmentAction(timeFormatter, 4), TransactionDetailsAction(2, timeFormatter.viewModel), TransactionDetailsRetryAction(timeFormatter.viewModel), presentDynamicSheet, composerImpl, 64, 384)
                    val presentDynamicSheet2 = s.c_2.e(composerImpl, 773894976, -492369756)
                    val localsScopeVariant = if (presentDynamicSheet2 === me) {
                        s.c_2.n(com.google.crypto.tink.internal.w_2.P(composerImpl), composerImpl)
                    } else {
                        presentDynamicSheet2
                    }
                    composerImpl.endReplaceableGroup()
                    val previousIndex = (localsScopeVariant as p0.i0_2).a
                    composerImpl.endReplaceableGroup()
                    // Keyed on Unit, a value that never changes between compositions.
                    com.google.crypto.tink.internal.w_2.k(Unit, TransactionDetailsEffect(timeFormatter, previousIndex, provider, presentDynamicSheet, activity, null), composerImpl)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    val activity = first as ComposeView
                    val provider = kotlinx.coroutines.e0_2.X(activity)
                    val fragment = second as TransactionHistoryDetailsPaymentMetaFragment
                    val paymentViewModel = fragment.viewModel
                    fragment.paymentMetaScreen(p70.k_2.U(paymentViewModel.uiState, composer), provider, NavControllerAction(16, provider), composer, 4160)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
        }
    }
}
