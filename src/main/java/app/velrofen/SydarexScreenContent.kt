/*
 * Builds one of three screen bodies inside a padded scaffold; the integer mode that each public
 * constructor fixes picks which one. Mode 0 is a pull-to-refresh profile tile with a menu and an
 * optional dialog. Mode 1 is a constraint-measured store search layout. Mode 2 is an error,
 * loading or success body driven by a ScreenState. Every constructor funnels its arguments into
 * the same ten untyped fields, so each body casts those fields back to the types its constructor
 * stored. The untyped three-argument invoke unwraps its arguments and calls the typed invoke,
 * which dispatches on mode to one private render method.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.velrofen

import android.content.Context
import androidx.compose.ui.platform.g1_2
import app.locationtracking.ScreenError
import app.locationtracking.ScreenLoading
import app.locationtracking.ScreenState
import app.locationtracking.ScreenSuccess
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_ui.compose.component.DialogModel
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import com.google.android.play.core.assetpacks.z0_2
import com.google.crypto.tink.internal.w_2
import app.ui.compose2.a1_2
import app.ui.compose2.i5_2
import app.ui.compose2.j9_2
import app.ui.compose2.l3_2
import ui.pelvelor.PelvelorSuccessUiModel
import ui.pelvelor.TrolleyErrorType
import java.text.DecimalFormat
import app.checkout3.RefreshSuspendLambda
import app.checkout3.ReloadSuspendLambda
import kotlin.jvm.internal.Lambda
import ixbetor.TextResources
import app.ui.model.UIModelStoreSearch
import sydarex.SydarexUserProfile
import app.checkout.dialog.DialogContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SkippableUpdater
import app.accessibility2.CurrencyFormats
import app.crashlytics.report.CardComponents
import app.ui.helpers.AppHelpersKt
import app.shoppinglist.dao.AccessibilityUtils
import androidx.compose.foundation.layout.PaddingValues
import i0.a
import i0.c
import i0.i
import i0.j
import f1.h
import f2.n
import androidx.compose.material.Colors
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Screen body taking the scaffold padding; [mode] selects which of the three bodies is composed.
 */
class SydarexScreenContent private constructor(
    @JvmField val mode: Int,
    @JvmField val state: Any,
    @JvmField val onDismiss: kotlin.jvm.functions.Function0<Any?>,
    @JvmField val flags: Int,
    @JvmField val onOffersClick: kotlin.jvm.functions.Function0<Any?>,
    @JvmField val onUnlinkCard: kotlin.jvm.functions.Function0<Any?>,
    @JvmField val onNavigate: Any,
    @JvmField val handler: Function<*>,
    @JvmField val callback: Any,
    @JvmField val extra: Any
) : Lambda<Any?>(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    /**
     * Mode 0 constructor, whose slots do not follow the parameter names. stateA goes to state
     * (read as the refreshing Boolean) and onBack to onDismiss (the pull-refresh action). onAction
     * goes to onOffersClick (brand card click), onClose to onUnlinkCard (offers menu item), onDone
     * to onNavigate (bought-before item) and onSubmit to handler (unlink item). stateB goes to
     * callback (the SydarexUiState holder) and context to extra.
     */
    constructor(
        onBack: kotlin.jvm.functions.Function0<Any?>,
        flagsValue: Int,
        stateA: State<Any?>,
        stateB: State<Any?>,
        onAction: kotlin.jvm.functions.Function0<Any?>,
        context: Context,
        onClose: kotlin.jvm.functions.Function0<Any?>,
        onDone: kotlin.jvm.functions.Function0<Any?>,
        onSubmit: kotlin.jvm.functions.Function0<Any?>
    ) : this(0, stateA, onBack, flagsValue, onAction, onClose, onDone, onSubmit, stateB, context)

    /**
     * Mode 1 constructor, which stores its arguments out of order: onRetry in state, model in
     * onNavigate, onSelect in handler, onClose in callback, onDone in extra, onSubmit in
     * onOffersClick and onExit in onUnlinkCard. renderStoreSearch reads each one back from the
     * same slot, so the two must change together.
     */
    constructor(
        model: UIModelStoreSearch,
        onSelect: kotlin.jvm.functions.Function1<Any?, Any?>,
        onBack: kotlin.jvm.functions.Function0<Any?>,
        onRetry: kotlin.jvm.functions.Function1<Any?, Any?>,
        onClose: kotlin.jvm.functions.Function1<Any?, Any?>,
        onDone: kotlin.jvm.functions.Function1<Any?, Any?>,
        onSubmit: kotlin.jvm.functions.Function0<Any?>,
        onExit: kotlin.jvm.functions.Function0<Any?>,
        changedFlags: Int
    ) : this(1, onRetry, onBack, changedFlags, onSubmit, onExit, model, onSelect, onClose, onDone)

    /**
     * Mode 2 constructor. bannerState becomes the ScreenState and onAction the action run by the
     * error-time effect. onRefresh becomes the retry action, onPrimary the contact-us action and
     * onSecondary the action run by the success-time effect. onBackAction, onClose and onDone are
     * the three callbacks handed to the success body, and renderBlockingState relies on this exact
     * slot order.
     */
    constructor(
        bannerState: ScreenState,
        onAction: kotlin.jvm.functions.Function0<Any?>,
        flagsValue: Int,
        onRefresh: kotlin.jvm.functions.Function0<Any?>,
        onPrimary: kotlin.jvm.functions.Function0<Any?>,
        onSecondary: kotlin.jvm.functions.Function0<Any?>,
        onBackAction: kotlin.jvm.functions.Function0<Any?>,
        onClose: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        onDone: kotlin.jvm.functions.Function0<Any?>
    ) : this(2, bannerState, onAction, flagsValue, onRefresh, onPrimary, onSecondary, onBackAction, onClose, onDone)

    /**
     * Any mode other than 0 or 1 falls to renderBlockingState; the constructors only ever set 0, 1
     * or 2, so that branch serves mode 2.
     */
    fun invoke(padding: PaddingValues, composer: androidx.compose.runtime.Composer?, changed: Int) {
        when (mode) {
            0 -> renderSydarexTile(padding, composer, changed)
            1 -> renderStoreSearch(padding, composer, changed)
            else -> renderBlockingState(padding, composer, changed)
        }
    }

    /**
     * Untyped entry point. It casts padding to a non-null PaddingValues and changed to Number, so a null
     * padding or non-numeric changed throws. Every mode returns the same unit value.
     */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val unit = Unit
        // All three branches make the same call; the per-mode choice happens only in the typed
        // invoke it delegates to.
        when (mode) {
            0 -> {
                invoke(padding as PaddingValues, composer as androidx.compose.runtime.Composer?, (changed as Number).toInt())
                return unit
            }
            1 -> {
                invoke(padding as PaddingValues, composer as androidx.compose.runtime.Composer?, (changed as Number).toInt())
                return unit
            }
            else -> {
                invoke(padding as PaddingValues, composer as androidx.compose.runtime.Composer?, (changed as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Mode 0 body. An outer box carries the pull-refresh state and holds an inner box. The inner
     * box holds i5_2.a when the ui state is SydarexLoading and a scrolling column with the profile
     * card and menu otherwise. After that come the dialog, if any, and l0.f_2.a, which is fed the
     * refreshing flag and the pull-refresh state.
     */
    private fun renderSydarexTile(padding: PaddingValues, composer: androidx.compose.runtime.Composer?, changed: Int) {
        val zero = 0
        // Sentinel compared by identity with rememberedValue(); a match means the slot has nothing
        // stored yet, so the value must be built and stored.
        val empty = o10.i_2.e
        val modifier = androidx.compose.ui.Modifier
        // Skip check. If the bits of changed under mask 0xe are unset, 4 is added when the
        // composer reports padding changed and 2 otherwise. The body is skipped only when that
        // result masked with 0x5b equals 18 and the composer is skipping. Example: changed 0 with
        // unchanged padding gives 2, 2 and 0x5b is 2, so the body runs; changed 18 keeps 18 and
        // may skip.
        if (((if ((changed and 0xe) == 0) changed or (if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2) else changed) and 0x5b) == 18) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        val refreshingState = state as State<Any?>
        // The pull-refresh state is built from the Boolean currently held by state and from
        // onDismiss, with flags shr 24 masked by 0x70 passed along. The same Boolean is read again
        // for l0.f_2.a at the end.
        val pullRefreshState = x40.i0_2.W1(refreshingState.value as Boolean, onDismiss, composer, flags shr 24 and 0x70)
        // Padding is applied first, then the padded modifier is combined with pullRefreshState by
        // j_2.a1.
        val boxModifier = kotlin.jvm.internal.j_2.a1(androidx.compose.foundation.layout.a_2.p(modifier, padding), pullRefreshState)
        // callback holds stateB, whose value must be a SydarexUiState; it is read again below, so
        // each read sees the value current at that point.
        val uiState = callback as State<Any?>
        // Local names follow the use, not the constructor slot. onOffersClick drives the brand
        // card, onUnlinkCard the offers item, onNavigate the bought-before item and handler the
        // unlink item.
        val onCardClick = onOffersClick
        val context = extra as Context
        val onOffers = onUnlinkCard
        val onDalreVel = onNavigate as kotlin.jvm.functions.Function0<Any?>
        val onUnlink = handler as kotlin.jvm.functions.Function0<Any?>
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Opens the outer box as a replaceable group plus a node group. The node's measure policy,
        // composition locals and compound key are written onto it before its content is emitted.
        composerImpl.startReplaceableGroup(733328855)
        val topStart = w80.a_2.b
        val boxPolicy = y.s_2.c(topStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val boxKey = composerImpl.compoundKeyHash
        val boxLocals = composerImpl.currentCompositionLocalMap
        val nodeFactory = u1.g_2.b
        val boxContent = androidx.compose.ui.layout.a_2.o(boxModifier)
        // Checked once and reused for every nested layout in this body; a composer whose a is not
        // a androidx.compose.runtime.Applier ends in NullPointerException.
        val hasApplier = composerImpl.applier is androidx.compose.runtime.Applier
        if (!hasApplier) {
            kotlin.jvm.internal.j_2.s0()
            throw NullPointerException()
        }
        // The node is created on first insertion and reused on later recompositions; the same
        // create-or-reuse step is repeated for every nested layout below.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = u1.g_2.f
        kotlin.jvm.internal.j_2.e1(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals = u1.g_2.e
        kotlin.jvm.internal.j_2.e1(composerImpl, boxLocals, setLocals)
        val setCompositeKey = u1.g_2.i
        // The compound key is written only when inserting or when it differs from the stored
        // value, so an unchanged key is not rewritten on recomposition.
        if (composerImpl.inserting || !z0_2.g(composerImpl.rememberedValue(), boxKey)) {
            s.c_2.u(boxKey, composerImpl, boxKey, setCompositeKey)
        }
        s.c_2.A(composerImpl, boxContent, composerImpl, zero, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // The inner box fills the outer one through c_2.d and repeats the same node setup;
        // boxScope, taken before it, aligns both i5_2.a and l0.f_2.a.
        val innerModifier = androidx.compose.foundation.layout.c_2.d(modifier)
        val innerPolicy = s.c_2.q(composerImpl, 733328855, topStart, false, composerImpl, -1323940314)
        val innerKey = composerImpl.compoundKeyHash
        val innerLocals = composerImpl.currentCompositionLocalMap
        val innerContent = androidx.compose.ui.layout.a_2.o(innerModifier)
        if (!hasApplier) {
            kotlin.jvm.internal.j_2.s0()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        kotlin.jvm.internal.j_2.e1(composerImpl, innerPolicy, setMeasurePolicy)
        kotlin.jvm.internal.j_2.e1(composerImpl, innerLocals, setLocals)
        if (composerImpl.inserting || !z0_2.g(composerImpl.rememberedValue(), innerKey)) {
            s.c_2.u(innerKey, composerImpl, innerKey, setCompositeKey)
        }
        s.c_2.A(composerImpl, innerContent, composerImpl, zero, 2058660585)
        // SydarexLoading composes only i5_2.a, aligned through boxScope. Every other state gets
        // the scrollable column, so a SydarexDialog state still has the column built behind the
        // dialog.
        if ((uiState.value as SydarexUiState) is SydarexLoading) {
            composerImpl.startReplaceableGroup(-1810849280)
            i5_2.a(0.0f, 0, 0, 30, 0L, 0L, composerImpl, boxScope.a(modifier, w80.a_2.f))
            composerImpl.endReplaceableGroup()
        } else {
            composerImpl.startReplaceableGroup(-1810849060)
            val scrollModifier = androidx.compose.foundation.a_2.t(
                androidx.compose.foundation.layout.c_2.f(modifier),
                androidx.compose.foundation.a_2.r(composerImpl)
            )
            // The outer column, aligned top and start, holds the profile card column, the brand
            // card, the spacers and the menu column in that order.
            composerImpl.startReplaceableGroup(-483455358)
            val top = y.j_2.c
            val start = w80.a_2.n
            val columnPolicy = y.y_2.a(top, start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnKey = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnContent = androidx.compose.ui.layout.a_2.o(scrollModifier)
            if (!hasApplier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            kotlin.jvm.internal.j_2.e1(composerImpl, columnPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.e1(composerImpl, columnLocals, setLocals)
            if (composerImpl.inserting || !z0_2.g(composerImpl.rememberedValue(), columnKey)) {
                s.c_2.u(columnKey, composerImpl, columnKey, setCompositeKey)
            }
            s.c_2.A(composerImpl, columnContent, composerImpl, zero, 2058660585)
            // The card column takes its background from h0.l_2.O(composerImpl).j() and centers its
            // children horizontally; it holds either the profile texts or the unavailable notice.
            val cardModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.a_2.h(modifier, h0.l_2.O(composerImpl).j())
            )
            val centerHorizontally = w80.a_2.o
            composerImpl.startReplaceableGroup(-483455358)
            val cardPolicy = y.y_2.a(top, centerHorizontally, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val cardKey = composerImpl.compoundKeyHash
            val cardLocals = composerImpl.currentCompositionLocalMap
            val cardContent = androidx.compose.ui.layout.a_2.o(cardModifier)
            if (!hasApplier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            kotlin.jvm.internal.j_2.e1(composerImpl, cardPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.e1(composerImpl, cardLocals, setLocals)
            if (composerImpl.inserting || !z0_2.g(composerImpl.rememberedValue(), cardKey)) {
                s.c_2.u(cardKey, composerImpl, cardKey, setCompositeKey)
            }
            s.c_2.A(composerImpl, cardContent, composerImpl, zero, 2058660585)
            // Only SydarexLoaded carries a profile. Any other state, including SydarexDialog,
            // leaves profile null, so the unavailable notice below is drawn.
            val value = uiState.value as SydarexUiState
            val loaded = if (value is SydarexLoaded) value else null
            val profile: SydarexUserProfile? = loaded?.profile
            composerImpl.startReplaceableGroup(-1523538368)
            // pointsShown is Unit when the profile block ran and null otherwise; it serves only as
            // the flag for the notice below.
            val pointsShown: kotlin.Unit? = if (profile == null) {
                null
            } else {
                val nameModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, 30f, 0.0f, 0.0f, 13)
                // The name line inserts profile.name into sydarex_name and is drawn with
                // FontWeight.n.
                val nameText = w_2.w1(R.string.sydarex_name, arrayOf<Any?>(profile.name), composerImpl)
                val boldWeight = FontWeight.n
                val nameStyle = h0.l_2.Q(composerImpl).i
                j9_2.c(nameText, nameModifier, h0.l_2.O(composerImpl).c(), 0L, null, boldWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, nameStyle, composerImpl, 196656, 0, 65496)
                val pointsModifier = androidx.compose.foundation.layout.a_2.s(modifier, 0.0f, 12f, 1)
                val numberFormat = CurrencyFormats.numberFormat
                // Points are grouped with DecimalFormat("#,###") using the default locale's
                // symbols, so 1234567 becomes 1,234,567 where the grouping separator is a comma.
                // The result fills sydarex_points_accessibility, which is the visible points text.
                val formattedPoints: String = DecimalFormat("#,###").format(profile.points)
                val pointsText = w_2.w1(R.string.sydarex_points_accessibility, arrayOf<Any?>(formattedPoints), composerImpl)
                val pointsStyle = h0.l_2.Q(composerImpl).a
                j9_2.c(pointsText, pointsModifier, x40.i0_2.e1(composerImpl).a, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0,
                    false, 0, 0, null, pointsStyle, composerImpl, 48, 0, 65016)
                // dollarValue is inserted unformatted into two strings: sydarex_dollar_worth for
                // display and sydarex_dollar_worth_accessibility for the semantics description.
                val dollarWorth = profile.dollarValue
                val dollarDescription = w_2.w1(R.string.sydarex_dollar_worth_accessibility, arrayOf<Any?>(dollarWorth), composerImpl)
                // The semantics lambda is remembered keyed on the description string, so it is
                // rebuilt only when that string changes or when nothing is stored yet.
                composerImpl.startReplaceableGroup(1157296644)
                val descriptionChanged = composerImpl.changed(dollarDescription)
                val rememberedSemantics = composerImpl.rememberedValue()
                val dollarSemantics = if (descriptionChanged || rememberedSemantics === empty) v.e0_2.i(dollarDescription, 10, composerImpl) else rememberedSemantics
                composerImpl.endReplaceableGroup()
                val dollarModifier = y1.m_2.b(modifier, false, dollarSemantics as kotlin.jvm.functions.Function1<Any?, Any?>)
                val dollarText = w_2.w1(R.string.sydarex_dollar_worth, arrayOf<Any?>(dollarWorth), composerImpl)
                val dollarStyle = h0.l_2.Q(composerImpl).i
                j9_2.c(dollarText, dollarModifier, x40.i0_2.y1(composerImpl).d, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0,
                    false, 0, 0, null, dollarStyle, composerImpl, 0, 0, 65016)
                Unit
            }
            composerImpl.endReplaceableGroup()
            composerImpl.startReplaceableGroup(-1523538398)
            // No profile loaded: show the "points unavailable" notice instead
            if (pointsShown == null) {
                val iconModifier = androidx.compose.foundation.layout.c_2.t(
                    androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, 30f, 0.0f, 12f, 5), 18f
                    ), null, 3
                )
                // The notice starts with the ic_info drawable, sized by c_2.l with 18 and given
                // the same x40.i0_2.y1(composerImpl).d value as the dollar text.
                l3_2.b(dx.a_2.P0(R.drawable.ic_info, composerImpl), null, iconModifier, x40.i0_2.y1(composerImpl).d, composerImpl, 440, 0)
                // The notice text and its description come as a pair from TextResources. The first
                // string is shown and the second becomes the semantics, remembered with the same
                // keying as the dollar description.
                val unavailable = TextResources.textWithDescription(context, R.string.sydarex_tile_points_unavailable)
                val unavailableText = unavailable.a as String
                val unavailableDescription = unavailable.b as String
                val unavailableModifier = androidx.compose.foundation.layout.a_2.s(modifier, 60f, 0.0f, 2)
                composerImpl.startReplaceableGroup(1157296644)
                val descriptionChanged = composerImpl.changed(unavailableDescription)
                val rememberedSemantics = composerImpl.rememberedValue()
                val unavailableSemantics = if (descriptionChanged || rememberedSemantics === empty) v.e0_2.i(unavailableDescription, 11, composerImpl) else rememberedSemantics
                composerImpl.endReplaceableGroup()
                val describedModifier = y1.m_2.b(unavailableModifier, false, unavailableSemantics as kotlin.jvm.functions.Function1<Any?, Any?>)
                val unavailableStyle = h0.l_2.Q(composerImpl).i
                j9_2.c(unavailableText, describedModifier, x40.i0_2.y1(composerImpl).d, 0L, null, FontWeight.n, null, 0L, null, TextAlign(3), 0L,
                    0, false, 0, 0, null, unavailableStyle, composerImpl, 196608, 0, 64984)
            }
            composerImpl.endReplaceableGroup()
            // The brand card uses onCardClick (the constructor's onAction) and
            // SydarexComposables.cardContent. Its flag argument ORs flags shr 3 masked by 0xe000
            // into 0x30d86.
            CardComponents.brandCard(androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, 24f, 0.0f, 42f, 5), false, "White",
                "Sydarex", onCardClick, SydarexComposables.cardContent, composerImpl, flags shr 3 and 0xe000 or 0x30d86, 2)
            s.c_2.C(composerImpl, false, true, false, false)
            CardComponents.sectionSpacer(composerImpl, 0)
            val menuModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.a_2.h(modifier, h0.l_2.O(composerImpl).j())
            )
            composerImpl.startReplaceableGroup(-483455358)
            val menuPolicy = y.y_2.a(top, start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val menuKey = composerImpl.compoundKeyHash
            val menuLocals = composerImpl.currentCompositionLocalMap
            val menuContent = androidx.compose.ui.layout.a_2.o(menuModifier)
            if (!hasApplier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            kotlin.jvm.internal.j_2.e1(composerImpl, menuPolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.e1(composerImpl, menuLocals, setLocals)
            if (composerImpl.inserting || !z0_2.g(composerImpl.rememberedValue(), menuKey)) {
                s.c_2.u(menuKey, composerImpl, menuKey, setCompositeKey)
            }
            // Here the column content is invoked directly with a SkippableUpdater and group
            // 2058660585 is opened by hand, where the other layouts do both through s.c_2.A.
            menuContent.invoke(SkippableUpdater(composerImpl), composerImpl, zero)
            composerImpl.startReplaceableGroup(2058660585)
            // The offers item also receives a trailing composable built by p0_2.C from uiState, so
            // it reads the ui state when composed. The bought-before item passes Color.h and no
            // trailing content.
            AccessibilityUtils.menuItem(R.drawable.ic_offers, R.string.sydarex_your_offers, onOffers, false, 0L,
                p0_2.C(composerImpl, -1283251513, p2.b_2(uiState, 3)), composerImpl, flags shr 12 and 0x380 or 0x30000, 24)
            AccessibilityUtils.menuItem(R.drawable.ic_filter_bought_before, R.string.sydarex_bought_before, onDalreVel, false,
                Color.h, null, composerImpl, flags shr 15 and 0x380 or 0x6000, 40)
            AccessibilityUtils.menuItem(R.drawable.ic_credit_card, R.string.sydarex_unlink_your_card, onUnlink, false, 0L, null, composerImpl,
                flags shr 6 and 0x380 or 0xc00, 48)
            CardComponents.sectionSpacer(composerImpl, 0)
            composerImpl.endReplaceableGroup()
            // These end calls unwind the menu column, then the outer column and the non-loading
            // branch group. Removing or reordering any of them unbalances the composer's group
            // stack.
            composerImpl.endNode()
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
            AccessibilityUtils.bottomSpacer(composerImpl, 0)
            composerImpl.endReplaceableGroup()
            composerImpl.endNode()
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
        }
        val currentState = uiState.value as SydarexUiState
        // The dialog is shown only for a SydarexDialog state, on top of whatever body was built
        // above.
        val dialogState = if (currentState is SydarexDialog) currentState else null
        val dialog: DialogModel? = dialogState?.dialog
        composerImpl.startReplaceableGroup(589366641)
        // Only a non-null dialog from a SydarexDialog state reaches a_2.b0 with flag 8. For any
        // other state the group is still opened and closed, just left empty.
        if (dialog != null) {
            androidx.room.migration.bundle.a_2.b0(dialog, composerImpl, 8)
        }
        s.c_2.C(composerImpl, false, false, true, false)
        composerImpl.endReplaceableGroup()
        // l0.f_2.a gets the refreshing Boolean, read again from state, and the same
        // pullRefreshState, aligned through boxScope. Because it is composed last, it is the final
        // child of the outer box.
        l0.f_2.a(refreshingState.value as Boolean, pullRefreshState, boxScope.a(modifier, w80.a_2.c), 0L, 0L, false, composerImpl, 64, 56)
        s.c_2.C(composerImpl, false, true, false, false)
    }

    /**
     * Mode 1 body. It remembers two states created from 0, a coroutine scope, a constraint
     * measurer and scope, and a remeasure flag. It then lays out DialogContent with the measure
     * policy derived from them, inside a padded and position-tracked modifier.
     */
    private fun renderStoreSearch(padding: PaddingValues, composer: androidx.compose.runtime.Composer?, changed: Int) {
        val zero = 0
        val empty = o10.i_2.e
        val modifier = androidx.compose.ui.Modifier
        if (((if ((changed and 0xe) == 0) changed or (if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2) else changed) and 0x5b) == 18) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        val composerImpl = composer as androidx.compose.runtime.Composer
        // Each holder is created from 0 once, stored with updateRememberedValue and returned as
        // stored on later passes. positionState feeds the onPositioned callback and contentState
        // is handed to DialogContent.
        composerImpl.startReplaceableGroup(-492369756)
        var positionHolder = composerImpl.rememberedValue()
        if (positionHolder === empty) {
            positionHolder = dx.a_2.J0(zero)
            composerImpl.updateRememberedValue(positionHolder)
        }
        composerImpl.endReplaceableGroup()
        val positionState = positionHolder as MutableState<Any?>
        composerImpl.startReplaceableGroup(-492369756)
        var contentHolder = composerImpl.rememberedValue()
        if (contentHolder === empty) {
            contentHolder = dx.a_2.J0(zero)
            composerImpl.updateRememberedValue(contentHolder)
        }
        composerImpl.endReplaceableGroup()
        val contentState = contentHolder as MutableState<Any?>
        // The coroutine scope is remembered the same way and is built from w_2.P(composerImpl)
        // only when the slot holds the sentinel.
        val scopeRemembered = s.c_2.e(composerImpl, 773894976, -492369756)
        val scopeHolder = if (scopeRemembered === empty) s.c_2.n(w_2.P(composerImpl), composerImpl) else scopeRemembered
        composerImpl.endReplaceableGroup()
        val coroutineScope = (scopeHolder as p0.i0_2).a
        composerImpl.endReplaceableGroup()
        // Context and FocusManager are read from composition locals rather than from constructor
        // fields, and both go to DialogContent.
        val context = composerImpl.consume(androidx.compose.ui.platform.o0_2.b) as Context
        val focusManager = composerImpl.consume(g1_2.f) as FocusManager
        // Modifier order: background from Colors.j(), then the scaffold padding, then c_2.d, then
        // the position callback.
        val screenModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.a_2.h(modifier, (composerImpl.consume(a1_2.a) as Colors).j()), padding
            )
        )
        // The position callback is remembered keyed on positionState, so it is rebuilt only if
        // that state object differs.
        composerImpl.startReplaceableGroup(1157296644)
        val positionChanged = composerImpl.changed(positionState)
        val rememberedCallback = composerImpl.rememberedValue()
        val onPositioned = if (positionChanged || rememberedCallback === empty) j1.k0.v(positionState, 16, composerImpl) else rememberedCallback
        composerImpl.endReplaceableGroup()
        val positionedModifier = androidx.compose.ui.layout.a_2.q(screenModifier, onPositioned as kotlin.jvm.functions.Function1<Any?, Any?>)
        // Each local reverses the mode 1 constructor's slot mapping; a slot changed in one place
        // and not the other fails at these casts or wires the wrong action.
        val model = onNavigate as UIModelStoreSearch
        val onSelect = handler as kotlin.jvm.functions.Function1<Any?, Any?>
        val onBack = onDismiss
        val onRetry = state as kotlin.jvm.functions.Function1<Any?, Any?>
        val onClose = callback as kotlin.jvm.functions.Function1<Any?, Any?>
        val onDone = extra as kotlin.jvm.functions.Function1<Any?, Any?>
        val onSubmit = onOffersClick
        val onExit = onUnlinkCard
        val changedFlags = flags
        // The measurer, the constraint scope and a remeasure flag starting at false are each
        // remembered once. V1 combines them into a pair whose first item is the MeasurePolicy and
        // whose second is the callback given to DialogContent.
        val measurerRemembered = s.c_2.e(composerImpl, -270267587, -3687241)
        val measurerHolder = if (measurerRemembered === empty) s.c_2.p(composerImpl) else measurerRemembered
        composerImpl.endReplaceableGroup()
        val measurer = measurerHolder as r2.x_2
        composerImpl.startReplaceableGroup(-3687241)
        val constraintRemembered = composerImpl.rememberedValue()
        val constraintHolder = if (constraintRemembered === empty) s.c_2.o(composerImpl) else constraintRemembered
        composerImpl.endReplaceableGroup()
        val constraintScope = constraintHolder as r2.o_2
        composerImpl.startReplaceableGroup(-3687241)
        var remeasureHolder = composerImpl.rememberedValue()
        if (remeasureHolder === empty) {
            remeasureHolder = dx.a_2.J0(false)
            composerImpl.updateRememberedValue(remeasureHolder)
        }
        composerImpl.endReplaceableGroup()
        val measurePolicyPair = x40.i0_2.V1(constraintScope, remeasureHolder as MutableState<Any?>, measurer, composerImpl)
        val measurePolicy = measurePolicyPair.a as MeasurePolicy
        val onHelpersChanged = measurePolicyPair.b as kotlin.jvm.functions.Function0<Any?>
        // The layout's modifier comes from s.c_2.d applied to the measurer and positionedModifier.
        // Its content lambda, keyed through p0_2.C, captures every action, the context,
        // contentState, the coroutine scope and the focus manager.
        androidx.compose.ui.layout.a_2.a(
            s.c_2.d(measurer, 12, positionedModifier, false),
            p0_2.C(
                composerImpl, -819894182,
                DialogContent(constraintScope, onHelpersChanged, model, onSelect, onBack, onRetry, onClose, onDone, onSubmit, onExit,
                    changedFlags, context, contentState, coroutineScope, focusManager)
            ),
            measurePolicy, composerImpl, 48, 0
        )
        composerImpl.endReplaceableGroup()
    }

    /**
     * Mode 2 body: one box filling the padded area. Its content depends on the ScreenState
     * subtype: ScreenError, ScreenLoading or ScreenSuccess, while any other subtype draws nothing.
     */
    private fun renderBlockingState(padding: PaddingValues, composer: androidx.compose.runtime.Composer?, changed: Int) {
        val zero = 0
        val empty = o10.i_2.e
        val modifier = androidx.compose.ui.Modifier
        if (((if ((changed and 0xe) == 0) changed or (if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2) else changed) and 0x5b) == 18) {
            val skippingComposer = composer as androidx.compose.runtime.Composer
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        val screenModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.p(modifier, padding))
        val loadState = state as ScreenState
        val onRetry = onOffersClick
        val onContactUs = onUnlinkCard
        val onLoaded = onNavigate as kotlin.jvm.functions.Function0<Any?>
        val onPrimary = handler as kotlin.jvm.functions.Function0<Any?>
        val onSecondary = callback as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
        val onDone = extra as kotlin.jvm.functions.Function0<Any?>
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceableGroup(733328855)
        val boxPolicy = y.s_2.c(w80.a_2.b, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val boxKey = composerImpl.compoundKeyHash
        val boxLocals = composerImpl.currentCompositionLocalMap
        val nodeFactory = u1.g_2.b
        val boxContent = androidx.compose.ui.layout.a_2.o(screenModifier)
        // Only one node is created in this body, so the applier check is made inline once.
        if (composerImpl.applier !is androidx.compose.runtime.Applier) {
            kotlin.jvm.internal.j_2.s0()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        kotlin.jvm.internal.j_2.e1(composerImpl, boxPolicy, u1.g_2.f)
        kotlin.jvm.internal.j_2.e1(composerImpl, boxLocals, u1.g_2.e)
        val setCompositeKey = u1.g_2.i
        if (composerImpl.inserting || !z0_2.g(composerImpl.rememberedValue(), boxKey)) {
            s.c_2.u(boxKey, composerImpl, boxKey, setCompositeKey)
        }
        s.c_2.A(composerImpl, boxContent, composerImpl, zero, 2058660585)
        val unit = Unit
        // On error, a RefreshSuspendLambda around onDismiss (the constructor's onAction) is
        // remembered keyed on onDismiss. It is passed to w_2.k with Unit, so the same object is
        // reused until that action changes.
        if (loadState is ScreenError) {
            composerImpl.startReplaceableGroup(-554581917)
            composerImpl.startReplaceableGroup(1157296644)
            val callbackChanged = composerImpl.changed(onDismiss)
            var effect = composerImpl.rememberedValue()
            if (callbackChanged || effect === empty) {
                effect = RefreshSuspendLambda(onDismiss, null)
                composerImpl.updateRememberedValue(effect)
            }
            composerImpl.endReplaceableGroup()
            w_2.k(unit, effect as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, composerImpl)
            // Network failures get the "no internet" copy, everything else the generic one
            val errorType = if (loadState.error is NetworkIOException) {
                TrolleyErrorType.NETWORK
            } else {
                TrolleyErrorType.GENERIC
            }
            // Example: a NetworkIOException gives internet_error_title, no_internet_error_message
            // and no contact string, so errorState gets null for it. Any other error gives
            // generic_error_title, generic_server_short_error_message and error_contact_us.
            val network = TrolleyErrorType.NETWORK
            val titleRes = if (errorType == network) R.string.internet_error_title else R.string.generic_error_title
            val messageRes = if (errorType == network) R.string.no_internet_error_message
                else R.string.generic_server_short_error_message
            val contactRes: Int? = if (errorType == network) {
                null
            } else {
                R.string.error_contact_us
            }
            val title = w_2.v1(titleRes, composerImpl)
            val message = w_2.v1(messageRes, composerImpl)
            val retryText = w_2.v1(R.string.error_retry, composerImpl)
            // The contact string lookup sits in its own group, so the group layout is the same
            // whether or not the lookup runs.
            composerImpl.startReplaceableGroup(-554581005)
            val contactText = if (contactRes == null) null else w_2.v1(contactRes, composerImpl)
            composerImpl.endReplaceableGroup()
            // errorState gets onRetry (the constructor's onRefresh) with the retry text and
            // onContactUs (its onPrimary) with the contact text. Its flag combines flags shr 3
            // masked by 0x70000 with flags masked by 0x1c00000.
            AppHelpersKt.errorState(null, R.drawable.ic_alert, title, message, retryText, onRetry, contactText, onContactUs, composerImpl,
                (flags shr 3 and 0x70000) or (flags and 0x1c00000), 1)
            composerImpl.endReplaceableGroup()
        } else if (loadState is ScreenLoading) {
            // ScreenLoading composes only w_2.B.
            composerImpl.startReplaceableGroup(-554580640)
            w_2.B(composerImpl, 0)
            composerImpl.endReplaceableGroup()
        } else if (loadState is ScreenSuccess) {
            // Success runs a ReloadSuspendLambda around onLoaded (the constructor's onSecondary),
            // remembered keyed on onLoaded in the same way as the error effect.
            composerImpl.startReplaceableGroup(-554580562)
            composerImpl.startReplaceableGroup(1157296644)
            val callbackChanged = composerImpl.changed(onLoaded)
            var effect = composerImpl.rememberedValue()
            if (callbackChanged || effect === empty) {
                effect = ReloadSuspendLambda(onLoaded, null)
                composerImpl.updateRememberedValue(effect)
            }
            composerImpl.endReplaceableGroup()
            w_2.k(unit, effect as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, composerImpl)
            // A ScreenSuccess here must hold a PelvelorSuccessUiModel, or the cast throws.
            val successModel = loadState.data as PelvelorSuccessUiModel
            // The success flag keeps flags shr 6 under masks 0x70, 0x380 and 0x1c00 and always
            // sets 8. Example: flags 0x1000 shifts to 0x40, which survives the 0x70 mask, giving
            // 0x48; flags 0 gives 8.
            val shifted = flags shr 6
            w_2.D(successModel, onPrimary, onSecondary, onDone, composerImpl,
                (shifted and 0x70) or 8 or (shifted and 0x380) or (shifted and 0x1c00))
            composerImpl.endReplaceableGroup()
        } else {
            // Any other ScreenState opens and closes an empty group, so the box stays empty.
            composerImpl.startReplaceableGroup(-554580031)
            composerImpl.endReplaceableGroup()
        }
        s.c_2.C(composerImpl, false, true, false, false)
    }
}
