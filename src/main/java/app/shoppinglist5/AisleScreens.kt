/*
 * Builds the aisle screens as Compose functions on the AisleScreens object. aisleScaffold passes a
 * composable block to x40.i0_2.h. aisleScreen lays out a column whose body depends on uiState: an
 * empty-state box, or aisleContent followed by a box whose content gets the FocusRequester through
 * aisleLocal. bulkActionBar puts two actionItem entries in a row, and labeledButton builds a
 * column around a clickable row and optional label content. aisleContent, bulkActionBar and
 * labeledButton build a dirty mask from changed, skip when nothing changed, and register a restart
 * block built from their original arguments on exit. Remembered values sit in composer slots in
 * call order, so the sequence of changed, rememberedValue and group calls must match on every
 * pass.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.shoppinglist5

import android.content.Context
import android.view.View
import com.dorredor.android.dortatia.R
import app.ui.compose2.j9_2
import androidx.compose.material.Typography
import app.ui.compose2.m9_2
import i0.f
import i0.g
import i0.j
import a2.b
import f2.n
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Colors
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.core.MutableTransitionState

/**
 * The only field is aisleLocal. All other state lives in the composer's slot table, so the
 * functions can be called from any composition without setup.
 */
object AisleScreens {
    /**
     * Built once from o_2.c. aisleScreen reads a FocusRequester from it with consume and hands
     * that same requester back through aisleLocal.b around its inner box content, so both levels
     * work with one requester.
     */
    @JvmField
    val aisleLocal = x40.i0_2.B0(o_2.c)

    /**
     * Lays out a vertically centered row with the image and then the text, tinted and styled from
     * the current theme. Bit 1 of defaults swaps modifier for the bare Modifier companion; callers
     * passing 0, as bulkActionBar does, keep their own modifier. There is no dirty mask or skip
     * check, so the body runs on every call.
     */
    @JvmStatic
    fun actionItem(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?, image: i1.c_2, text: String) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1641524451)
        val companion = androidx.compose.ui.Modifier
        val itemModifier: androidx.compose.ui.Modifier? = if ((defaults and 1) != 0) companion else modifier
        val centerVertically = w80.a_2.l
        val arrangement = y.j_2.e
        composerImpl.startReplaceableGroup(693286680)
        // The row policy is built before the node is entered, then handed to j_2.e1 together with
        // u1.g_2.f once the node exists; these calls must stay in this order.
        val rowPolicy = y.b1_2.a(arrangement, centerVertically, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val rowHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap
        val nodeFactory = u1.g_2.b
        val rowContent = androidx.compose.ui.layout.a_2.o(itemModifier)
        // For any changed the masks cancel. The kept bits end up at 13–15 after the shift by 9,
        // and 0x1c00 keeps only bits 10–12, so rowChanged is always 6 and the first argument of
        // the s.c_2.w call below is 0.
        val rowChanged = ((((((changed and 0xe) or 0x1b0) shl 3) and 0x70) shl 9) and 0x1c00) or 6
        // Composition stops with a NullPointerException when the applier is not an Applier,
        // because the row node below can only be created through one.
        if (composerImpl.applier !is androidx.compose.runtime.Applier) {
            kotlin.jvm.internal.j_2.s0()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // On the first composition a new layout node comes from nodeFactory. Later passes reuse
        // the node already in the slot table, so the policy and locals calls below update it
        // rather than create it.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        kotlin.jvm.internal.j_2.e1(composerImpl, rowPolicy, u1.g_2.f)
        kotlin.jvm.internal.j_2.e1(composerImpl, rowLocals, u1.g_2.e)
        val setHash = u1.g_2.i
        // Runs only while inserting or when the remembered value no longer matches
        // compoundKeyHash, so stable recompositions skip the s.c_2.u update.
        if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), rowHash)) {
            s.c_2.u(rowHash, composerImpl, rowHash, setHash)
        }
        s.c_2.w((rowChanged shr 3) and 0x70, rowContent, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
        i0.l3_2.b(image, null, null, (composerImpl.consume(i0.a1_2.a) as Colors).f(), composerImpl, 56, 4)
        val textModifier = androidx.compose.foundation.layout.a_2.u(companion, 8f, 0.0f, 0.0f, 0.0f, 14)
        // The style comes from the theme Typography, read through m9_2.b, with FontWeight.n; the
        // remaining arguments are passed as given.
        val textStyle = TextStyle.b(
            16777211, 0L, 0L, 0L, 0L, null, (composerImpl.consume(m9_2.b) as Typography).j, null, FontWeight.n, null, null,
            null
        )
        // The bits of changed shifted right by 6 fill the first change slot, which belongs to
        // text. 0x30 gives the second slot, textModifier, fixed bits.
        j9_2.c(
            text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
            composerImpl, ((changed shr 6) and 0xe) or 0x30, 0, 65532
        )
        // When j1.k0.u returns a scope, it gets a block holding itemModifier, image, text, changed
        // and defaults. A restart therefore reuses the already resolved modifier and the original
        // flags.
        val scope = j1.k0.u(composerImpl, false, true, false, false)
        if (scope != null) {
            scope.b(androidx.compose.foundation.lazy.layout.a0_2(itemModifier, image, text, changed, defaults, 16))
        }
    }

    /**
     * Shows the error banner and, in some states, the footer for a content state. listState is
     * read as an AisleErrorStatus when possible. Whether that error exists drives a remembered
     * MutableTransitionState, and a derived State gives the Boolean for the snack-bar effect. The
     * title and message come from a separate remembered MutableState, shownError, not straight
     * from listState.
     */
    @JvmStatic
    fun aisleContent(
        uiState: AisleContentState,
        onAction: kotlin.jvm.functions.Function0<Any?>,
        listState: AisleStatus,
        updateBulkSelection: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        showSnackBar: kotlin.jvm.functions.Function0<Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(829743603)
        // Each parameter owns three bits: uiState has bits 1–3, onAction 4–6, and so on up to
        // showSnackBar at 13–15. A slot left at zero by the caller is filled here with 4 if the
        // composer saw a new value or 2 if it is the same. Data values use changed (equality);
        // function values use changedInstance (identity).
        var dirty: Int = if ((changed and 0xe) == 0) {
            (if (composerImpl.changed(uiState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onAction)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changed(listState)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(updateBulkSelection)) 2048 else 1024)
        }
        val dirtyAll = if ((0xe000 and changed) == 0) {
            dirty or (if (composerImpl.changedInstance(showSnackBar)) 16384 else 8192)
        } else {
            dirty
        }
        // If every slot reads 2, dirtyAll is 2+16+128+1024+8192 = 9362, which passes the masked
        // comparison. With composerImpl.skipping set, the body is then skipped and the last output
        // kept. A slot holding 4 lacks its "same" bit, so the comparison fails and the body runs.
        if ((dirtyAll and 0xb6db) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // Null for every status that is not an AisleErrorStatus, which is what hides the
            // banner and clears title and message.
            val errorStatus: AisleErrorStatus? = if (listState is AisleErrorStatus) listState else null
            // This slot has no key, so the transition state is created once, starting at false,
            // and survives all later recompositions of this group.
            composerImpl.startReplaceableGroup(-492369756)
            var visibleStateHolder = composerImpl.rememberedValue()
            val empty = o10.i_2.e
            if (visibleStateHolder === empty) {
                visibleStateHolder = MutableTransitionState<Boolean>(false)
                composerImpl.updateRememberedValue(visibleStateHolder)
            }
            composerImpl.endReplaceableGroup()
            val bannerVisibleState = visibleStateHolder as MutableTransitionState<Boolean>
            // Called on every pass with whether an error is present, not only when the holder is
            // first created.
            bannerVisibleState.a(errorStatus != null)
            composerImpl.startReplaceableGroup(511388516)
            // The Boolean or does not short-circuit, so both changed calls always run. Each
            // changed call uses a slot, so skipping one would shift every slot that follows.
            val bannerKeysChanged = composerImpl.changed(errorStatus) or composerImpl.changed(bannerVisibleState)
            var bannerStateHolder = composerImpl.rememberedValue()
            if (bannerKeysChanged || bannerStateHolder === empty) {
                // Rebuilt when errorStatus or the transition state object changes. Its value is
                // cast to Boolean just below, so whatever dx.a_2.e0 yields must hold a Boolean or
                // the cast throws.
                bannerStateHolder = dx.a_2.e0(ri.w_2(errorStatus, 19, bannerVisibleState))
                composerImpl.updateRememberedValue(bannerStateHolder)
            }
            composerImpl.endReplaceableGroup()
            val bannerState = bannerStateHolder as androidx.compose.runtime.State<Any?>
            val showBanner = bannerState.value as Boolean
            composerImpl.startReplaceableGroup(511388516)
            // The effect block is rebuilt when bannerState or showSnackBar changes. showBanner
            // goes to w_2.k as a separate first argument next to the remembered block.
            val effectKeysChanged = composerImpl.changed(bannerState) or composerImpl.changed(showSnackBar)
            var snackBarEffect = composerImpl.rememberedValue()
            if (effectKeysChanged || snackBarEffect === empty) {
                snackBarEffect = w_2(showSnackBar, bannerState, null)
                composerImpl.updateRememberedValue(snackBarEffect)
            }
            composerImpl.endReplaceableGroup()
            com.google.crypto.tink.internal.w_2.k(showBanner, snackBarEffect as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, composerImpl)
            composerImpl.startReplaceableGroup(-492369756)
            // Seeded from errorStatus only the first time, because this slot is not keyed. Later
            // values of errorStatus are not written here directly; the block built below holds
            // both errorStatus and shownError.
            var shownErrorHolder = composerImpl.rememberedValue()
            if (shownErrorHolder === empty) {
                shownErrorHolder = dx.a_2.J0(errorStatus)
                composerImpl.updateRememberedValue(shownErrorHolder)
            }
            composerImpl.endReplaceableGroup()
            val shownError = shownErrorHolder as androidx.compose.runtime.MutableState<Any?>
            composerImpl.startReplaceableGroup(511388516)
            val sideEffectKeysChanged = composerImpl.changed(errorStatus) or composerImpl.changed(shownError)
            var updateShownError = composerImpl.rememberedValue()
            if (sideEffectKeysChanged || updateShownError === empty) {
                updateShownError = ri.w_2(errorStatus, 18, shownError)
                composerImpl.updateRememberedValue(updateShownError)
            }
            composerImpl.endReplaceableGroup()
            com.google.crypto.tink.internal.w_2.w(updateShownError as kotlin.jvm.functions.Function0<Any?>, composerImpl)
            val companion = androidx.compose.ui.Modifier
            composerImpl.startReplaceableGroup(1157296644)
            // The position callback wraps updateBulkSelection via v.x_2 and is rebuilt only when
            // that function instance changes. The banner modifier therefore stays stable across
            // passes with the same callback.
            val positionChanged = composerImpl.changed(updateBulkSelection)
            var positionCallback = composerImpl.rememberedValue()
            if (positionChanged || positionCallback === empty) {
                positionCallback = v.x_2(3, updateBulkSelection)
                composerImpl.updateRememberedValue(positionCallback)
            }
            composerImpl.endReplaceableGroup()
            val bannerModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.ui.layout.a_2.p(companion, positionCallback as kotlin.jvm.functions.Function1<Any?, Any?>)
            )
            // Title and message both follow shownError, not errorStatus, so they can differ from
            // the current listState. Each is null when shownError holds null, and any non-null
            // value must be an AisleErrorStatus or the cast throws.
            val titleError = shownError.value as AisleErrorStatus?
            val title: fi.f_2? = if (titleError != null) {
                fi.f_2(titleError.titleRes, arrayOf<Any>())
            } else {
                null
            }
            val messageError = shownError.value as AisleErrorStatus?
            val message: fi.f_2? = if (messageError != null) {
                fi.f_2(messageError.messageRes, arrayOf<Any>())
            } else {
                null
            }
            val bannerType = com.dorredor.android.core_ui.compose.component.BannerType.ERROR
            // The dismiss block is keyed on the shownError state object, which is created once, so
            // it is normally built a single time.
            composerImpl.startReplaceableGroup(1157296644)
            val dismissChanged = composerImpl.changed(shownError)
            var dismissCallback = composerImpl.rememberedValue()
            if (dismissChanged || dismissCallback === empty) {
                dismissCallback = f0.j_2(shownError, 4)
                composerImpl.updateRememberedValue(dismissCallback)
            }
            composerImpl.endReplaceableGroup()
            // The banner gets the shared transition state, so its visibility follows errorStatus.
            // 24576 is 0x6000, bits 13–14, filling only the fifth change slot, which belongs to
            // the constant bannerType.
            t00.e_2.i(
                bannerModifier, bannerVisibleState, title, message, bannerType, dismissCallback as kotlin.jvm.functions.Function0<Any?>,
                composerImpl, 24576, 0
            )
            // Example: with an AisleErrorStatus listState but a PinnedAisleFooter footer, the
            // second test holds and the footer is still drawn. Any other footer type only appears
            // when listState is an AisleFooterStatus.
            if (listState is AisleFooterStatus || uiState.footer is PinnedAisleFooter) {
                val footer = uiState.footer
                if (footer != null) {
                    // dirtyAll and 0x70 forwards only onAction's three change bits, which land in
                    // the callee's second slot because onAction is its second argument.
                    t00.e_2.U(footer, onAction, composerImpl, dirtyAll and 0x70)
                }
            }
        }
        // The restart block captures changed, not dirtyAll, so a restarted call checks each
        // argument with the composer again.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(i0.y_2(uiState, onAction, listState, updateBulkSelection, showSnackBar, changed, 5))
        }
    }

    /**
     * Draws a column with a background color. The column holds a row with two equally built
     * clickable actionItem entries, using the aisle_uncheck_all and aisle_delete_all strings and
     * icons. Each entry's click block is remembered per callback instance. The row is followed by
     * an xg.a_2.l call with the theme color and 2f.
     */
    @JvmStatic
    fun bulkActionBar(onBulkUncheck: kotlin.jvm.functions.Function0<Any?>, onBulkDelete: kotlin.jvm.functions.Function0<Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(836686912)
        // Two slots: onBulkUncheck in bits 1–3 and onBulkDelete in bits 4–6, each filled with 4 or
        // 2 by changedInstance when the caller left it at zero.
        val dirty: Int = if ((changed and 0xe) == 0) {
            (if (composerImpl.changedInstance(onBulkUncheck)) 4 else 2) or changed
        } else {
            changed
        }
        val dirtyAll = if ((changed and 0x70) == 0) {
            dirty or (if (composerImpl.changedInstance(onBulkDelete)) 32 else 16)
        } else {
            dirty
        }
        // When both callbacks are unchanged the mask holds 2+16 = 18, so with
        // composerImpl.skipping the whole bar is skipped.
        if ((dirtyAll and 0x5b) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier
            val colorsLocal = i0.a1_2.a
            // The background color is read from the theme Colors through i0.a1_2.a; the same local
            // is read again for the second xg.a_2.l call.
            val columnModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.a_2.h(companion, (composerImpl.consume(colorsLocal) as Colors).j())
            )
            composerImpl.startReplaceableGroup(-483455358)
            val columnPolicy = y.y_2.a(y.j_2.c, w80.a_2.n, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val nodeFactory = u1.g_2.b
            val columnContent = androidx.compose.ui.layout.a_2.o(columnModifier)
            // Computed once and checked again before the nested row node, so both nodes need the
            // same kind of applier.
            val validApplier = composerImpl.applier is androidx.compose.runtime.Applier
            if (!validApplier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = u1.g_2.f
            kotlin.jvm.internal.j_2.e1(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = u1.g_2.e
            kotlin.jvm.internal.j_2.e1(composerImpl, columnLocals, setLocals)
            val setHash = u1.g_2.i
            if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), columnHash)) {
                s.c_2.u(columnHash, composerImpl, columnHash, setHash)
            }
            // The value returned here becomes the row's modifier; it is built from the column
            // content, the composer and companion.
            val rowModifier = com.google.android.play.core.oblanex.a0_2.h(
                0, columnContent, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585, companion
            )
            val centerVertically = w80.a_2.l
            composerImpl.startReplaceableGroup(693286680)
            // Row with arrangement y.j_2.a and the vertical alignment also used by actionItem's
            // own row.
            val rowPolicy = y.b1_2.a(y.j_2.a, centerVertically, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowContent = androidx.compose.ui.layout.a_2.o(rowModifier)
            if (!validApplier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            kotlin.jvm.internal.j_2.e1(composerImpl, rowPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.e1(composerImpl, rowLocals, setLocals)
            if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), rowHash)) {
                s.c_2.u(rowHash, composerImpl, rowHash, setHash)
            }
            s.c_2.w(0, rowContent, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
            val rowScope = y.d1_2.a
            // uncheckModifier and deleteModifier come from the same y.c1_2.a call with rowScope
            // and 1.0f. Changing one value without the other makes the two entries differ.
            val uncheckModifier = y.c1_2.a(rowScope, companion, 1.0f)
            val uncheckLabel = com.google.crypto.tink.internal.w_2.v1(R.string.aisle_uncheck_all_action_label, composerImpl)
            val uncheckRole = y1.h_2(0)
            composerImpl.startReplaceableGroup(1157296644)
            val uncheckChanged = composerImpl.changed(onBulkUncheck)
            val rememberedUncheck = composerImpl.rememberedValue()
            val empty = o10.i_2.e
            // A new click block is built only when onBulkUncheck changed or the slot still holds
            // the o10.i_2.e marker. Otherwise the remembered instance is reused.
            val uncheckClick = if (uncheckChanged || rememberedUncheck === empty) {
                s.c_2.m(18, onBulkUncheck, composerImpl)
            } else {
                rememberedUncheck
            }
            composerImpl.endReplaceableGroup()
            val uncheckClickable = androidx.compose.foundation.a_2.n(
                uncheckModifier, false, uncheckLabel, uncheckRole, uncheckClick as kotlin.jvm.functions.Function0<Any?>, 1
            )
            // Shared by both entries so they keep the same padding.
            val horizontalPadding = 16f
            // 64 is passed as changed and 0 as defaults, so the padded clickable modifier is used
            // as is. actionItem has no skip check, so it runs every time this body runs.
            actionItem(
                64, 0, composerImpl, androidx.compose.foundation.layout.a_2.q(uncheckClickable, horizontalPadding),
                dx.a_2.P0(R.drawable.ic_outline_checked, composerImpl),
                com.google.crypto.tink.internal.w_2.v1(R.string.aisle_uncheck_all, composerImpl)
            )
            xg.a_2.l(
                androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.g(companion, 24f), 1f),
                0L, 0.0f, 0.0f, composerImpl, 6, 14
            )
            val deleteModifier = y.c1_2.a(rowScope, companion, 1.0f)
            val deleteLabel = com.google.crypto.tink.internal.w_2.v1(R.string.aisle_delete_all_action_label, composerImpl)
            val deleteRole = y1.h_2(0)
            composerImpl.startReplaceableGroup(1157296644)
            val deleteChanged = composerImpl.changed(onBulkDelete)
            val rememberedDelete = composerImpl.rememberedValue()
            // Same keyed rebuild as the uncheck click, keyed on onBulkDelete instead.
            val deleteClick = if (deleteChanged || rememberedDelete === empty) {
                s.c_2.m(19, onBulkDelete, composerImpl)
            } else {
                rememberedDelete
            }
            composerImpl.endReplaceableGroup()
            actionItem(
                64, 0, composerImpl,
                androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.a_2.n(deleteModifier, false, deleteLabel, deleteRole, deleteClick as kotlin.jvm.functions.Function0<Any?>, 1),
                    horizontalPadding
                ),
                dx.a_2.P0(R.drawable.ic_outline_delete_enabled, composerImpl),
                com.google.crypto.tink.internal.w_2.v1(R.string.aisle_delete_all, composerImpl)
            )
            // Closes the row in reverse order: one group, the row node, then the two groups opened
            // before the node. Adding or removing a start call above without its matching end
            // breaks the group structure.
            composerImpl.endReplaceableGroup()
            composerImpl.endNode()
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
            // This call runs inside the column after the row, with the theme color and 2f.
            xg.a_2.l(null, (composerImpl.consume(colorsLocal) as Colors).g(), 2f, 0.0f, composerImpl, 384, 9)
            s.c_2.C(composerImpl, false, true, false, false)
        }
        // The restart block is built from both callbacks and the original changed.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(am.j0(onBulkUncheck, onBulkDelete, changed, 1))
        }
    }

    /**
     * Lays out a column whose body depends on uiState. AisleEmptyState draws a box with the
     * empty-state call. AisleContentState computes the last row index, starts two w_2.k blocks,
     * draws aisleContent, and wraps the rest in a box whose content gets the focus requester. Any
     * other state draws nothing inside the column. There is no dirty check, so the body runs
     * whenever the function is called. Change bits are split ten parameters per Int across
     * changed, changed1 and changed2.
     */
    @JvmStatic
    fun aisleScreen(
        modifier: androidx.compose.ui.Modifier,
        lazyListState: LazyListState,
        bottomBar: Int,
        uiState: AisleUiState,
        listState: AisleStatus,
        shouldDisplayBottomMenu: Boolean,
        onAction: kotlin.jvm.functions.Function0<Any?>,
        updateShouldDisplayBottomMenu: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        updateBulkSelection: Function4<Any?, Any?, Any?, Any?, Any?>,
        showSnackBar: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        showErrorSnackBar: kotlin.jvm.functions.Function1<Any?, Any?>,
        sendAnalyticsEvent: kotlin.jvm.functions.Function0<Any?>,
        showLists: kotlin.jvm.functions.Function0<Any?>,
        registerBulkActionAnalytics: kotlin.jvm.functions.Function1<Any?, Any?>,
        signUpAndConfirmInList: kotlin.jvm.functions.Function0<Any?>,
        confirmBulkDeleteInList: kotlin.jvm.functions.Function0<Any?>,
        deleteInList: kotlin.jvm.functions.Function0<Any?>,
        updatePriceErrors: kotlin.jvm.functions.Function0<Any?>,
        onEmptyStateAction: kotlin.jvm.functions.Function0<Any?>,
        currentBackStackEntryFlow: kotlinx.coroutines.flow.Flow<Any?>,
        handleNearbyStoreAction: kotlin.jvm.functions.Function1<Any?, Any?>,
        saveEmpty: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        navigateCreateEmptyList: kotlin.jvm.functions.Function0<Any?>,
        signIn: kotlin.jvm.functions.Function0<Any?>,
        onContentPositioned: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        handleStatus: kotlin.jvm.functions.Function1<Any?, Any?>,
        itemLimit: Int,
        onListItemAction: kotlin.jvm.functions.Function1<Any?, Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1688114524)
        // itemLimit is parameter 26, and 0x4000000 is 1 shl 26. When the caller left it out, the
        // limit becomes Int.MAX_VALUE, and that resolved value is what the restart block captures.
        val resolvedItemLimit = if ((defaults and 0x4000000) != 0) Int.MAX_VALUE else itemLimit
        // The composition local must provide a Context; any other value fails the cast.
        val context = composerImpl.consume(androidx.compose.ui.platform.o0_2.b) as Context
        val columnModifier = androidx.compose.foundation.layout.c_2.d(modifier)
        composerImpl.startReplaceableGroup(-483455358)
        val columnPolicy = y.y_2.a(y.j_2.c, w80.a_2.n, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val columnHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val nodeFactory = u1.g_2.b
        val columnContent = androidx.compose.ui.layout.a_2.o(columnModifier)
        // Checked once here and reused before each nested box node.
        val validApplier = composerImpl.applier is androidx.compose.runtime.Applier
        if (!validApplier) {
            kotlin.jvm.internal.j_2.s0()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = u1.g_2.f
        kotlin.jvm.internal.j_2.e1(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = u1.g_2.e
        kotlin.jvm.internal.j_2.e1(composerImpl, columnLocals, setLocals)
        val setHash = u1.g_2.i
        if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), columnHash)) {
            s.c_2.u(columnHash, composerImpl, columnHash, setHash)
        }
        s.c_2.w(0, columnContent, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // Exactly one of the branches below runs, each under its own group key.
        val isEmptyState = uiState is AisleEmptyState
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val topStart = w80.a_2.b
        val companion = androidx.compose.ui.Modifier
        if (isEmptyState) {
            composerImpl.startReplaceableGroup(-1884720176)
            val boxModifier = androidx.compose.foundation.layout.c_2.d(companion)
            composerImpl.startReplaceableGroup(733328855)
            val boxPolicy = y.s_2.c(topStart, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val boxHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxContent = androidx.compose.ui.layout.a_2.o(boxModifier)
            if (!validApplier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            kotlin.jvm.internal.j_2.e1(composerImpl, boxPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.e1(composerImpl, boxLocals, setLocals)
            if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), boxHash)) {
                s.c_2.u(boxHash, composerImpl, boxHash, setHash)
            }
            s.c_2.w(0, boxContent, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // onAction is parameter 6, so its bits sit at 19–21 of changed; shifting right by 15
            // puts them at 4–6, the callee's second slot. onEmptyStateAction is the ninth value in
            // changed1, at bits 25–27; shifting by 18 puts them at 7–9, the third slot.
            androidx.room.migration.bundle.a_2.r(
                boxScope.a(companion, w80.a_2.f), onAction, onEmptyStateAction, composerImpl,
                ((changed shr 15) and 0x70) or ((changed1 shr 18) and 0x380), 0
            )
            s.c_2.C(composerImpl, false, true, false, false)
            composerImpl.endReplaceableGroup()
        } else if (uiState is AisleContentState) {
            composerImpl.startReplaceableGroup(-1884719788)
            val contentState = uiState
            val sections = contentState.content.sections
            composerImpl.startReplaceableGroup(1157296644)
            val sectionsChanged = composerImpl.changed(sections)
            var lastRowIndex = composerImpl.rememberedValue()
            // The count is redone only when sections differs or the slot still holds o10.i_2.e,
            // not on every pass.
            if (sectionsChanged || lastRowIndex === o10.i_2.e) {
                // One header row per section plus its items; the last index is one less than the total.
                var count = 0
                for (section in contentState.content.sections as List<AisleSection>) {
                    count += section.items.size + 1
                }
                // Example: sections with 3 and 0 items give 4 + 1 = 5 rows, so the last index is
                // 4. An empty list gives -1, which is clamped to 0.
                count--
                lastRowIndex = if (count < 0) 0 else count
                composerImpl.updateRememberedValue(lastRowIndex)
            }
            composerImpl.endReplaceableGroup()
            val lastIndex = (lastRowIndex as Number).toInt()
            // Both w_2.k calls pass a value first and a block built with null as its last
            // argument. lastIndex from the remembered count is one of the inputs of the first
            // block.
            com.google.crypto.tink.internal.w_2.k(
                currentBackStackEntryFlow, y_2(currentBackStackEntryFlow, lazyListState, lastIndex, null), composerImpl
            )
            com.google.crypto.tink.internal.w_2.k(listState, z_2(listState, handleStatus, context, null), composerImpl)
            val focusManager = composerImpl.consume(androidx.compose.ui.platform.g1_2.f) as FocusManager
            val focusLocal = aisleLocal
            val focusRequester = composerImpl.consume(focusLocal) as FocusRequester
            composerImpl.startReplaceableGroup(1263819544)
            // The view's insets are read inside their own group. imeVisible is false whenever
            // t3.l0_2.a returns null.
            val view = composerImpl.consume(androidx.compose.ui.platform.o0_2.f) as View
            val viewCompatTags = t3.y0_2.a
            val insets = t3.l0_2.a(view)
            val imeVisible = if (insets != null) insets.a.o(8) else false
            composerImpl.endReplaceableGroup()
            // Arguments bind by position: deleteInList fills onAction, onContentPositioned fills
            // updateBulkSelection, and the f0.f0_2 block fills showSnackBar. deleteInList is
            // parameter 16, at bits 19–21 of changed1, so shifting by 15 gives slot 2. listState
            // sits at bits 13–15 of changed, so shifting by 6 gives slot 3. onContentPositioned
            // sits at bits 13–15 of changed2, so shifting by 3 gives slot 4.
            aisleContent(
                contentState, deleteInList, listState, onContentPositioned,
                f0.f0_2(imeVisible, focusManager, focusRequester, 5), composerImpl,
                ((changed1 shr 15) and 0x70) or ((changed shr 6) and 0x380) or ((changed2 shr 3) and 0x1c00)
            )
            val boxModifier = androidx.compose.foundation.layout.c_2.d(companion)
            // Unlike the empty branch, the two box group keys go through s.c_2.q together with the
            // alignment, which returns the box policy.
            val boxPolicy = s.c_2.q(composerImpl, 733328855, topStart, false, composerImpl, -1323940314)
            val boxHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxNodeFactory = u1.g_2.b
            val boxContent = androidx.compose.ui.layout.a_2.o(boxModifier)
            if (!validApplier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(boxNodeFactory)
            } else {
                composerImpl.useNode()
            }
            kotlin.jvm.internal.j_2.e1(composerImpl, boxPolicy, u1.g_2.f)
            kotlin.jvm.internal.j_2.e1(composerImpl, boxLocals, u1.g_2.e)
            val boxSetHash = u1.g_2.i
            if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), boxHash)) {
                s.c_2.u(boxHash, composerImpl, boxHash, boxSetHash)
            }
            s.c_2.w(0, boxContent, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // Provides the requester read from aisleLocal, via aisleLocal.b, to the composable
            // block built by d0_2. That block takes most of the screen's callbacks and all three
            // change masks; 56 is passed as this call's change mask.
            x40.i0_2.i(
                arrayOf(focusLocal.b(focusRequester)),
                com.google.android.play.core.oblanex.p0_2.C(
                    composerImpl, 846248999,
                    d0_2(
                        bottomBar, lazyListState, changed, uiState, registerBulkActionAnalytics, changed1,
                        shouldDisplayBottomMenu, updateShouldDisplayBottomMenu, updateBulkSelection, showSnackBar,
                        showErrorSnackBar, handleNearbyStoreAction, saveEmpty, navigateCreateEmptyList, signIn,
                        onContentPositioned, onListItemAction, changed2, updatePriceErrors, sendAnalyticsEvent,
                        showLists, signUpAndConfirmInList, confirmBulkDeleteInList
                    )
                ), composerImpl, 56
            )
            // These ends must pair, in reverse order, with the box groups, the box node and the
            // branch group opened above.
            composerImpl.endReplaceableGroup()
            composerImpl.endNode()
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
        } else {
            // Any other uiState gets an empty keyed group. Switching states then replaces the
            // group rather than reusing another branch's slots.
            composerImpl.startReplaceableGroup(-1884705498)
            composerImpl.endReplaceableGroup()
        }
        // When j1.k0.u returns a scope, it gets a block built from every argument, with
        // resolvedItemLimit in place of itemLimit and the three change masks plus defaults.
        val scope = j1.k0.u(composerImpl, false, true, false, false)
        if (scope != null) {
            scope.b(
                e0_2(
                    modifier, lazyListState, bottomBar, uiState, listState, shouldDisplayBottomMenu, onAction,
                    updateShouldDisplayBottomMenu, updateBulkSelection, showSnackBar, showErrorSnackBar,
                    sendAnalyticsEvent, showLists, registerBulkActionAnalytics, signUpAndConfirmInList,
                    confirmBulkDeleteInList, deleteInList, updatePriceErrors, onEmptyStateAction,
                    currentBackStackEntryFlow, handleNearbyStoreAction, saveEmpty, navigateCreateEmptyList, signIn,
                    onContentPositioned, handleStatus, resolvedItemLimit, onListItemAction, changed, changed1,
                    changed2, defaults
                )
            )
        }
    }

    /**
     * Passes a composable block built by t0_2 from showBottomBar, host, modifier and changed to
     * x40.i0_2.h, and registers a restart block built by t0_2 from the same four values.
     */
    @JvmStatic
    fun aisleScaffold(modifier: Int, showBottomBar: AisleScaffoldState, host: androidx.navigation.NavController, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-772906781)
        x40.i0_2.h(
            com.google.android.play.core.oblanex.p0_2.C(composerImpl, -79928917, t0_2(showBottomBar, host, modifier, changed)),
            composerImpl, 6
        )
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(t0_2(modifier, showBottomBar, host, changed))
        }
    }

    /**
     * Builds a column with a background color, holding a row whose clickable rz.b_2.r content is
     * built from id and mListItem. After the row comes the label content, which is p_2.j when the
     * label was left out. Five defaults bits mark missing arguments, and each marked slot is
     * filled with fixed bits so it counts as unchanged.
     */
    @JvmStatic
    fun labeledButton(
        mListItem: Int,
        id: Int,
        onClick: kotlin.jvm.functions.Function0<Any?>,
        image: Int,
        label: kotlin.jvm.functions.Function2<Any?, Any?, Any?>?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1212183589)
        var dirty: Int
        // Bit 1 of defaults marks mListItem as left out. Its slot is then set to 6, and 6 under
        // the 0xb6db mask reads as 2, the same as an unchanged value, so it never blocks skipping.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changed(mListItem)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(id)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changed(image)) 2048 else 1024)
        }
        // The label slot is 0x6000 when left out. The p_2.j substitute is applied only inside the
        // body, so a skipped pass keeps the earlier content.
        val labelDefault = defaults and 0x10
        var content: kotlin.jvm.functions.Function2<Any?, Any?, Any?>? = label
        if (labelDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(label)) 16384 else 8192)
        }
        // As in aisleContent, all five slots reading 2 (or fixed 6) give 9362, which allows
        // skipping.
        if ((0xb6db and dirty) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            if (labelDefault != 0) {
                content = p_2.j
            }
            val centerHorizontally = w80.a_2.o
            val companion = androidx.compose.ui.Modifier
            // The column fills from c_2.f and uses the same theme color member as bulkActionBar's
            // background.
            val columnModifier = androidx.compose.foundation.a_2.h(
                androidx.compose.foundation.layout.c_2.f(companion), (composerImpl.consume(i0.a1_2.a) as Colors).j()
            )
            composerImpl.startReplaceableGroup(-483455358)
            val columnPolicy = y.y_2.a(y.j_2.c, centerHorizontally, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val nodeFactory = u1.g_2.b
            val columnContent = androidx.compose.ui.layout.a_2.o(columnModifier)
            val validApplier = composerImpl.applier is androidx.compose.runtime.Applier
            if (!validApplier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = u1.g_2.f
            kotlin.jvm.internal.j_2.e1(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = u1.g_2.e
            kotlin.jvm.internal.j_2.e1(composerImpl, columnLocals, setLocals)
            val setHash = u1.g_2.i
            if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), columnHash)) {
                s.c_2.u(columnHash, composerImpl, columnHash, setHash)
            }
            com.google.android.play.core.oblanex.a0_2.t(
                0, columnContent, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585, 693286680
            )
            val rowPolicy = y.b1_2.a(y.j_2.a, w80.a_2.k, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowContent = androidx.compose.ui.layout.a_2.o(companion)
            if (!validApplier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            kotlin.jvm.internal.j_2.e1(composerImpl, rowPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.e1(composerImpl, rowLocals, setLocals)
            if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), rowHash)) {
                s.c_2.u(rowHash, composerImpl, rowHash, setHash)
            }
            s.c_2.w(0, rowContent, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // image is used as a resource id for the click label, the same way bulkActionBar
            // passes R.string ids to w_2.v1.
            val clickLabel = com.google.crypto.tink.internal.w_2.v1(image, composerImpl)
            composerImpl.startReplaceableGroup(1157296644)
            val clickChanged = composerImpl.changed(onClick)
            val rememberedClick = composerImpl.rememberedValue()
            // The click block is rebuilt only when onClick changes or the slot holds the o10.i_2.e
            // marker.
            val clickCallback = if (clickChanged || rememberedClick === o10.i_2.e) {
                s.c_2.m(20, onClick, composerImpl)
            } else {
                rememberedClick
            }
            composerImpl.endReplaceableGroup()
            // onClick is the third parameter, so dirty and 0x380 forwards its bits into the third
            // slot, matching its position here. 0xc00 gives the fourth slot, the composable block
            // built from id, dirty and mListItem, fixed bits.
            rz.b_2.r(
                androidx.compose.foundation.a_2.n(companion, false, clickLabel, null, clickCallback as kotlin.jvm.functions.Function0<Any?>, 5),
                false, onClick,
                com.google.android.play.core.oblanex.p0_2.C(composerImpl, 1357359926, p0.v_2(id, dirty, mListItem, 1)),
                composerImpl, (dirty and 0x380) or 0xc00, 2
            )
            s.c_2.C(composerImpl, false, true, false, false)
            // Shifting dirty right by 12 and keeping 0xe moves the label's bits from 13–15 down to
            // 1–3, the first slot of the content call.
            com.google.android.play.core.oblanex.a0_2.s((dirty shr 12) and 0xe, content, composerImpl, false, true, false)
            composerImpl.endReplaceableGroup()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart block captures content, which may already be p_2.j, together with the
            // original changed and defaults.
            scope.updateScope(ci.m_2(mListItem, id, onClick, image, content, changed, defaults))
        }
    }

    /**
     * A CoroutineScope extension that hands this scope and a u0_2 block built from
     * bottomSheetState and login to t00.e_2.H1. The two null arguments and 3 are passed unchanged.
     */
    @JvmStatic
    fun kotlinx.coroutines.CoroutineScope.openBottomSheet(bottomSheetState: i0.s4_2, login: kotlin.jvm.functions.Function0<Any?>) {
        t00.e_2.H1(this, null, null, u0_2(bottomSheetState, login, null), 3)
    }
}
