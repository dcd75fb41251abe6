/*
 * Implements a two-argument function whose invoke(composer, changed) renders Compose UI chosen by
 * caseId, drawing on four untyped argument slots and a changedFlags bit set that are all fixed at
 * construction. The Any-typed invoke unboxes the composer and the changed Int and hands them to
 * the typed invoke, whose when branch casts each slot to the type that case needs. Several cases
 * emit layout nodes inline: they open replaceable groups, create or reuse a node, apply its policy
 * and locals, run the modifier updater, then close the groups in reverse order. Other cases,
 * including renderPaymentSection and renderCartSection, only forward the slots to another
 * composable with flags derived from changedFlags. A case number paired with slots of the wrong
 * types fails only when invoked, with ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose4

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.ViewConfiguration

import au.com.sydarex.offers.ui.state.SydarexOffersScreenState

import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_ui.compose.component.ComponentModel
import com.dorredor.android.core_ui.compose.component.a4_2
import com.dorredor.android.core_ui.compose.component.c3_2
import com.dorredor.android.core_ui.compose.component.q3_2
import com.dorredor.android.sydarex.offers.SydarexOffersFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.transactionHistory.details.TransactionHistoryDetailsPaymentMetaFragment
import com.medallia.digital.mobilesdk.r4_2

import app.ui.compose2.i3_2
import app.ui.compose2.j9_2
import app.ui.compose2.k7_2
import androidx.compose.material.Typography
import app.ui.compose2.m9_2

import kotlinx.coroutines.flow.StateFlow

import androidx.compose.runtime.State
import androidx.compose.runtime.SkippableUpdater
import i0.a
import i0.b
import i0.c
import i0.g
import i0.i
import i0.j
import a2.b
import f2.f
import f2.g
import f2.o
import n2.q
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
/**
 * Composable lambda shared by several screens; [caseId] selects which content is rendered.
 */
class ComposeLambda : kotlin.jvm.internal.l_2, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in the typed invoke: 0 through 20 have their own branches, and any other
     * value falls through to renderCartSection. The fifth constructor always stores 1; the others
     * store whatever the caller passes.
     */
    @JvmField
    val caseId: Int

    /**
     * First of four untyped slots. Each branch casts the slots to the types it needs, so one slot
     * can hold a Transition in case 0, a click callback in case 2 and a Category in case 12.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val changedFlags: Int

    /**
     * Second slot, cast per branch like the others. changedFlags, declared just above, is the flag
     * set fixed at construction; branches shift and mask it and pass the bits on. The changed
     * parameter of invoke differs: it arrives with each call and only drives the skip checks.
     */
    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    val fourthArg: Any?

    constructor(first: Any?, flags: Int, second: Any?, third: Any?, fourth: Any?, caseId: Int) : super(2) {
        // The constructors copy their parameters into the six fields unchanged. The overloads
        // differ in where the Int flags parameter sits, so a call site selects one by argument
        // order. The parameter names decide which field each value lands in.
        this.caseId = caseId
        this.firstArg = first
        this.changedFlags = flags
        this.secondArg = second
        this.thirdArg = third
        this.fourthArg = fourth
    }

    /**
     * Same as the first overload, except that flags comes third, after the two leading slot
     * values.
     */
    constructor(first: Any?, second: Any?, flags: Int, third: Any?, fourth: Any?, caseId: Int) : super(2) {
        this.caseId = caseId
        this.firstArg = first
        this.secondArg = second
        this.changedFlags = flags
        this.thirdArg = third
        this.fourthArg = fourth
    }

    /**
     * Only this overload accepts a Function<*> in the third position, which is stored in thirdArg.
     */
    constructor(first: Any?, second: Any?, third: Function<*>, flags: Int, fourth: Any?, caseId: Int) : super(2) {
        // The Function-typed parameter is stored as an ordinary slot value. The branch that reads
        // thirdArg casts it again to the Function arity it expects.
        this.caseId = caseId
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
        this.changedFlags = flags
        this.fourthArg = fourth
    }

    /**
     * Flags in fifth position; with caseId last, this overload's argument order matches the field
     * order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, caseId: Int) : super(2) {
        this.caseId = caseId
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
        this.fourthArg = fourth
        this.changedFlags = flags
    }

    /**
     * Fixes caseId to 1, so instances built here always run branch 1. That branch calls e on the
     * lambda with thirdArg before secondArg, which is why the parameters arrive as third, second.
     */
    constructor(lambda: androidx.compose.runtime.internal.ComposableLambda, third: Any?, second: Any?, fourth: Any?, flags: Int) : super(2) {
        this.caseId = 1
        this.firstArg = lambda
        this.thirdArg = third
        this.secondArg = second
        this.fourthArg = fourth
        this.changedFlags = flags
    }

    /**
     * changed must be a Number; its Int value is forwarded. The result is always Unit, the
     * same value case 2 uses as unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The composer must already be a Composer, or the cast throws ClassCastException before
        // any UI work runs. The changed value is narrowed with toInt, so a Long of 6 is forwarded
        // as 6.
        invoke(composer as androidx.compose.runtime.Composer, (changed as Number).toInt())
        return Unit
    }

    /**
     * Dispatches on caseId. Each branch reads the four slots, emits or forwards UI into the given
     * composer, then returns, so no two branches run in one call.
     */
    fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Passed to skippable updaters and child calls as a changed value with no bits set, so
        // those callees treat their inputs as uncertain and do not skip because of this value.
        val noChanges: Int = 0
        val topStart = w80.a_2.b
        // Sentinel compared by identity with rememberedValue(). When it matches, the slot has no
        // stored value yet, so each remember block below computes its value on first composition
        // even if none of its keys changed.
        val empty = o10.i_2.e
        // Start alignment passed to the column policies in cases 5 and 9. Case 2 centres its
        // column with w80.a_2.o instead.
        val start = w80.a_2.n
        val modifier = androidx.compose.ui.Modifier
        when (caseId) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as androidx.compose.runtime.Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Case 0: firstArg must be the Transition that drives the fade. thirdArg is
                // compared against its states, and fourthArg is the content drawn inside the faded
                // box.
                val transition = firstArg as Transition
                // Wraps the transition spec from secondArg. It is invoked below with
                // transition.c(), and its result is cast back to t.b0_2 before being handed to W.
                val specLambda = AnimationSpecLambda(1, secondArg as t.b0_2)
                // Keeps bits 1 to 3 of changedFlags, the bits describing the first parameter. For
                // example, changedFlags 0x36 gives 0x36 and 0xe = 6.
                val flags = changedFlags and 0xe
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-1338768149)
                val floatConverter = t.v1_2.a
                val shifted = flags shl 3
                // With flags at most 0xe, shifted is at most 0x70, so the three masks on shifted
                // all give 0 and animationFlags equals flags. For flags 6, animationFlags is 6,
                // and 6 shr 3 and 0x70 passes 0 to specLambda.
                val animationFlags = (shifted and 0xe000) or ((flags and 0xe) or (shifted and 0x380) or (shifted and 0x1c00))
                composerImpl.startReplaceableGroup(-142660079)
                val initialState = transition.b()
                composerImpl.startReplaceableGroup(-438678252)
                // Alpha is 1.0f when z0_2.g(initialState, thirdArg) holds and 0.0f otherwise. Each
                // comparison sits in its own replaceable group with the same key, so both
                // evaluations keep a stable slot position.
                val initialAlpha = if (com.google.android.play.core.oblanex.z0_2.g(initialState, thirdArg)) 1.0f else 0.0f
                composerImpl.endReplaceableGroup()
                val targetState = transition.d()
                composerImpl.startReplaceableGroup(-438678252)
                // The same test as initialAlpha, run against targetState. If both states test the
                // same way, the two alphas are equal and the animation has nothing to change.
                val targetAlpha = if (com.google.android.play.core.oblanex.z0_2.g(targetState, thirdArg)) 1.0f else 0.0f
                composerImpl.endReplaceableGroup()
                // Builds the float animation from the two alpha endpoints, the transition's spec
                // and floatConverter under the label "FloatAnimation". Two replaceable groups are
                // closed right after this call.
                val alphaAnimation = g6.z_2.W(
                    transition, initialAlpha, targetAlpha,
                    specLambda.invoke(transition.c(), composer, animationFlags shr 3 and 0x70) as t.b0_2,
                    floatConverter, "FloatAnimation", composer
                )
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                // Remembers one layer block per alphaAnimation. It is rebuilt only when
                // composer.changed reports a new animation object or the slot still holds the
                // empty sentinel; otherwise the stored block is reused.
                composerImpl.startReplaceableGroup(1157296644)
                val animationChanged = composerImpl.changed(alphaAnimation)
                var layerBlock = composerImpl.rememberedValue()
                if (animationChanged || layerBlock === empty) {
                    layerBlock = GraphicsLayerLambda(alphaAnimation, 0)
                    composerImpl.updateRememberedValue(layerBlock)
                }
                composerImpl.endReplaceableGroup()
                // The modifier carries the remembered layer block, so the box below is drawn with
                // whatever the block applies.
                val layerModifier = androidx.compose.ui.graphics.a_2.n(modifier, layerBlock as kotlin.jvm.functions.Function1<Any?, Any?>)
                val content = fourthArg as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
                composerImpl.startReplaceableGroup(733328855)
                // The box policy uses topStart alignment with false as the second argument. It is
                // passed to e1 once the node exists.
                val boxPolicy = y.s_2.c(topStart, false, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                // Density, layout direction and view configuration are read from composition
                // locals and handed to e1 on the new or reused node.
                val density = composerImpl.consume(androidx.compose.ui.platform.g1_2.e) as Density
                val layoutDirection = composerImpl.consume(androidx.compose.ui.platform.g1_2.k) as LayoutDirection
                val viewConfiguration = composerImpl.consume(androidx.compose.ui.platform.g1_2.p) as ViewConfiguration
                val nodeConstructor = u1.g_2.b
                val boxUpdate = androidx.compose.ui.layout.a_2.n(layerModifier)
                // Nothing below runs unless a is a androidx.compose.runtime.Applier; the NullPointerException covers the
                // path where s0 returns.
                if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                // While inserting, a fresh node is built with nodeConstructor; on recomposition
                // the existing node is reused. Either way the same group and e1 calls follow,
                // keeping the slot layout identical across both paths.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                // Reusing is turned off around the four e1 calls and back on afterwards, so all
                // four run against the node opened above.
                composerImpl.disableReusing()
                kotlin.jvm.internal.j_2.e1(composer, boxPolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composer, density, u1.g_2.d)
                kotlin.jvm.internal.j_2.e1(composer, layoutDirection, u1.g_2.g)
                kotlin.jvm.internal.j_2.e1(composer, viewConfiguration, u1.g_2.h)
                composerImpl.enableReusing()
                // The modifier updater runs with noChanges, so it receives no stable-input hints.
                boxUpdate.invoke(SkippableUpdater(composer), composer, noChanges)
                composerImpl.startReplaceableGroup(2058660585)
                composerImpl.startReplaceableGroup(-2137368960)
                // Shifts changedFlags right by 9 and keeps bits 4 to 6. For example, 0xe000
                // becomes 0x70 and 0x1000 becomes 0, so bits 13 to 15 of the caller's flags become
                // the content's second-parameter bits.
                content.invoke(thirdArg, composer, changedFlags shr 9 and 0x70)
                composerImpl.endReplaceableGroup()
                ComposeSupport.endGroups(composerImpl, false, true, false, false)
                return
            }

            // Case 1 re-invokes the stored composable lambda. OR-ing 1 into E1's result sets bit 0
            // of the flags it receives.
            1 -> {
                (firstArg as androidx.compose.runtime.internal.ComposableLambda).e(
                    thirdArg, secondArg, fourthArg, composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags) or 1
                )
                return
            }

            2 -> {
                // Bits 0, 1 and 3 are tested together. A changed value of 2 or 6 yields 2 and may
                // skip. A value of 3 has bit 0 set and yields 3, and 4 yields 0, so those always
                // compose.
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as androidx.compose.runtime.Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Five focus requesters link the dialog's elements. The close button, title,
                // benefit text and terms text each get an o_2 built from the next requester in the
                // order close, title, benefit, terms, button, and the button content receives both
                // buttonFocus and closeFocus.
                val titleFocus = FocusRequester()
                val benefitFocus = FocusRequester()
                val termsFocus = FocusRequester()
                val buttonFocus = FocusRequester()
                val closeFocus = FocusRequester()
                val fillWidth = t00.e_2.h1(modifier, 0.0f, composer, 1)
                // 16 serves both as the corner radius of the clipped background and as the title's
                // padding argument below.
                val cornerRadius = 16f
                val clipped = androidx.compose.ui.draw.a_2.b(fillWidth, e0.g_2.b(cornerRadius))
                val colorsLocal = i0.a1_2.a
                val composerImpl = composer as androidx.compose.runtime.Composer
                val background = androidx.compose.foundation.a_2.h(clipped, (composerImpl.consume(colorsLocal) as Colors).j())
                // 24 serves both as the padding around the column and as the button's padding
                // argument at the bottom.
                val contentPadding = 24f
                val padded = androidx.compose.foundation.layout.a_2.q(background, contentPadding)
                val centerHorizontally = w80.a_2.o
                // Case 2 casts its slots: a close callback, the title string, a terms callback and
                // a button callback. title is also a remember key for both click handlers.
                val onClose = firstArg as kotlin.jvm.functions.Function1<Any?, Any?>
                val title = secondArg as String
                val onTermsClick = thirdArg as kotlin.jvm.functions.Function0<Any?>
                val onButtonClick = fourthArg as kotlin.jvm.functions.Function1<Any?, Any?>
                composerImpl.startReplaceableGroup(-483455358)
                val top = y.j_2.c
                val columnPolicy = y.y_2.a(top, centerHorizontally, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                // The compound key hash and the current locals are read before the node is
                // started, so they describe this column's position and are then written through e1
                // and updateCompositeKeyHash.
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val nodeConstructor = u1.g_2.b
                val columnUpdate = androidx.compose.ui.layout.a_2.o(padded)
                // Computed once for this branch and reused by the header and body nodes, which
                // repeat the applier check without reading it again.
                val validApplier = composerImpl.applier is androidx.compose.runtime.Applier
                if (!validApplier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = u1.g_2.f
                kotlin.jvm.internal.j_2.e1(composer, columnPolicy, setMeasurePolicy)
                val setLocals = u1.g_2.e
                kotlin.jvm.internal.j_2.e1(composer, columnLocals, setLocals)
                val setKeyHash = u1.g_2.i
                // The key hash is written while inserting, or when z0_2.g reports that the
                // remembered value and columnKey do not match. Otherwise the write is skipped.
                if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), columnKey)) {
                    ComposeSupport.updateCompositeKeyHash(columnKey, composerImpl, columnKey, setKeyHash)
                }
                ComposeSupport.invokeSkippableUpdate(composer, columnUpdate, composer, noChanges)
                // Opens the column's content group. Everything down to the final two endGroups
                // calls is emitted inside the outer column.
                composerImpl.startReplaceableGroup(2058660585)
                // The header is a box using topStart alignment. It holds only the close button,
                // placed by the alignment w80.a_2.d on a size-20 modifier.
                val headerModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                composerImpl.startReplaceableGroup(733328855)
                val headerPolicy = y.s_2.c(topStart, false, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val headerKey = composerImpl.compoundKeyHash
                val headerLocals = composerImpl.currentCompositionLocalMap
                val headerUpdate = androidx.compose.ui.layout.a_2.o(headerModifier)
                if (!validApplier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composer, headerPolicy, setMeasurePolicy)
                kotlin.jvm.internal.j_2.e1(composer, headerLocals, setLocals)
                if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), headerKey)) {
                    ComposeSupport.updateCompositeKeyHash(headerKey, composerImpl, headerKey, setKeyHash)
                }
                ComposeSupport.invokeSkippableUpdate(composer, headerUpdate, composer, noChanges)
                composerImpl.startReplaceableGroup(2058660585)
                val closeModifier = androidx.compose.ui.focus.a_2.k(
                    androidx.compose.foundation.layout.b_2.a.a(
                        androidx.compose.foundation.layout.c_2.l(modifier, 20f),
                        w80.a_2.d
                    ),
                    closeFocus
                )
                composerImpl.startReplaceableGroup(1157296644)
                val titleFocusChanged = composerImpl.changed(titleFocus)
                var closeProperties = composerImpl.rememberedValue()
                if (titleFocusChanged || closeProperties === empty) {
                    closeProperties = ra.o_2(titleFocus, 0)
                    composerImpl.updateRememberedValue(closeProperties)
                }
                composerImpl.endReplaceableGroup()
                val closeButtonModifier = androidx.compose.ui.focus.a_2.i(closeModifier, closeProperties as kotlin.jvm.functions.Function1<Any?, Any?>)
                composerImpl.startReplaceableGroup(511388516)
                // The two changed checks are joined with `or`, which does not short-circuit, so
                // both run on every composition and the composer sees the same number of checks
                // each time. The remembered click handler is rebuilt when either onClose or title
                // changes.
                val closeChanged = composerImpl.changed(onClose) or composerImpl.changed(title)
                var closeClick = composerImpl.rememberedValue()
                if (closeChanged || closeClick === empty) {
                    closeClick = ra.n_2(onClose, title, 1)
                    composerImpl.updateRememberedValue(closeClick)
                }
                composerImpl.endReplaceableGroup()
                // Emits the close icon button with the remembered click, the focus-linked modifier
                // and ra.a_2.a as content. The header groups are closed right after.
                i3_2.a(closeClick as kotlin.jvm.functions.Function0<Any?>, closeButtonModifier, false, null, ra.a_2.a, composer, 24576, 12)
                ComposeSupport.endGroups(composerImpl, false, true, false, false)
                // The body is a second column, centred horizontally, whose modifier is built with
                // a_2.t from a_2.r(composer). It holds the title, benefit text, terms text and
                // button in that order.
                val scrollModifier = androidx.compose.foundation.a_2.t(modifier, androidx.compose.foundation.a_2.r(composer))
                composerImpl.startReplaceableGroup(-483455358)
                val bodyPolicy = y.y_2.a(top, centerHorizontally, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val bodyKey = composerImpl.compoundKeyHash
                val bodyLocals = composerImpl.currentCompositionLocalMap
                val bodyUpdate = androidx.compose.ui.layout.a_2.o(scrollModifier)
                if (!validApplier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composer, bodyPolicy, setMeasurePolicy)
                kotlin.jvm.internal.j_2.e1(composer, bodyLocals, setLocals)
                if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), bodyKey)) {
                    ComposeSupport.updateCompositeKeyHash(bodyKey, composerImpl, bodyKey, setKeyHash)
                }
                ComposeSupport.invokeSkippableUpdate(composer, bodyUpdate, composer, noChanges)
                composerImpl.startReplaceableGroup(2058660585)
                // The title modifier gets a padding call with cornerRadius and 8f, then
                // titleFocus. Its o_2 entry is rebuilt only when benefitFocus changes.
                val titleModifier = androidx.compose.ui.focus.a_2.k(
                    androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, cornerRadius, 0.0f, 8f, 5),
                    titleFocus
                )
                composerImpl.startReplaceableGroup(1157296644)
                val benefitFocusChanged = composerImpl.changed(benefitFocus)
                var titleProperties = composerImpl.rememberedValue()
                if (benefitFocusChanged || titleProperties === empty) {
                    titleProperties = ra.o_2(benefitFocus, 1)
                    composerImpl.updateRememberedValue(titleProperties)
                }
                composerImpl.endReplaceableGroup()
                val titleFocusModifier = androidx.compose.ui.focus.a_2.i(titleModifier, titleProperties as kotlin.jvm.functions.Function1<Any?, Any?>)
                val typographyLocal = m9_2.b
                val titleBaseStyle = (composerImpl.consume(typographyLocal) as Typography).b
                val bold = FontWeight.f
                // Starts from typography field b, sets font size V(20) and bold weight, and
                // renders the title with TextAlign(3).
                val titleStyle = TextStyle.b(16777209, 0L, r4_2.V(20), 0L, 0L, null, titleBaseStyle, null, bold, null, null, null)
                j9_2.c(
                    title, titleFocusModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65020
                )
                val unit = Unit
                composerImpl.startReplaceableGroup(1157296644)
                val titleRequesterChanged = composerImpl.changed(titleFocus)
                var requestTitleFocus = composerImpl.rememberedValue()
                if (titleRequesterChanged || requestTitleFocus === empty) {
                    requestTitleFocus = ra.q_2(titleFocus, null)
                    composerImpl.updateRememberedValue(requestTitleFocus)
                }
                composerImpl.endReplaceableGroup()
                // requestTitleFocus is remembered per titleFocus and passed to w_2.k together with
                // Unit as the key.
                com.google.crypto.tink.internal.w_2.k(unit, requestTitleFocus as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, composer)
                composerImpl.startReplaceableGroup(18500505)
                // The plain subtitle string is appended first, so it comes before the styled range
                // opened next.
                val benefitBuilder = a2.d_2()
                benefitBuilder.c(com.google.crypto.tink.internal.w_2.v1(R.string.signup_benefit_subtitle, composer))
                // Only the promo-code string lies between g and e, so only it carries this SpanStyle
                // style; the subtitle added before g does not. The finally hands the index back to
                // e even when v1 throws.
                val boldStyleIndex = benefitBuilder.g(
                    SpanStyle(
                        0L, 0L, FontWeight.o, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, null, 65531
                    )
                )
                try {
                    benefitBuilder.c(com.google.crypto.tink.internal.w_2.v1(R.string.signup_benefit_promo_code, composer))
                } finally {
                    benefitBuilder.e(boldStyleIndex)
                }
                // h() is called only after the style index has been handed back to e, so
                // benefitText contains the subtitle followed by the styled promo-code string.
                val benefitText = benefitBuilder.h()
                composerImpl.endReplaceableGroup()
                // The benefit and terms texts share typography field i. The benefit text has no
                // click handling, while the terms text below is wrapped in a clickable modifier.
                val benefitStyle = (composerImpl.consume(typographyLocal) as Typography).i
                val benefitModifier = androidx.compose.ui.focus.a_2.k(modifier, benefitFocus)
                composerImpl.startReplaceableGroup(1157296644)
                val termsFocusChanged = composerImpl.changed(termsFocus)
                var benefitProperties = composerImpl.rememberedValue()
                if (termsFocusChanged || benefitProperties === empty) {
                    benefitProperties = ra.o_2(termsFocus, 3)
                    composerImpl.updateRememberedValue(benefitProperties)
                }
                composerImpl.endReplaceableGroup()
                j9_2.d(
                    benefitText, androidx.compose.ui.focus.a_2.i(benefitModifier, benefitProperties as kotlin.jvm.functions.Function1<Any?, Any?>), 0L, 0L,
                    null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, null, benefitStyle, composer, 0, 0,
                    130556
                )
                // A separate builder in its own replaceable group, so the terms styling does not
                // mix with the benefit text built above.
                composerImpl.startReplaceableGroup(18501215)
                val termsBuilder = a2.d_2()
                // The whole terms string lies between g and e, so all of it carries this second
                // SpanStyle style.
                val underlineStyleIndex = termsBuilder.g(
                    SpanStyle(
                        0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, l2.m_2.c,
                        null, null, 61439
                    )
                )
                try {
                    termsBuilder.c(com.google.crypto.tink.internal.w_2.v1(R.string.signup_benefit_exclusions_terms_text, composer))
                } finally {
                    termsBuilder.e(underlineStyleIndex)
                }
                val termsText = termsBuilder.h()
                composerImpl.endReplaceableGroup()
                val termsStyle = (composerImpl.consume(typographyLocal) as Typography).i
                val termsModifier = androidx.compose.ui.focus.a_2.k(modifier, termsFocus)
                composerImpl.startReplaceableGroup(1157296644)
                val buttonFocusChanged = composerImpl.changed(buttonFocus)
                var termsProperties = composerImpl.rememberedValue()
                if (buttonFocusChanged || termsProperties === empty) {
                    termsProperties = ra.o_2(buttonFocus, 4)
                    composerImpl.updateRememberedValue(termsProperties)
                }
                composerImpl.endReplaceableGroup()
                // Wraps the focus-linked terms modifier in a_2.n, passing false, f1_2.B and 7.
                val termsClickModifier = androidx.compose.foundation.a_2.n(
                    androidx.compose.ui.focus.a_2.i(termsModifier, termsProperties as kotlin.jvm.functions.Function1<Any?, Any?>),
                    false, null, null, androidx.compose.ui.platform.f1_2.B, 7
                )
                composerImpl.startReplaceableGroup(1157296644)
                val termsClickChanged = composerImpl.changed(onTermsClick)
                var termsLinkClick = composerImpl.rememberedValue()
                if (termsClickChanged || termsLinkClick === empty) {
                    // The terms link handler is remembered per onTermsClick and rebuilt when that
                    // callback changes.
                    termsLinkClick = androidx.compose.foundation.lazy.layout.p0_2(2, onTermsClick)
                    composerImpl.updateRememberedValue(termsLinkClick)
                }
                composerImpl.endReplaceableGroup()
                // Renders the styled terms text with termsStyle and the remembered link handler.
                dx.a_2.o(termsText, termsClickModifier, termsStyle, false, 0, 0, null, termsLinkClick as kotlin.jvm.functions.Function1<Any?, Any?>, composer, 0, 120)
                val buttonModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, contentPadding, 0.0f, 0.0f, 13)
                composerImpl.startReplaceableGroup(511388516)
                // As with the close button, `or` keeps both changed checks running. The button
                // handler is built from onButtonClick and title with index 2, whereas the close
                // handler used index 1.
                val buttonChanged = composerImpl.changed(onButtonClick) or composerImpl.changed(title)
                var buttonClick = composerImpl.rememberedValue()
                if (buttonChanged || buttonClick === empty) {
                    buttonClick = ra.n_2(onButtonClick, title, 2)
                    composerImpl.updateRememberedValue(buttonClick)
                }
                composerImpl.endReplaceableGroup()
                // The button gets p0_2.C under a fixed key, wrapping p_2 built from buttonFocus
                // and closeFocus.
                xg.a_2.G(
                    buttonModifier, false, buttonClick as kotlin.jvm.functions.Function0<Any?>,
                    com.google.android.play.core.oblanex.p0_2.C(composer, -409505301, ra.p_2(buttonFocus, closeFocus, 0)),
                    composer, 3078, 2
                )
                // The first call closes the body column and the second closes the outer column, in
                // the reverse of the order they were opened.
                ComposeSupport.endGroups(composerImpl, false, true, false, false)
                ComposeSupport.endGroups(composerImpl, false, true, false, false)
                return
            }

            3 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as androidx.compose.runtime.Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Case 3 emits an app bar titled from a string resource. The third argument is
                // null when field a of firstArg is true, so no composable goes in that slot;
                // otherwise it is a wrapped b_2 built from changedFlags and the secondArg
                // callback.
                x40.i0_2.A(
                    null, com.google.crypto.tink.internal.w_2.v1(R.string.title_coles_profile, composer),
                    if (!(firstArg as cc.q_2).a) {
                        com.google.android.play.core.oblanex.p0_2.C(
                            composer, -1263992875,
                            dc.b_2(changedFlags, 1, secondArg as kotlin.jvm.functions.Function0<Any?>)
                        )
                    } else {
                        null
                    },
                    null,
                    com.google.android.play.core.oblanex.p0_2.C(
                        composer, 957960612,
                        dc.e_2(thirdArg as androidx.compose.runtime.MutableState<Any?>, fourthArg as State<Any?>)
                    ),
                    0L, 0L, 0.0f, false, composer, 24576, 489
                )
                return
            }

            4 -> {
                // Case 4 forwards all four slots. The flags passed are E1 of changedFlags with bit
                // 0 set, so 6 becomes E1(7).
                androidx.room.migration.bundle.a_2.k(
                    firstArg as DomainException, secondArg as kotlin.jvm.functions.Function0<Any?>, thirdArg as kotlin.jvm.functions.Function1<Any?, Any?>, fourthArg as kotlin.jvm.functions.Function0<Any?>,
                    composer, com.google.crypto.tink.internal.w_2.E1(1 or changedFlags)
                )
                return
            }

            5 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as androidx.compose.runtime.Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // The sheet modifier is clipped using the radius read from a dimension resource,
                // filled with bi.c_2.R and padded by 24.
                val sheetModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.a_2.h(
                        androidx.compose.ui.draw.a_2.b(
                            modifier,
                            e0.g_2.b(ix.a_2.B(R.dimen.bottom_sheet_radius, composer))
                        ),
                        bi.c_2.R
                    ),
                    24f
                )
                // title and message are fi.h_2 values read through b(composer). thirdArg is a
                // WindowSizeClass, and fourthArg is a nullable list of components.
                val title = firstArg as fi.h_2
                val message = secondArg as fi.h_2
                val layoutMode = thirdArg as WindowSizeClass
                val items = fourthArg as List<*>?
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-483455358)
                val top = y.j_2.c
                val columnPolicy = y.y_2.a(top, start, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val nodeConstructor = u1.g_2.b
                val columnUpdate = androidx.compose.ui.layout.a_2.o(sheetModifier)
                val validApplier = composerImpl.applier is androidx.compose.runtime.Applier
                if (!validApplier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = u1.g_2.f
                kotlin.jvm.internal.j_2.e1(composer, columnPolicy, setMeasurePolicy)
                val setLocals = u1.g_2.e
                kotlin.jvm.internal.j_2.e1(composer, columnLocals, setLocals)
                val setKeyHash = u1.g_2.i
                if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), columnKey)) {
                    ComposeSupport.updateCompositeKeyHash(columnKey, composerImpl, columnKey, setKeyHash)
                }
                ComposeSupport.invokeSkippableUpdate(composer, columnUpdate, composer, noChanges)
                composerImpl.startReplaceableGroup(2058660585)
                val titleStyle = TextStyle.b(
                    16777211, 0L, 0L, 0L, 0L, null, (composerImpl.consume(m9_2.b) as Typography).c, null, FontWeight.g,
                    null, null, null
                )
                j9_2.c(
                    title.b(composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65534
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.g(modifier, 18f), composer, 6)
                composerImpl.startReplaceableGroup(1666547418)
                // The message and the spacer after it are emitted only when A1 returns false for
                // the message text; otherwise only the title and the first 18-high spacer appear.
                // The surrounding group is opened either way, so slot positions do not depend on
                // the message.
                if (!f70.q_2.A1(message.b(composer))) {
                    rz.b_2.i(0, 30, 0L, composer, null, null, null, message.b(composer))
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.g(modifier, 20f), composer, 6)
                }
                composerImpl.endReplaceableGroup()
                // The two layouts sit in groups with different keys, so switching between them
                // replaces the content rather than reusing the other layout's slots. Nonzero b
                // stacks items in a nested column; zero hands the whole list to v_2.b.
                if (layoutMode.b != 0) {
                    composerImpl.startReplaceableGroup(1666547659)
                    val listModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                    val itemsAlignment = w80.a_2.p
                    composerImpl.startReplaceableGroup(-483455358)
                    val listPolicy = y.y_2.a(top, itemsAlignment, composer)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val listKey = composerImpl.compoundKeyHash
                    val listLocals = composerImpl.currentCompositionLocalMap
                    val listUpdate = androidx.compose.ui.layout.a_2.o(listModifier)
                    if (!validApplier) {
                        kotlin.jvm.internal.j_2.s0()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    kotlin.jvm.internal.j_2.e1(composer, listPolicy, setMeasurePolicy)
                    kotlin.jvm.internal.j_2.e1(composer, listLocals, setLocals)
                    if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), listKey)) {
                        ComposeSupport.updateCompositeKeyHash(listKey, composerImpl, listKey, setKeyHash)
                    }
                    ComposeSupport.invokeSkippableUpdate(composer, listUpdate, composer, noChanges)
                    composerImpl.startReplaceableGroup(2058660585)
                    composerImpl.startReplaceableGroup(1666547870)
                    // On this path items must be non-null, because casting null to a non-null List
                    // throws. An empty list emits only the column with no item children.
                    for (item in items as List<ComponentModel>) {
                        // Each item is rendered by W with its field b and a content lambda built
                        // from the item. One call is made per element, in list order.
                        xg.a_2.W(
                            item.b, null, false, null, null,
                            com.google.android.play.core.oblanex.p0_2.C(
                                composer, -2033187375,
                                com.dorredor.android.core_ui.compose.component.i3_2(item, 0)
                            ),
                            composer, 805306368, 510
                        )
                    }
                    ComposeSupport.endGroups(composerImpl, false, false, true, false)
                    composerImpl.endReplaceableGroup()
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(1666548528)
                    // In this layout the full list, including null, goes to j1_2(16, items). The
                    // call also gets a fill modifier, the End arrangements and the spacings 16 and
                    // 8.
                    lr.v_2.b(
                        androidx.compose.foundation.layout.c_2.f(modifier), null, fw.h_2.End, 16f, fw.a_2.End, 8f, null,
                        com.google.android.play.core.oblanex.p0_2.C(composer, -2145324908, y.j1_2(16, items)),
                        composer, 12807558, 66
                    )
                    composerImpl.endReplaceableGroup()
                }
                ComposeSupport.endGroups(composerImpl, false, true, false, false)
                return
            }

            6 -> {
                // Case 6 forwards two fi.h_2 values, a callback and a component list, with
                // E1(changedFlags or 1) as flags.
                androidx.room.migration.bundle.a_2.c0(
                    firstArg as fi.h_2,
                    secondArg as fi.h_2,
                    thirdArg as kotlin.jvm.functions.Function0<Any?>,
                    fourthArg as List<ComponentModel>,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }

            // Case 7 forwards a Rect, an a4_2, a callback and a two-argument function, with flags
            // set the same way as case 6.
            7 -> {
                v00.a1_2.C(
                    firstArg as Rect,
                    secondArg as a4_2,
                    thirdArg as kotlin.jvm.functions.Function0<Any?>,
                    fourthArg as kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }

            // Case 8 forwards two dl types and two callbacks. Bit 0 of the flags is set before E1.
            8 -> {
                p70.k_2.E(
                    firstArg as dl.l0_2,
                    secondArg as dl.t0_2,
                    thirdArg as kotlin.jvm.functions.Function1<Any?, Any?>,
                    fourthArg as kotlin.jvm.functions.Function0<Any?>,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }

            // Case 9 wraps an app bar in a start-aligned column. The navigation slot is built from
            // the NavController, and the actions slot gets onAction, changedFlags and the screen
            // state.
            9 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as androidx.compose.runtime.Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val title = firstArg as String
                val navController = secondArg as androidx.navigation.NavController
                val onAction = thirdArg as kotlin.jvm.functions.Function1<Any?, Any?>
                val screenState = fourthArg as State<Any?>
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = y.y_2.a(y.j_2.c, start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val nodeConstructor = u1.g_2.b
                val columnUpdate = androidx.compose.ui.layout.a_2.o(modifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composerImpl, columnPolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composerImpl, columnLocals, u1.g_2.e)
                val setKeyHash = u1.g_2.i
                if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), columnKey)) {
                    ComposeSupport.updateCompositeKeyHash(columnKey, composerImpl, columnKey, setKeyHash)
                }
                // This branch calls the updater directly instead of through invokeSkippableUpdate,
                // still passing noChanges.
                columnUpdate.invoke(SkippableUpdater(composerImpl), composerImpl, noChanges)
                composerImpl.startReplaceableGroup(2058660585)
                // The app bar gets the plain title string. Its content is wrapped by p0_2.C under
                // two different fixed keys.
                x40.i0_2.A(
                    null, title,
                    com.google.android.play.core.oblanex.p0_2.C(composerImpl, 961127287, pa.i_2(navController, 4)),
                    null,
                    com.google.android.play.core.oblanex.p0_2.C(
                        composerImpl, 1603968653,
                        k7_2(onAction, changedFlags, screenState, 6)
                    ),
                    0L, 0L, 0.0f, false, composerImpl, 24960, 489
                )
                ComposeSupport.endGroups(composerImpl, false, true, false, false)
                return
            }

            10 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as androidx.compose.runtime.Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val colorsLocal = i0.a1_2.a
                // Case 10 reads the background colour from Colors via composition locals and
                // passes it with a top bar, a bottom bar and content to L.
                val backgroundColor = ((composer as androidx.compose.runtime.Composer).consume(colorsLocal) as Colors).a()
                val state = firstArg as SydarexOffersScreenState
                // The top bar lambda captures the state, the secondArg callback and changedFlags.
                // The bottom bar captures only the fragment.
                val topBar = com.google.android.play.core.oblanex.p0_2.C(
                    composer, -1360431112,
                    ql.g_2(state, secondArg as kotlin.jvm.functions.Function0<Any?>, changedFlags)
                )
                val fragment = thirdArg as SydarexOffersFragment
                val bottomBar = com.google.android.play.core.oblanex.p0_2.C(composer, 1599162455, y.j1_2(20, fragment))
                // The content lambda is built from the state, changedFlags, the fourthArg State
                // and the fragment. The three trailing ints are flag words for L.
                xg.a_2.L(
                    null, null, topBar, bottomBar, null, null, 0, false, null, false,
                    null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L,
                    com.google.android.play.core.oblanex.p0_2.C(
                        composer, -1076350625,
                        i0.e0_2(state, changedFlags, fourthArg as State<Any?>, fragment, 4)
                    ),
                    composer, 3456, 12582912, 98291
                )
                return
            }

            // Case 11 calls the static p on the fragment type with the fragment, a callback, a
            // StateFlow and the screen state.
            11 -> {
                SydarexOffersFragment.p(
                    firstArg as SydarexOffersFragment,
                    secondArg as kotlin.jvm.functions.Function0<Any?>,
                    thirdArg as StateFlow<Any?>,
                    fourthArg as SydarexOffersScreenState,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }

            // Case 12 forwards a Category, two strings and a callback with E1(changedFlags or 1).
            12 -> {
                v00.a1_2.c(
                    firstArg as Category,
                    secondArg as String,
                    thirdArg as String,
                    fourthArg as kotlin.jvm.functions.Function0<Any?>,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }

            // Case 13 forwards three one-argument callbacks and one zero-argument callback.
            13 -> {
                p70.k_2.j(
                    firstArg as kotlin.jvm.functions.Function1<Any?, Any?>,
                    secondArg as kotlin.jvm.functions.Function1<Any?, Any?>,
                    thirdArg as kotlin.jvm.functions.Function1<Any?, Any?>,
                    fourthArg as kotlin.jvm.functions.Function0<Any?>,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }

            // Cases 14, 15 and 18 pass changed on so the helpers can run their own skip checks.
            // Cases 20 and the default omit it, because those helpers never skip.
            14 -> {
                renderGreeting(composer, changed)
                return
            }

            15 -> {
                renderManageSection(composer, changed)
                return
            }

            // Calls p on the fragment held in firstArg, passing a State, a NavController and a
            // callback.
            16 -> {
                (firstArg as TransactionHistoryDetailsPaymentMetaFragment).p(
                    secondArg as State<Any?>,
                    thirdArg as androidx.navigation.NavController,
                    fourthArg as kotlin.jvm.functions.Function0<Any?>,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }

            // Case 17 forwards an iu.e_2, two callbacks and a two-argument function.
            17 -> {
                com.google.crypto.tink.internal.w_2.D(
                    firstArg as iu.e_2,
                    secondArg as kotlin.jvm.functions.Function0<Any?>,
                    thirdArg as kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
                    fourthArg as kotlin.jvm.functions.Function0<Any?>,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }

            18 -> {
                renderOptionsPanel(composer, changed)
                return
            }

            // Case 19 forwards an f0.h1_2 and three zero-argument callbacks.
            19 -> {
                au.com.melmeren.point.net.engine.k1_2.h(
                    firstArg as f0.h1_2,
                    secondArg as kotlin.jvm.functions.Function0<Any?>,
                    thirdArg as kotlin.jvm.functions.Function0<Any?>,
                    fourthArg as kotlin.jvm.functions.Function0<Any?>,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }

            20 -> {
                renderPaymentSection(composer)
                return
            }

            else -> {
                renderCartSection(composer)
                return
            }
        }
    }

    /**
     * Draws a horizontal card row: an avatar circle holding initials, then a weighted greeting
     * text, then an icon button. firstArg supplies the shape used for the shadow, background and
     * border.
     */
    private fun renderGreeting(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val skipComposer = composer as androidx.compose.runtime.Composer
            if (skipComposer.skipping) {
                skipComposer.skipToGroupEnd()
                return
            }
        }
        val modifier = androidx.compose.ui.Modifier
        val shape = firstArg as RoundedCornerShape
        // Applies, from inside out: a shadow of 4 with the shape, h1 with 512, a background from
        // the theme, a border of width 0.5, and padding of 16 by 8.
        val cardModifier = androidx.compose.foundation.layout.a_2.r(
            androidx.compose.foundation.a_2.j(
                androidx.compose.foundation.a_2.g(
                    t00.e_2.h1(
                        androidx.compose.ui.draw.a_2.i(modifier, 4f, shape, false, 0L, 0L, 28),
                        512f, composer, 0
                    ),
                    h0.l_2.O(composer).j(), shape
                ),
                0.5f, x40.i0_2.i1(composer).b, shape
            ),
            16f, 8f
        )
        val centerVertically = w80.a_2.l
        val name = secondArg as String
        val onIconClick = thirdArg as kotlin.jvm.functions.Function0<Any?>
        val initials = fourthArg as String
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceableGroup(693286680)
        // The row uses y.j_2.a arrangement and vertical centring, so the avatar, greeting and icon
        // share a centre line.
        val rowPolicy = y.b1_2.a(y.j_2.a, centerVertically, composer)
        composerImpl.startReplaceableGroup(-1323940314)
        val rowKey = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap
        val nodeConstructor = u1.g_2.b
        val rowUpdate = androidx.compose.ui.layout.a_2.o(cardModifier)
        val validApplier = composerImpl.applier is androidx.compose.runtime.Applier
        if (!validApplier) {
            kotlin.jvm.internal.j_2.s0()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = u1.g_2.f
        kotlin.jvm.internal.j_2.e1(composer, rowPolicy, setMeasurePolicy)
        val setLocals = u1.g_2.e
        kotlin.jvm.internal.j_2.e1(composer, rowLocals, setLocals)
        val setKeyHash = u1.g_2.i
        if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), rowKey)) {
            ComposeSupport.updateCompositeKeyHash(rowKey, composerImpl, rowKey, setKeyHash)
        }
        // Runs the row updater and opens the content group with the same key the other branches
        // open by hand after their updater call.
        ComposeSupport.invokeAndStartGroup(0, rowUpdate, SkippableUpdater(composer), composer, composerImpl, 2058660585)
        // The avatar is 48 square, clipped by e0.g_2.a and filled with field a of the colours read
        // from ei.k_2.
        val avatarModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.l(modifier, 48f), e0.g_2.a)
        composerImpl.startReplaceableGroup(159193926)
        val avatarColors = composerImpl.consume(ei.k_2.a) as ei.j_2
        composerImpl.endReplaceableGroup()
        val avatarBackground = androidx.compose.foundation.a_2.h(avatarModifier, avatarColors.a)
        val center = w80.a_2.f
        composerImpl.startReplaceableGroup(733328855)
        // The avatar box centres its child, so the initials sit in the middle of the circle.
        val avatarPolicy = y.s_2.c(center, false, composer)
        composerImpl.startReplaceableGroup(-1323940314)
        val avatarKey = composerImpl.compoundKeyHash
        val avatarLocals = composerImpl.currentCompositionLocalMap
        val avatarUpdate = androidx.compose.ui.layout.a_2.o(avatarBackground)
        if (!validApplier) {
            kotlin.jvm.internal.j_2.s0()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        kotlin.jvm.internal.j_2.e1(composer, avatarPolicy, setMeasurePolicy)
        kotlin.jvm.internal.j_2.e1(composer, avatarLocals, setLocals)
        if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), avatarKey)) {
            ComposeSupport.updateCompositeKeyHash(avatarKey, composerImpl, avatarKey, setKeyHash)
        }
        ComposeSupport.invokeAndStartGroup(0, avatarUpdate, SkippableUpdater(composer), composer, composerImpl, 2058660585)
        val initialsBaseStyle = h0.l_2.Q(composer).c
        val bold = FontWeight.f
        composerImpl.startReplaceableGroup(869654760)
        // Font size that ignores the user's font scale.
        val fontSize = r4_2.h0(18 / (composerImpl.consume(androidx.compose.ui.platform.g1_2.e) as Density).q(), 4294967296L)
        composerImpl.endReplaceableGroup()
        // Copied once so that both child calls below derive their flags from the same value.
        val flags = changedFlags
        // The initials text gets bits 7 to 9 of changedFlags as bits 1 to 3: for example, 0x180
        // shr 6 = 6 and 6 and 0xe = 6.
        j9_2.c(
            initials, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyle.b(16777209, 0L, fontSize, 0L, 0L, null, initialsBaseStyle, null, bold, null, null, null), composer,
            flags shr 6 and 0xe, 0, 65534
        )
        ComposeSupport.endGroups(composerImpl, false, true, false, false)
        val greetingModifier = androidx.compose.foundation.layout.a_2.s(modifier, 10f, 0.0f, 2)
        if (!(1.0f > 0.0)) {
            val message = a0.b_2.h("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        // Weight 1.0 with fill true gives the greeting all the row width left after the avatar and
        // the icon.
        val weightedModifier = greetingModifier.q(LayoutWeightElement(1.0f, true))
        val greetingStyle = TextStyle.b(16777211, 0L, 0L, 0L, 0L, null, h0.l_2.Q(composer).i, null, FontWeight.g, null, null, null)
        // The greeting string is formatted from the resource with name as its only argument.
        j9_2.c(
            com.google.crypto.tink.internal.w_2.w1(R.string.personalised_greeting_text, arrayOf<Any?>(name), composer),
            weightedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, greetingStyle,
            composer, 0, 0, 65532
        )
        // The icon flags take bits 10 to 12 of changedFlags and add 0x6000. For example, 0xc00 shr
        // 9 = 6, and 6 and 0xe = 6, giving 0x6006.
        i3_2.a(onIconClick, null, false, null, hn.a_2.a, composer, (flags shr 9 and 0xe) or 0x6000, 14)
        ComposeSupport.endGroups(composerImpl, false, true, false, false)
    }

    /**
     * Lays out a manage label and a dropdown box inside a constraint scope. The label toggles the
     * expanded state, and the box shows the options list while that state holds true.
     */
    private fun renderManageSection(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Equivalent to the (changed and 0xb) == 2 test used elsewhere: the xor gives 0 only when
        // the masked value is exactly 2.
        if (((changed and 0xb) xor 2) == 0) {
            val skipComposer = composer as androidx.compose.runtime.Composer
            if (skipComposer.skipping) {
                skipComposer.skipToGroupEnd()
                return
            }
        }
        val layoutScope = firstArg as r2.o_2
        // Refs come from the layout scope in firstArg. manageRef places the label, and optionsRef
        // places the box that hangs from it.
        val refs = ComposeSupport.createRefs(layoutScope)
        val manageRef = refs.d()
        val optionsRef = refs.i()
        val modifier = androidx.compose.ui.Modifier
        val manageConstrained = r2.o_2.a(modifier, manageRef, sr.a_2.j)
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceableGroup(1157296644)
        val expanded = thirdArg as androidx.compose.runtime.MutableState<Any?>
        val expandedChanged = composerImpl.changed(expanded)
        var onManageClick = composerImpl.rememberedValue()
        val empty = o10.i_2.e
        if (expandedChanged || onManageClick === empty) {
            // The click handler is remembered per expanded state object. j_2 with 8 and j_2 with 9
            // build the manage click and the dismiss handlers from the same state.
            onManageClick = f0.j_2(expanded, 8)
            composerImpl.updateRememberedValue(onManageClick)
        }
        composerImpl.endReplaceableGroup()
        // Makes the constrained label clickable with the remembered handler, then pads it by 16
        // and 10.
        val manageModifier = androidx.compose.foundation.layout.a_2.r(
            androidx.compose.foundation.a_2.n(manageConstrained, false, null, null, onManageClick as kotlin.jvm.functions.Function0<Any?>, 7),
            16f, 10f
        )
        j9_2.c(
            com.google.crypto.tink.internal.w_2.v1(R.string.transaction_details_manage, composerImpl), manageModifier,
            (composerImpl.consume(i0.a1_2.a) as Colors).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composerImpl, 0, 0, 131064
        )
        composerImpl.startReplaceableGroup(1157296644)
        val manageRefChanged = composerImpl.changed(manageRef)
        var optionsConstraints = composerImpl.rememberedValue()
        if (manageRefChanged || optionsConstraints === empty) {
            // The constraints for the options box depend only on manageRef and are rebuilt when
            // that ref changes.
            optionsConstraints = dl.i_2(manageRef, 7)
            composerImpl.updateRememberedValue(optionsConstraints)
        }
        composerImpl.endReplaceableGroup()
        val optionsModifier = r2.o_2.a(modifier, optionsRef, optionsConstraints as kotlin.jvm.functions.Function1<Any?, Any?>)
        composerImpl.startReplaceableGroup(733328855)
        val boxPolicy = y.s_2.c(w80.a_2.b, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val boxKey = composerImpl.compoundKeyHash
        val boxLocals = composerImpl.currentCompositionLocalMap
        val nodeConstructor = u1.g_2.b
        val boxUpdate = androidx.compose.ui.layout.a_2.o(optionsModifier)
        if (composerImpl.applier !is androidx.compose.runtime.Applier) {
            kotlin.jvm.internal.j_2.s0()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        kotlin.jvm.internal.j_2.e1(composerImpl, boxPolicy, u1.g_2.f)
        kotlin.jvm.internal.j_2.e1(composerImpl, boxLocals, u1.g_2.e)
        val setKeyHash = u1.g_2.i
        if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), boxKey)) {
            ComposeSupport.updateCompositeKeyHash(boxKey, composerImpl, boxKey, setKeyHash)
        }
        boxUpdate.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
        composerImpl.startReplaceableGroup(2058660585)
        // expanded.value must be a Boolean, or this cast throws. fourthArg must be a list of
        // strings.
        val isExpanded = expanded.value as Boolean
        val options = fourthArg as List<String>
        composerImpl.startReplaceableGroup(1157296644)
        val dismissChanged = composerImpl.changed(expanded)
        var onDismiss = composerImpl.rememberedValue()
        if (dismissChanged || onDismiss === empty) {
            onDismiss = f0.j_2(expanded, 9)
            composerImpl.updateRememberedValue(onDismiss)
        }
        composerImpl.endReplaceableGroup()
        // Passes the expanded flag, the options and the dismiss handler to t with flags 64.
        com.google.crypto.tink.internal.w_2.t(isExpanded, options, onDismiss as kotlin.jvm.functions.Function0<Any?>, composerImpl, 64)
        // Closes in reverse opening order: the content group, the node, then the two groups opened
        // at the box policy and the key hash.
        composerImpl.endReplaceableGroup()
        composerImpl.endNode()
        composerImpl.endReplaceableGroup()
        composerImpl.endReplaceableGroup()
    }

    /**
     * Reads the state from fourthArg and hands it, with onBack, the thirdArg callback and several
     * callbacks bound to the view model, to w_2.n.
     */
    private fun renderOptionsPanel(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val skipComposer = composer as androidx.compose.runtime.Composer
            if (skipComposer.skipping) {
                skipComposer.skipToGroupEnd()
                return
            }
        }
        val localProvider = com.google.android.play.core.oblanex.z0_2.o
        // Reading the State's value here, during composition, ties this panel to that State. The
        // value must be a bj.o0_2.
        val state = (fourthArg as State<Any?>).value as bj.o0_2
        val onBack = firstArg as kotlin.jvm.functions.Function0<Any?>
        val viewModel = secondArg as gu.s_2
        val flags = changedFlags
        // Each h_2 index from 0 to 4, plus one i_2, binds a separate callback to the same view
        // model.
        com.google.crypto.tink.internal.w_2.n(
            state, true, onBack,
            ju.h_2(0, viewModel),
            ju.i_2(0, viewModel),
            ju.h_2(1, viewModel),
            ju.h_2(2, viewModel),
            thirdArg as kotlin.jvm.functions.Function0<Any?>,
            ju.h_2(3, viewModel),
            ju.h_2(4, viewModel),
            composer,
            ((flags shl 3) and 0x380) or 0x30 or ((flags shl 9) and 0x1c00000)
        )
    }

    /**
     * Forwards a tu.k_2, a one-argument callback and two zero-argument callbacks with
     * E1(changedFlags or 1). It runs for case 20.
     */
    private fun renderPaymentSection(composer: androidx.compose.runtime.Composer) {
        v00.a1_2.J(
            firstArg as tu.k_2, secondArg as kotlin.jvm.functions.Function1<Any?, Any?>, thirdArg as kotlin.jvm.functions.Function0<Any?>, fourthArg as kotlin.jvm.functions.Function0<Any?>, composer,
            com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
        )
    }

    /**
     * The default branch: it runs for every caseId outside 0 to 20 and forwards a c3_2, a q3_2 and
     * two callbacks.
     */
    private fun renderCartSection(composer: androidx.compose.runtime.Composer) {
        ov.j_2.j(
            firstArg as c3_2, secondArg as q3_2, thirdArg as kotlin.jvm.functions.Function0<Any?>, fourthArg as kotlin.jvm.functions.Function0<Any?>, composer,
            com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
        )
    }
}
