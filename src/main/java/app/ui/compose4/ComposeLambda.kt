package app.ui.compose4

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.q2_2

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
import app.ui.compose2.l9_2
import app.ui.compose2.m9_2

import kotlinx.coroutines.flow.h2_2

import app.ui.compose3.n3_2
import app.ui.compose3.o2_2

/**
 * Composable lambda shared by several screens; [caseId] selects which content is rendered.
 */
class ComposeLambda : kotlin.jvm.internal.l_2, q40.n_2 {
    /**
     * Set at construction and never changed. Values 0 to 20 have their own branches; any other
     * value falls through to renderCartSection.
     */
    @JvmField
    val caseId: Int

    /**
     * The four argument slots are untyped; each case casts them to the types it needs.
     * changedFlags is stored as given; cases either shift bits out of it or forward it with bit 0
     * set.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val changedFlags: Int

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    val fourthArg: Any?

    constructor(first: Any?, flags: Int, second: Any?, third: Any?, fourth: Any?, caseId: Int) : super(2) {
        this.caseId = caseId
        this.firstArg = first
        this.changedFlags = flags
        this.secondArg = second
        this.thirdArg = third
        this.fourthArg = fourth
    }

    /**
     * Same fields as the other constructors in a different parameter order; which overload a call
     * binds to decides where each value lands.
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
     * Only this overload accepts an e40.c_2 in the third position, which is stored in thirdArg.
     */
    constructor(first: Any?, second: Any?, third: e40.c_2, flags: Int, fourth: Any?, caseId: Int) : super(2) {
        this.caseId = caseId
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
        this.changedFlags = flags
        this.fourthArg = fourth
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, caseId: Int) : super(2) {
        this.caseId = caseId
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
        this.fourthArg = fourth
        this.changedFlags = flags
    }

    /**
     * Used for caseId 1. The second and third positional values are stored as thirdArg then
     * secondArg, and case 1 passes thirdArg, secondArg, fourthArg to e, so e receives them in the
     * order this constructor takes them.
     */
    constructor(lambda: w0.a_2, third: Any?, second: Any?, fourth: Any?, flags: Int) : super(2) {
        this.caseId = 1
        this.firstArg = lambda
        this.thirdArg = third
        this.secondArg = second
        this.fourthArg = fourth
        this.changedFlags = flags
    }

    /**
     * changed must be a Number; its Int value is forwarded. The result is always e40.t_2.a, the
     * same value case 2 uses as unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as p0.i_2, (changed as Number).toInt())
        return e40.t_2.a
    }

    fun invoke(composer: p0.i_2, changed: Int) {
        val noChanges: Int = 0
        val topStart = w80.a_2.b
        val empty = o10.i_2.e
        val start = w80.a_2.n
        val modifier = a1.j_2.c
        // Every branch returns, so nothing runs after the when.
        when (caseId) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as p0.y_2
                    if (skipComposer.K()) {
                        skipComposer.g0()
                        return
                    }
                }
                val transition = firstArg as t.q1_2
                val specLambda = AnimationSpecLambda(1, secondArg as t.b0_2)
                val flags = changedFlags and 0xe
                val composerImpl = composer as p0.y_2
                composerImpl.m0(-1338768149)
                val floatConverter = t.v1_2.a
                val shifted = flags shl 3
                // flags is at most 0xe, so shifted is at most 0x70 and all three shifted masks
                // give 0; animationFlags therefore always equals flags. For changedFlags 0x36,
                // flags is 6, shifted is 48 and animationFlags is 6. The value handed to
                // specLambda below, animationFlags shr 3 and 0x70, is 0 for every possible flags.
                val animationFlags = (shifted and 0xe000) or ((flags and 0xe) or (shifted and 0x380) or (shifted and 0x1c00))
                composerImpl.m0(-142660079)
                val initialState = transition.b()
                composerImpl.m0(-438678252)
                // Each end is 1 when z0_2.g accepts that state together with thirdArg and 0
                // otherwise, so the animated value only ever runs between 0 and 1 and stays put
                // when both ends agree.
                val initialAlpha = if (com.google.android.play.core.oblanex.z0_2.g(initialState, thirdArg)) 1.0f else 0.0f
                composerImpl.x(false)
                val targetState = transition.d()
                composerImpl.m0(-438678252)
                val targetAlpha = if (com.google.android.play.core.oblanex.z0_2.g(targetState, thirdArg)) 1.0f else 0.0f
                composerImpl.x(false)
                val alphaAnimation = g6.z_2.W(
                    transition, initialAlpha, targetAlpha,
                    specLambda.invoke(transition.c(), composer, animationFlags shr 3 and 0x70) as t.b0_2,
                    floatConverter, "FloatAnimation", composer
                )
                composerImpl.x(false)
                composerImpl.x(false)
                composerImpl.m0(1157296644)
                val animationChanged = composerImpl.h(alphaAnimation)
                var layerBlock = composerImpl.N()
                // A new block is built when the key changed or the slot read back is still the
                // `empty` sentinel; otherwise the stored instance is reused, so its identity holds
                // across passes. Every remembered block in this class follows this pattern.
                if (animationChanged || layerBlock === empty) {
                    layerBlock = GraphicsLayerLambda(alphaAnimation, 0)
                    composerImpl.z0(layerBlock)
                }
                composerImpl.x(false)
                val layerModifier = androidx.compose.ui.graphics.a_2.n(modifier, layerBlock as q40.k_2)
                val content = fourthArg as q40.o_2
                composerImpl.m0(733328855)
                val boxPolicy = y.s_2.c(topStart, false, composer)
                composerImpl.m0(-1323940314)
                val density = composerImpl.n(androidx.compose.ui.platform.g1_2.e) as n2.b_2
                val layoutDirection = composerImpl.n(androidx.compose.ui.platform.g1_2.k) as n2.j_2
                val viewConfiguration = composerImpl.n(androidx.compose.ui.platform.g1_2.p) as q2_2
                val nodeConstructor = u1.g_2.b
                val boxUpdate = androidx.compose.ui.layout.a_2.n(layerModifier)
                // Nothing below runs unless a is a p0.d_2; the NullPointerException covers the
                // path where s0 returns.
                if (composerImpl.a !is p0.d_2) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composerImpl.p0()
                // The calls after this branch run on both paths and must stay after it.
                if (composerImpl.M) {
                    composerImpl.p(nodeConstructor)
                } else {
                    composerImpl.B0()
                }
                composerImpl.x = false
                kotlin.jvm.internal.j_2.e1(composer, boxPolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composer, density, u1.g_2.d)
                kotlin.jvm.internal.j_2.e1(composer, layoutDirection, u1.g_2.g)
                kotlin.jvm.internal.j_2.e1(composer, viewConfiguration, u1.g_2.h)
                composerImpl.w()
                boxUpdate.invoke(o2_2(composer), composer, noChanges)
                composerImpl.m0(2058660585)
                composerImpl.m0(-2137368960)
                // The content receives thirdArg, the same value both alpha ends were compared
                // with. Its flags are changedFlags shr 9 and 0x70: 0xe000 becomes 0x70, and only
                // source bits 0xe000 survive.
                content.invoke(thirdArg, composer, changedFlags shr 9 and 0x70)
                composerImpl.x(false)
                ComposeSupport.endGroups(composerImpl, false, true, false, false)
                return
            }

            // Unlike the other forwarding cases, 1 is or-ed into E1's result rather than into its
            // argument, so bit 0 of the value e receives is always set whatever E1 returns. No
            // skip test runs first; every call is forwarded.
            1 -> {
                (firstArg as w0.a_2).e(
                    thirdArg, secondArg, fourthArg, composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags) or 1
                )
                return
            }

            2 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as p0.y_2
                    if (skipComposer.K()) {
                        skipComposer.g0()
                        return
                    }
                }
                // One requester per focusable element. Each element is tagged with its own
                // requester and given a ra.o_2 block built from the next one, in the order close,
                // title, benefit, terms, button; the button content gets buttonFocus and
                // closeFocus. Adding, removing or reordering an element means updating its
                // neighbours on both sides.
                val titleFocus = d1.p_2()
                val benefitFocus = d1.p_2()
                val termsFocus = d1.p_2()
                val buttonFocus = d1.p_2()
                val closeFocus = d1.p_2()
                val fillWidth = t00.e_2.h1(modifier, 0.0f, composer, 1)
                val cornerRadius = 16f
                val clipped = androidx.compose.ui.draw.a_2.b(fillWidth, e0.g_2.b(cornerRadius))
                val colorsLocal = i0.a1_2.a
                val composerImpl = composer as p0.y_2
                val background = androidx.compose.foundation.a_2.h(clipped, (composerImpl.n(colorsLocal) as i0.z0_2).j())
                val contentPadding = 24f
                val padded = androidx.compose.foundation.layout.a_2.q(background, contentPadding)
                val centerHorizontally = w80.a_2.o
                val onClose = firstArg as q40.k_2
                val title = secondArg as String
                val onTermsClick = thirdArg as q40.a_2
                val onButtonClick = fourthArg as q40.k_2
                composerImpl.m0(-483455358)
                val top = y.j_2.c
                val columnPolicy = y.y_2.a(top, centerHorizontally, composer)
                composerImpl.m0(-1323940314)
                val columnKey = composerImpl.N
                val columnLocals = composerImpl.q()
                val nodeConstructor = u1.g_2.b
                val columnUpdate = androidx.compose.ui.layout.a_2.o(padded)
                // The check runs once and the result is reused for the header, body and nested
                // nodes; a is not read again in this case.
                val validApplier = composerImpl.a is p0.d_2
                if (!validApplier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composerImpl.p0()
                if (composerImpl.M) {
                    composerImpl.p(nodeConstructor)
                } else {
                    composerImpl.B0()
                }
                val setMeasurePolicy = u1.g_2.f
                kotlin.jvm.internal.j_2.e1(composer, columnPolicy, setMeasurePolicy)
                val setLocals = u1.g_2.e
                kotlin.jvm.internal.j_2.e1(composer, columnLocals, setLocals)
                val setKeyHash = u1.g_2.i
                // With M set the key hash is written unconditionally; otherwise only when z0_2.g
                // rejects the value read back against columnKey. Each nested node below repeats
                // this step with its own key.
                if (composerImpl.M || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.N(), columnKey)) {
                    ComposeSupport.updateCompositeKeyHash(columnKey, composerImpl, columnKey, setKeyHash)
                }
                ComposeSupport.invokeSkippableUpdate(composer, columnUpdate, composer, noChanges)
                composerImpl.m0(2058660585)
                val headerModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                composerImpl.m0(733328855)
                val headerPolicy = y.s_2.c(topStart, false, composer)
                composerImpl.m0(-1323940314)
                val headerKey = composerImpl.N
                val headerLocals = composerImpl.q()
                val headerUpdate = androidx.compose.ui.layout.a_2.o(headerModifier)
                if (!validApplier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composerImpl.p0()
                if (composerImpl.M) {
                    composerImpl.p(nodeConstructor)
                } else {
                    composerImpl.B0()
                }
                kotlin.jvm.internal.j_2.e1(composer, headerPolicy, setMeasurePolicy)
                kotlin.jvm.internal.j_2.e1(composer, headerLocals, setLocals)
                if (composerImpl.M || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.N(), headerKey)) {
                    ComposeSupport.updateCompositeKeyHash(headerKey, composerImpl, headerKey, setKeyHash)
                }
                ComposeSupport.invokeSkippableUpdate(composer, headerUpdate, composer, noChanges)
                composerImpl.m0(2058660585)
                val closeModifier = androidx.compose.ui.focus.a_2.k(
                    androidx.compose.foundation.layout.b_2.a.a(
                        androidx.compose.foundation.layout.c_2.l(modifier, 20f),
                        w80.a_2.d
                    ),
                    closeFocus
                )
                composerImpl.m0(1157296644)
                val titleFocusChanged = composerImpl.h(titleFocus)
                var closeProperties = composerImpl.N()
                // closeProperties is keyed on titleFocus, the requester it captures, not on
                // closeFocus. Each properties block below follows the same rule and is keyed on
                // the next requester in the chain.
                if (titleFocusChanged || closeProperties === empty) {
                    closeProperties = ra.o_2(titleFocus, 0)
                    composerImpl.z0(closeProperties)
                }
                composerImpl.x(false)
                val closeButtonModifier = androidx.compose.ui.focus.a_2.i(closeModifier, closeProperties as q40.k_2)
                composerImpl.m0(511388516)
                // Keyed on both captured values, so a new title also yields a new block instead of
                // one still holding the old title. The button click below follows the same rule.
                val closeChanged = composerImpl.h(onClose) or composerImpl.h(title)
                var closeClick = composerImpl.N()
                if (closeChanged || closeClick === empty) {
                    closeClick = ra.n_2(onClose, title, 1)
                    composerImpl.z0(closeClick)
                }
                composerImpl.x(false)
                i3_2.a(closeClick as q40.a_2, closeButtonModifier, false, null, ra.a_2.a, composer, 24576, 12)
                ComposeSupport.endGroups(composerImpl, false, true, false, false)
                // The header box has been closed before this line, so only the body column gets
                // scrollModifier and the close button stays outside it.
                val scrollModifier = androidx.compose.foundation.a_2.t(modifier, androidx.compose.foundation.a_2.r(composer))
                composerImpl.m0(-483455358)
                val bodyPolicy = y.y_2.a(top, centerHorizontally, composer)
                composerImpl.m0(-1323940314)
                val bodyKey = composerImpl.N
                val bodyLocals = composerImpl.q()
                val bodyUpdate = androidx.compose.ui.layout.a_2.o(scrollModifier)
                if (!validApplier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composerImpl.p0()
                if (composerImpl.M) {
                    composerImpl.p(nodeConstructor)
                } else {
                    composerImpl.B0()
                }
                kotlin.jvm.internal.j_2.e1(composer, bodyPolicy, setMeasurePolicy)
                kotlin.jvm.internal.j_2.e1(composer, bodyLocals, setLocals)
                if (composerImpl.M || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.N(), bodyKey)) {
                    ComposeSupport.updateCompositeKeyHash(bodyKey, composerImpl, bodyKey, setKeyHash)
                }
                ComposeSupport.invokeSkippableUpdate(composer, bodyUpdate, composer, noChanges)
                composerImpl.m0(2058660585)
                val titleModifier = androidx.compose.ui.focus.a_2.k(
                    androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, cornerRadius, 0.0f, 8f, 5),
                    titleFocus
                )
                composerImpl.m0(1157296644)
                val benefitFocusChanged = composerImpl.h(benefitFocus)
                var titleProperties = composerImpl.N()
                if (benefitFocusChanged || titleProperties === empty) {
                    titleProperties = ra.o_2(benefitFocus, 1)
                    composerImpl.z0(titleProperties)
                }
                composerImpl.x(false)
                val titleFocusModifier = androidx.compose.ui.focus.a_2.i(titleModifier, titleProperties as q40.k_2)
                val typographyLocal = m9_2.b
                val titleBaseStyle = (composerImpl.n(typographyLocal) as l9_2).b
                val bold = f2.d0_2.f
                val titleStyle = a2.d0_2.b(16777209, 0L, r4_2.V(20), 0L, 0L, null, titleBaseStyle, null, bold, null, null, null)
                j9_2.c(
                    title, titleFocusModifier, 0L, 0L, null, null, null, 0L, null, l2.l_2(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65020
                )
                val unit = e40.t_2.a
                composerImpl.m0(1157296644)
                val titleRequesterChanged = composerImpl.h(titleFocus)
                var requestTitleFocus = composerImpl.N()
                // Keyed on titleFocus; the call below receives unit as its other key, and unit
                // never changes between passes.
                if (titleRequesterChanged || requestTitleFocus === empty) {
                    requestTitleFocus = ra.q_2(titleFocus, null)
                    composerImpl.z0(requestTitleFocus)
                }
                composerImpl.x(false)
                com.google.crypto.tink.internal.w_2.k(unit, requestTitleFocus as q40.n_2, composer)
                composerImpl.m0(18500505)
                val benefitBuilder = a2.d_2()
                benefitBuilder.c(com.google.crypto.tink.internal.w_2.v1(R.string.signup_benefit_subtitle, composer))
                // Only the promo-code string lies between g and e, so only it carries this a2.y_2
                // style; the subtitle added before g does not. The finally hands the index back to
                // e even when v1 throws.
                val boldStyleIndex = benefitBuilder.g(
                    a2.y_2(
                        0L, 0L, f2.d0_2.o, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, null, 65531
                    )
                )
                try {
                    benefitBuilder.c(com.google.crypto.tink.internal.w_2.v1(R.string.signup_benefit_promo_code, composer))
                } finally {
                    benefitBuilder.e(boldStyleIndex)
                }
                val benefitText = benefitBuilder.h()
                composerImpl.x(false)
                val benefitStyle = (composerImpl.n(typographyLocal) as l9_2).i
                val benefitModifier = androidx.compose.ui.focus.a_2.k(modifier, benefitFocus)
                composerImpl.m0(1157296644)
                val termsFocusChanged = composerImpl.h(termsFocus)
                var benefitProperties = composerImpl.N()
                if (termsFocusChanged || benefitProperties === empty) {
                    benefitProperties = ra.o_2(termsFocus, 3)
                    composerImpl.z0(benefitProperties)
                }
                composerImpl.x(false)
                j9_2.d(
                    benefitText, androidx.compose.ui.focus.a_2.i(benefitModifier, benefitProperties as q40.k_2), 0L, 0L,
                    null, null, null, 0L, null, l2.l_2(3), 0L, 0, false, 0, 0, null, null, benefitStyle, composer, 0, 0,
                    130556
                )
                composerImpl.m0(18501215)
                val termsBuilder = a2.d_2()
                // The whole terms string lies between g and e, so all of it carries this second
                // a2.y_2 style.
                val underlineStyleIndex = termsBuilder.g(
                    a2.y_2(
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
                composerImpl.x(false)
                val termsStyle = (composerImpl.n(typographyLocal) as l9_2).i
                val termsModifier = androidx.compose.ui.focus.a_2.k(modifier, termsFocus)
                composerImpl.m0(1157296644)
                val buttonFocusChanged = composerImpl.h(buttonFocus)
                var termsProperties = composerImpl.N()
                if (buttonFocusChanged || termsProperties === empty) {
                    termsProperties = ra.o_2(buttonFocus, 4)
                    composerImpl.z0(termsProperties)
                }
                composerImpl.x(false)
                val termsClickModifier = androidx.compose.foundation.a_2.n(
                    androidx.compose.ui.focus.a_2.i(termsModifier, termsProperties as q40.k_2),
                    false, null, null, androidx.compose.ui.platform.f1_2.B, 7
                )
                composerImpl.m0(1157296644)
                val termsClickChanged = composerImpl.h(onTermsClick)
                var termsLinkClick = composerImpl.N()
                if (termsClickChanged || termsLinkClick === empty) {
                    termsLinkClick = androidx.compose.foundation.lazy.layout.p0_2(2, onTermsClick)
                    composerImpl.z0(termsLinkClick)
                }
                composerImpl.x(false)
                dx.a_2.o(termsText, termsClickModifier, termsStyle, false, 0, 0, null, termsLinkClick as q40.k_2, composer, 0, 120)
                val buttonModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, contentPadding, 0.0f, 0.0f, 13)
                composerImpl.m0(511388516)
                val buttonChanged = composerImpl.h(onButtonClick) or composerImpl.h(title)
                var buttonClick = composerImpl.N()
                if (buttonChanged || buttonClick === empty) {
                    buttonClick = ra.n_2(onButtonClick, title, 2)
                    composerImpl.z0(buttonClick)
                }
                composerImpl.x(false)
                xg.a_2.G(
                    buttonModifier, false, buttonClick as q40.a_2,
                    com.google.android.play.core.oblanex.p0_2.C(composer, -409505301, ra.p_2(buttonFocus, closeFocus, 0)),
                    composer, 3078, 2
                )
                // Two endGroups calls close the body column and then the outer column, in reverse
                // of the order they were opened.
                ComposeSupport.endGroups(composerImpl, false, true, false, false)
                ComposeSupport.endGroups(composerImpl, false, true, false, false)
                return
            }

            3 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as p0.y_2
                    if (skipComposer.K()) {
                        skipComposer.g0()
                        return
                    }
                }
                // The slot after the title is filled only when cc.q_2.a is false; otherwise null
                // is passed and that slot stays empty.
                x40.i0_2.A(
                    null, com.google.crypto.tink.internal.w_2.v1(R.string.title_coles_profile, composer),
                    if (!(firstArg as cc.q_2).a) {
                        com.google.android.play.core.oblanex.p0_2.C(
                            composer, -1263992875,
                            dc.b_2(changedFlags, 1, secondArg as q40.a_2)
                        )
                    } else {
                        null
                    },
                    null,
                    com.google.android.play.core.oblanex.p0_2.C(
                        composer, 957960612,
                        dc.e_2(thirdArg as p0.j1_2, fourthArg as n3_2)
                    ),
                    0L, 0L, 0.0f, false, composer, 24576, 489
                )
                return
            }

            4 -> {
                // No skip test here: every call is forwarded, with bit 0 forced on in changedFlags
                // before E1 sees it. The casts fix the argument types this caseId must be
                // constructed with; a mismatch throws ClassCastException only when the case runs.
                // Cases 6, 7, 8, 11, 12, 13, 16, 17 and 19 and the payment and cart helpers
                // forward the same way.
                androidx.room.migration.bundle.a_2.k(
                    firstArg as DomainException, secondArg as q40.a_2, thirdArg as q40.k_2, fourthArg as q40.a_2,
                    composer, com.google.crypto.tink.internal.w_2.E1(1 or changedFlags)
                )
                return
            }

            5 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as p0.y_2
                    if (skipComposer.K()) {
                        skipComposer.g0()
                        return
                    }
                }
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
                val title = firstArg as fi.h_2
                val message = secondArg as fi.h_2
                val layoutMode = thirdArg as o0.b_2
                // items may be null at this point. A null passes through the flow branch unchanged
                // but fails the List cast in the column branch, so it is only allowed when
                // layoutMode.b is 0.
                val items = fourthArg as List<*>?
                val composerImpl = composer as p0.y_2
                composerImpl.m0(-483455358)
                val top = y.j_2.c
                val columnPolicy = y.y_2.a(top, start, composer)
                composerImpl.m0(-1323940314)
                val columnKey = composerImpl.N
                val columnLocals = composerImpl.q()
                val nodeConstructor = u1.g_2.b
                val columnUpdate = androidx.compose.ui.layout.a_2.o(sheetModifier)
                val validApplier = composerImpl.a is p0.d_2
                if (!validApplier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composerImpl.p0()
                if (composerImpl.M) {
                    composerImpl.p(nodeConstructor)
                } else {
                    composerImpl.B0()
                }
                val setMeasurePolicy = u1.g_2.f
                kotlin.jvm.internal.j_2.e1(composer, columnPolicy, setMeasurePolicy)
                val setLocals = u1.g_2.e
                kotlin.jvm.internal.j_2.e1(composer, columnLocals, setLocals)
                val setKeyHash = u1.g_2.i
                if (composerImpl.M || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.N(), columnKey)) {
                    ComposeSupport.updateCompositeKeyHash(columnKey, composerImpl, columnKey, setKeyHash)
                }
                ComposeSupport.invokeSkippableUpdate(composer, columnUpdate, composer, noChanges)
                composerImpl.m0(2058660585)
                val titleStyle = a2.d0_2.b(
                    16777211, 0L, 0L, 0L, 0L, null, (composerImpl.n(m9_2.b) as l9_2).c, null, f2.d0_2.g,
                    null, null, null
                )
                j9_2.c(
                    title.b(composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65534
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.g(modifier, 18f), composer, 6)
                composerImpl.m0(1666547418)
                // The message and its 20f spacer appear only when A1 returns false for the
                // resolved message; otherwise the title's 18f spacer is followed directly by the
                // items.
                if (!f70.q_2.A1(message.b(composer))) {
                    rz.b_2.i(0, 30, 0L, composer, null, null, null, message.b(composer))
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.g(modifier, 20f), composer, 6)
                }
                composerImpl.x(false)
                // Any nonzero b lays the items out one per entry in a nested column; zero hands
                // the whole list to lr.v_2.b with End arrangements and the 16f and 8f values.
                if (layoutMode.b != 0) {
                    composerImpl.m0(1666547659)
                    val listModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                    val itemsAlignment = w80.a_2.p
                    composerImpl.m0(-483455358)
                    val listPolicy = y.y_2.a(top, itemsAlignment, composer)
                    composerImpl.m0(-1323940314)
                    val listKey = composerImpl.N
                    val listLocals = composerImpl.q()
                    val listUpdate = androidx.compose.ui.layout.a_2.o(listModifier)
                    if (!validApplier) {
                        kotlin.jvm.internal.j_2.s0()
                        throw NullPointerException()
                    }
                    composerImpl.p0()
                    if (composerImpl.M) {
                        composerImpl.p(nodeConstructor)
                    } else {
                        composerImpl.B0()
                    }
                    kotlin.jvm.internal.j_2.e1(composer, listPolicy, setMeasurePolicy)
                    kotlin.jvm.internal.j_2.e1(composer, listLocals, setLocals)
                    if (composerImpl.M || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.N(), listKey)) {
                        ComposeSupport.updateCompositeKeyHash(listKey, composerImpl, listKey, setKeyHash)
                    }
                    ComposeSupport.invokeSkippableUpdate(composer, listUpdate, composer, noChanges)
                    composerImpl.m0(2058660585)
                    composerImpl.m0(1666547870)
                    // An empty list leaves the inner column without children; each item supplies
                    // item.b and is also captured by its own content block.
                    for (item in items as List<ComponentModel>) {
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
                    composerImpl.x(false)
                    composerImpl.x(false)
                } else {
                    composerImpl.m0(1666548528)
                    // items is passed on uncast, so its element type is not checked in this
                    // branch.
                    lr.v_2.b(
                        androidx.compose.foundation.layout.c_2.f(modifier), null, fw.h_2.End, 16f, fw.a_2.End, 8f, null,
                        com.google.android.play.core.oblanex.p0_2.C(composer, -2145324908, y.j1_2(16, items)),
                        composer, 12807558, 66
                    )
                    composerImpl.x(false)
                }
                ComposeSupport.endGroups(composerImpl, false, true, false, false)
                return
            }

            6 -> {
                androidx.room.migration.bundle.a_2.c0(
                    firstArg as fi.h_2,
                    secondArg as fi.h_2,
                    thirdArg as q40.a_2,
                    fourthArg as List<ComponentModel>,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }

            7 -> {
                v00.a1_2.C(
                    firstArg as e1.d_2,
                    secondArg as a4_2,
                    thirdArg as q40.a_2,
                    fourthArg as q40.n_2,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }

            8 -> {
                p70.k_2.E(
                    firstArg as dl.l0_2,
                    secondArg as dl.t0_2,
                    thirdArg as q40.k_2,
                    fourthArg as q40.a_2,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }

            9 -> {
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as p0.y_2
                    if (skipComposer.K()) {
                        skipComposer.g0()
                        return
                    }
                }
                val title = firstArg as String
                val navController = secondArg as n4.r_2
                val onAction = thirdArg as q40.k_2
                val screenState = fourthArg as n3_2
                val composerImpl = composer as p0.y_2
                composerImpl.m0(-483455358)
                val columnPolicy = y.y_2.a(y.j_2.c, start, composerImpl)
                composerImpl.m0(-1323940314)
                val columnKey = composerImpl.N
                val columnLocals = composerImpl.q()
                val nodeConstructor = u1.g_2.b
                val columnUpdate = androidx.compose.ui.layout.a_2.o(modifier)
                if (composerImpl.a !is p0.d_2) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composerImpl.p0()
                if (composerImpl.M) {
                    composerImpl.p(nodeConstructor)
                } else {
                    composerImpl.B0()
                }
                kotlin.jvm.internal.j_2.e1(composerImpl, columnPolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composerImpl, columnLocals, u1.g_2.e)
                val setKeyHash = u1.g_2.i
                if (composerImpl.M || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.N(), columnKey)) {
                    ComposeSupport.updateCompositeKeyHash(columnKey, composerImpl, columnKey, setKeyHash)
                }
                columnUpdate.invoke(o2_2(composerImpl), composerImpl, noChanges)
                composerImpl.m0(2058660585)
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
                    val skipComposer = composer as p0.y_2
                    if (skipComposer.K()) {
                        skipComposer.g0()
                        return
                    }
                }
                val colorsLocal = i0.a1_2.a
                val backgroundColor = ((composer as p0.y_2).n(colorsLocal) as i0.z0_2).a()
                // state goes to both the top bar and the body, fragment to both the bottom bar and
                // the body; all three content blocks also receive changedFlags or the screen
                // values they need.
                val state = firstArg as SydarexOffersScreenState
                val topBar = com.google.android.play.core.oblanex.p0_2.C(
                    composer, -1360431112,
                    ql.g_2(state, secondArg as q40.a_2, changedFlags)
                )
                val fragment = thirdArg as SydarexOffersFragment
                val bottomBar = com.google.android.play.core.oblanex.p0_2.C(composer, 1599162455, y.j1_2(20, fragment))
                xg.a_2.L(
                    null, null, topBar, bottomBar, null, null, 0, false, null, false,
                    null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L,
                    com.google.android.play.core.oblanex.p0_2.C(
                        composer, -1076350625,
                        i0.e0_2(state, changedFlags, fourthArg as n3_2, fragment, 4)
                    ),
                    composer, 3456, 12582912, 98291
                )
                return
            }

            11 -> {
                SydarexOffersFragment.p(
                    firstArg as SydarexOffersFragment,
                    secondArg as q40.a_2,
                    thirdArg as h2_2,
                    fourthArg as SydarexOffersScreenState,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }

            12 -> {
                v00.a1_2.c(
                    firstArg as Category,
                    secondArg as String,
                    thirdArg as String,
                    fourthArg as q40.a_2,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }

            13 -> {
                p70.k_2.j(
                    firstArg as q40.k_2,
                    secondArg as q40.k_2,
                    thirdArg as q40.k_2,
                    fourthArg as q40.a_2,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }

            14 -> {
                renderGreeting(composer, changed)
                return
            }

            15 -> {
                renderManageSection(composer, changed)
                return
            }

            16 -> {
                (firstArg as TransactionHistoryDetailsPaymentMetaFragment).p(
                    secondArg as n3_2,
                    thirdArg as n4.r_2,
                    fourthArg as q40.a_2,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }

            17 -> {
                com.google.crypto.tink.internal.w_2.D(
                    firstArg as iu.e_2,
                    secondArg as q40.a_2,
                    thirdArg as q40.n_2,
                    fourthArg as q40.a_2,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }

            18 -> {
                renderOptionsPanel(composer, changed)
                return
            }

            19 -> {
                au.com.melmeren.point.net.engine.k1_2.h(
                    firstArg as f0.h1_2,
                    secondArg as q40.a_2,
                    thirdArg as q40.a_2,
                    fourthArg as q40.a_2,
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
                // Reached for caseId 21 and for every value outside 0 to 20, so an unexpected
                // caseId renders the cart section, or fails the c3_2 cast, rather than drawing
                // nothing.
                renderCartSection(composer)
                return
            }
        }
    }

    /**
     * Draws a row card with the initials avatar, a greeting built from name, and an icon button
     * calling onIconClick. firstArg is the shape shared by three layers of cardModifier.
     */
    private fun renderGreeting(composer: p0.i_2, changed: Int) {
        if ((changed and 0xb) == 2) {
            val skipComposer = composer as p0.y_2
            if (skipComposer.K()) {
                skipComposer.g0()
                return
            }
        }
        val modifier = a1.j_2.c
        val shape = firstArg as e0.f_2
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
        val onIconClick = thirdArg as q40.a_2
        val initials = fourthArg as String
        val composerImpl = composer as p0.y_2
        composerImpl.m0(693286680)
        val rowPolicy = y.b1_2.a(y.j_2.a, centerVertically, composer)
        composerImpl.m0(-1323940314)
        val rowKey = composerImpl.N
        val rowLocals = composerImpl.q()
        val nodeConstructor = u1.g_2.b
        val rowUpdate = androidx.compose.ui.layout.a_2.o(cardModifier)
        val validApplier = composerImpl.a is p0.d_2
        if (!validApplier) {
            kotlin.jvm.internal.j_2.s0()
            throw NullPointerException()
        }
        composerImpl.p0()
        if (composerImpl.M) {
            composerImpl.p(nodeConstructor)
        } else {
            composerImpl.B0()
        }
        val setMeasurePolicy = u1.g_2.f
        kotlin.jvm.internal.j_2.e1(composer, rowPolicy, setMeasurePolicy)
        val setLocals = u1.g_2.e
        kotlin.jvm.internal.j_2.e1(composer, rowLocals, setLocals)
        val setKeyHash = u1.g_2.i
        if (composerImpl.M || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.N(), rowKey)) {
            ComposeSupport.updateCompositeKeyHash(rowKey, composerImpl, rowKey, setKeyHash)
        }
        ComposeSupport.invokeAndStartGroup(0, rowUpdate, o2_2(composer), composer, composerImpl, 2058660585)
        // The avatar is 48 by 48, clipped by e0.g_2.a before its background colour is applied, and
        // its box centres the initials.
        val avatarModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.l(modifier, 48f), e0.g_2.a)
        composerImpl.m0(159193926)
        val avatarColors = composerImpl.n(ei.k_2.a) as ei.j_2
        composerImpl.x(false)
        val avatarBackground = androidx.compose.foundation.a_2.h(avatarModifier, avatarColors.a)
        val center = w80.a_2.f
        composerImpl.m0(733328855)
        val avatarPolicy = y.s_2.c(center, false, composer)
        composerImpl.m0(-1323940314)
        val avatarKey = composerImpl.N
        val avatarLocals = composerImpl.q()
        val avatarUpdate = androidx.compose.ui.layout.a_2.o(avatarBackground)
        if (!validApplier) {
            kotlin.jvm.internal.j_2.s0()
            throw NullPointerException()
        }
        composerImpl.p0()
        if (composerImpl.M) {
            composerImpl.p(nodeConstructor)
        } else {
            composerImpl.B0()
        }
        kotlin.jvm.internal.j_2.e1(composer, avatarPolicy, setMeasurePolicy)
        kotlin.jvm.internal.j_2.e1(composer, avatarLocals, setLocals)
        if (composerImpl.M || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.N(), avatarKey)) {
            ComposeSupport.updateCompositeKeyHash(avatarKey, composerImpl, avatarKey, setKeyHash)
        }
        ComposeSupport.invokeAndStartGroup(0, avatarUpdate, o2_2(composer), composer, composerImpl, 2058660585)
        val initialsBaseStyle = h0.l_2.Q(composer).c
        val bold = f2.d0_2.f
        // 18 is divided by q() of the density local before it is turned into a size: a value of
        // 1.5 gives 12, a value of 1 leaves 18.
        composerImpl.m0(869654760)
        // Font size that ignores the user's font scale.
        val fontSize = r4_2.h0(18 / (composerImpl.n(androidx.compose.ui.platform.g1_2.e) as n2.b_2).q(), 4294967296L)
        composerImpl.x(false)
        val flags = changedFlags
        // The initials get changedFlags shr 6 and 0xe: 0x180 gives 6, and only source bits 0x380
        // can survive the mask.
        j9_2.c(
            initials, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            a2.d0_2.b(16777209, 0L, fontSize, 0L, 0L, null, initialsBaseStyle, null, bold, null, null, null), composer,
            flags shr 6 and 0xe, 0, 65534
        )
        ComposeSupport.endGroups(composerImpl, false, true, false, false)
        val greetingModifier = androidx.compose.foundation.layout.a_2.s(modifier, 10f, 0.0f, 2)
        if (!(1.0f > 0.0)) {
            val message = a0.b_2.h("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        // Weight 1 with fill true gives the greeting the width left after the avatar and the icon
        // button, so a long name cannot push the button out of the row.
        val weightedModifier = greetingModifier.q(LayoutWeightElement(1.0f, true))
        val greetingStyle = a2.d0_2.b(16777211, 0L, 0L, 0L, 0L, null, h0.l_2.Q(composer).i, null, f2.d0_2.g, null, null, null)
        j9_2.c(
            com.google.crypto.tink.internal.w_2.w1(R.string.personalised_greeting_text, arrayOf<Any?>(name), composer),
            weightedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, greetingStyle,
            composer, 0, 0, 65532
        )
        // The button gets (flags shr 9 and 0xe) or 0x6000: changedFlags 0xc00 gives 6 or 0x6000,
        // which is 0x6006; only source bits 0x1c00 reach the low bits.
        i3_2.a(onIconClick, null, false, null, hn.a_2.a, composer, (flags shr 9 and 0xe) or 0x6000, 14)
        ComposeSupport.endGroups(composerImpl, false, true, false, false)
    }

    private fun renderManageSection(composer: p0.i_2, changed: Int) {
        // Same test as (changed and 0xb) == 2 in the other branches, written with xor.
        if (((changed and 0xb) xor 2) == 0) {
            val skipComposer = composer as p0.y_2
            if (skipComposer.K()) {
                skipComposer.g0()
                return
            }
        }
        // firstArg must be the r2.o_2 scope; refs come from it, and manageRef and optionsRef are
        // the only two used.
        val layoutScope = firstArg as r2.o_2
        val refs = ComposeSupport.createRefs(layoutScope)
        val manageRef = refs.d()
        val optionsRef = refs.i()
        val modifier = a1.j_2.c
        val manageConstrained = r2.o_2.a(modifier, manageRef, sr.a_2.j)
        val composerImpl = composer as p0.y_2
        composerImpl.m0(1157296644)
        val expanded = thirdArg as p0.j1_2
        val expandedChanged = composerImpl.h(expanded)
        var onManageClick = composerImpl.N()
        val empty = o10.i_2.e
        // onManageClick and onDismiss both capture expanded, with tags 8 and 9, and are stored in
        // separate slots so each is rebuilt only when expanded changes.
        if (expandedChanged || onManageClick === empty) {
            onManageClick = f0.j_2(expanded, 8)
            composerImpl.z0(onManageClick)
        }
        composerImpl.x(false)
        val manageModifier = androidx.compose.foundation.layout.a_2.r(
            androidx.compose.foundation.a_2.n(manageConstrained, false, null, null, onManageClick as q40.a_2, 7),
            16f, 10f
        )
        j9_2.c(
            com.google.crypto.tink.internal.w_2.v1(R.string.transaction_details_manage, composerImpl), manageModifier,
            (composerImpl.n(i0.a1_2.a) as i0.z0_2).g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composerImpl, 0, 0, 131064
        )
        composerImpl.m0(1157296644)
        val manageRefChanged = composerImpl.h(manageRef)
        var optionsConstraints = composerImpl.N()
        // The options constraint block captures manageRef and is keyed on it, so it is rebuilt
        // only when that reference changes.
        if (manageRefChanged || optionsConstraints === empty) {
            optionsConstraints = dl.i_2(manageRef, 7)
            composerImpl.z0(optionsConstraints)
        }
        composerImpl.x(false)
        val optionsModifier = r2.o_2.a(modifier, optionsRef, optionsConstraints as q40.k_2)
        composerImpl.m0(733328855)
        val boxPolicy = y.s_2.c(w80.a_2.b, false, composerImpl)
        composerImpl.m0(-1323940314)
        val boxKey = composerImpl.N
        val boxLocals = composerImpl.q()
        val nodeConstructor = u1.g_2.b
        val boxUpdate = androidx.compose.ui.layout.a_2.o(optionsModifier)
        if (composerImpl.a !is p0.d_2) {
            kotlin.jvm.internal.j_2.s0()
            throw NullPointerException()
        }
        composerImpl.p0()
        if (composerImpl.M) {
            composerImpl.p(nodeConstructor)
        } else {
            composerImpl.B0()
        }
        kotlin.jvm.internal.j_2.e1(composerImpl, boxPolicy, u1.g_2.f)
        kotlin.jvm.internal.j_2.e1(composerImpl, boxLocals, u1.g_2.e)
        val setKeyHash = u1.g_2.i
        if (composerImpl.M || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.N(), boxKey)) {
            ComposeSupport.updateCompositeKeyHash(boxKey, composerImpl, boxKey, setKeyHash)
        }
        boxUpdate.invoke(o2_2(composerImpl), composerImpl, 0)
        composerImpl.m0(2058660585)
        // expanded.value must hold a Boolean; any other value fails the cast.
        val isExpanded = expanded.value as Boolean
        val options = fourthArg as List<String>
        composerImpl.m0(1157296644)
        val dismissChanged = composerImpl.h(expanded)
        var onDismiss = composerImpl.N()
        if (dismissChanged || onDismiss === empty) {
            onDismiss = f0.j_2(expanded, 9)
            composerImpl.z0(onDismiss)
        }
        composerImpl.x(false)
        com.google.crypto.tink.internal.w_2.t(isExpanded, options, onDismiss as q40.a_2, composerImpl, 64)
        composerImpl.x(false)
        composerImpl.x(true)
        composerImpl.x(false)
        composerImpl.x(false)
    }

    private fun renderOptionsPanel(composer: p0.i_2, changed: Int) {
        if ((changed and 0xb) == 2) {
            val skipComposer = composer as p0.y_2
            if (skipComposer.K()) {
                skipComposer.g0()
                return
            }
        }
        val localProvider = com.google.android.play.core.oblanex.z0_2.o
        // fourthArg's value is read and cast once per pass; anything other than a bj.o0_2 throws
        // ClassCastException here.
        val state = (fourthArg as n3_2).value as bj.o0_2
        // All the ju.h_2 values share one type, so the compiler cannot catch two swapped tags. The
        // position of each tag in the call below fixes which slot it feeds, and the tags 0 to 4
        // must stay distinct.
        val onBack = firstArg as q40.a_2
        val viewModel = secondArg as gu.s_2
        val flags = changedFlags
        // The last argument is rebuilt from changedFlags: bits 0x70 move up to 0x380, bits 0xe000
        // move up to 0x1c00000, and 0x30 is always set. For changedFlags 0x2010 that is 0x80 or
        // 0x30 or 0x400000, giving 0x4000b0; every other bit is dropped.
        com.google.crypto.tink.internal.w_2.n(
            state, true, onBack,
            ju.h_2(0, viewModel),
            ju.i_2(0, viewModel),
            ju.h_2(1, viewModel),
            ju.h_2(2, viewModel),
            thirdArg as q40.a_2,
            ju.h_2(3, viewModel),
            ju.h_2(4, viewModel),
            composer,
            ((flags shl 3) and 0x380) or 0x30 or ((flags shl 9) and 0x1c00000)
        )
    }

    /**
     * Forwards like the delegating cases: no skip test, and bit 0 forced on before E1.
     */
    private fun renderPaymentSection(composer: p0.i_2) {
        v00.a1_2.J(
            firstArg as tu.k_2, secondArg as q40.k_2, thirdArg as q40.a_2, fourthArg as q40.a_2, composer,
            com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
        )
    }

    private fun renderCartSection(composer: p0.i_2) {
        ov.j_2.j(
            firstArg as c3_2, secondArg as q3_2, thirdArg as q40.a_2, fourthArg as q40.a_2, composer,
            com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
        )
    }
}
