@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.lambda

import android.content.Context

import androidx.compose.ui.platform.ComposeView

import androidx.compose.foundation.pager.PagerState

import com.dorredor.android.list.ui.shopping_lists_v2.edit_qty.BrimeBexFragment
import com.dorredor.android.list.ui.shopping_lists_v2.save_to_list.SaveToListFragment
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import com.dorredor.android.dortatia.R

import common.titleAndDescription

import editqty.EditQtyAction
import editqty.EditQtyChangeAction

import ixbetor.ZoomCloseAction

import sydarex.NavigationIconContent

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import savetolist.SaveToListAction
import savetolist.SaveToListDismissAction
import savetolist.SaveToListState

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
                // dead: nothing builds kind 0
                return Unit
            }
            1 -> {
                // dead: nothing builds kind 1
                return Unit
            }
            2 -> {
                invoke(arg1 as androidx.compose.runtime.Composer, (arg2 as Number).toInt())
                return Unit
            }
            3 -> {
                // dead: nothing builds kind 3
                return Unit
            }
            // These kinds are composable bodies. The second argument is the change mask and is
            // converted to Int before it is forwarded.
            4, 5, 6, 7, 8, 9, 12, 13, 14, 15, 16, 17, 19, 20, 21, 22, 23, 24, 25, 26, 27 -> {
                invoke(arg1 as androidx.compose.runtime.Composer, (arg2 as Number).toInt())
                return Unit
            }
            10 -> {
                // dead: nothing builds kind 10
                return Unit
            }
            11 -> {
                // dead: nothing builds kind 11
                return Unit
            }
            18 -> {
                // dead: nothing builds kind 18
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
        val me = androidx.compose.runtime.Composer.Empty
        val itemProvider = androidx.compose.ui.Modifier
        // Each branch skips to the group end when nothing changed and the composer allows skipping.
        when (kind) {
            2 -> {
                // dead: nothing builds kind 2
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
            8 -> {
                // dead: nothing builds kind 8
            }
            9 -> {
                // dead: nothing builds kind 9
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
                // dead: nothing builds kind 13
            }
            14 -> {
                // dead: nothing builds kind 14
            }
            15 -> {
                // dead: nothing builds kind 15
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
                // dead: nothing builds kind 17
            }
            19 -> {
                // dead: nothing builds kind 19
            }
            20 -> {
                // dead: nothing builds kind 20
            }
            21 -> {
                // dead: nothing builds kind 21
            }
            22 -> {
                // dead: nothing builds kind 22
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
                // dead: nothing builds kind 25
            }
            26 -> {
                // dead: nothing builds kind 26
            }
            27 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    t00.e_2.r(ZoomCloseAction((first as IxbeTorFragment), second as PagerState, 1), composer, 0)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            28 -> {
                // dead: nothing builds kind 28
            }
            else -> {
                // dead: nothing builds any other kind
            }
        }
    }
}
