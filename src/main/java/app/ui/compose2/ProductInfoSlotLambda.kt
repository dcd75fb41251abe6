/*
 * Builds Compose UI from one of several layouts, picked by caseIndex, and is called as a
 * two-argument function that takes a composer and a change mask. Each secondary constructor packs
 * its arguments into the generic data, extra and value slots in its own order and fixes caseIndex.
 * The typed invoke must therefore cast each slot back to exactly the type that constructor stored.
 * The generic invoke unboxes the mask and forwards it. The typed invoke then either restarts
 * another composable with the stored changedFlags (cases 0 and 1) or emits a column, a rating
 * block, a constrained info row, a card or a header. The emitting branches open and close composer
 * groups in pairs, so starts and ends within a branch must stay balanced and in order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose2

import android.content.Context
import apptheme.AppTheme
import apptheme.HeaderActionLambda
import cardlambdas.InfoCardContentLambda
import colors.ColorExtensions
import colors.Palette
import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.core_ui.compose.component.ChainConstrainLambda
import com.dorredor.android.ellezo_v2.ElleZoState
import com.dorredor.android.dortatia.R
import design.AppComponents
import footnotes.FootnoteText
import headers.ScreenHeader
import itemmodels.ItemModel
import labels.ButtonLabels
import layoutblocks.ConstrainBlocks
import layoutlambdas.PairConstrainLambda
import productinfo.InfoRowModel
import widgets.CommonWidgets
import i0.f
import i0.j
import i0.k
import a2.b
import f1.a
import f2.f
import f2.o
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Composable content lambda shared by several screens; [caseIndex] selects the content it emits.
 */
class ProductInfoSlotLambda(
    @JvmField val data: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val extra: Any?,
    @JvmField val value: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val caseIndex: Int,
) : kotlin.jvm.internal.l_2(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Selects the header branch: no case matches 6, so it falls to else. onClick goes to extra and
     * mutableState to value, even though changedFlags comes before mutableState in this parameter
     * list.
     */
    constructor(
        screenState: androidx.compose.runtime.State<Any?>?,
        enabled: Boolean,
        onClick: kotlin.jvm.functions.Function0<Any?>?,
        changedFlags: Int,
        mutableState: androidx.compose.runtime.MutableState<Any?>?,
    ) : this(screenState, enabled, onClick, mutableState, changedFlags, 6)

    /**
     * Selects case 4, with the scope in data and the row model in value. changedFlags is fixed at
     * 0, which case 4 never reads.
     */
    constructor(
        scope: r2.o_2?,
        onClick: kotlin.jvm.functions.Function0<Any?>?,
        model: InfoRowModel?,
        enabled: Boolean,
    ) : this(scope, enabled, onClick, model, 0, 4)

    /**
     * Selects case 3: rating goes to data, ratingLabel to extra and disclaimer to value, so the
     * rating branch casts data to Double? and extra and value to String?.
     */
    constructor(
        enabled: Boolean,
        rating: Double?,
        ratingLabel: String?,
        changedFlags: Int,
        disclaimer: String?,
    ) : this(rating, enabled, ratingLabel, disclaimer, changedFlags, 3)

    /**
     * Selects case 2: onButtonClick goes to data, error to extra and onErrorAction to value.
     * enabled later decides whether the button is shown at all.
     */
    constructor(
        enabled: Boolean,
        onButtonClick: kotlin.jvm.functions.Function0<Any?>?,
        changedFlags: Int,
        error: DomainException?,
        onErrorAction: kotlin.jvm.functions.Function0<Any?>?,
    ) : this(onButtonClick, enabled, error, onErrorAction, changedFlags, 2)

    /**
     * Selects case 0 and stores toggleState, modifier and toggleColors in data, extra and value
     * for the restart call. No secondary constructor picks case 1 or 5, so those cases can only be
     * built through the primary constructor.
     */
    constructor(
        enabled: Boolean,
        toggleState: z1.a_2?,
        modifier: androidx.compose.ui.Modifier?,
        toggleColors: i0.o1_2?,
        changedFlags: Int,
    ) : this(toggleState, enabled, modifier, toggleColors, changedFlags, 0)

    /**
     * The second argument must be a Number, or the cast throws ClassCastException. The result is
     * always Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // A null composer passes this cast. Cases 0 and 1 forward it unchanged, but every other
        // branch casts it to a non-null Composer and throws on null.
        invoke(composer as androidx.compose.runtime.Composer?, (changed as Number).toInt())
        return Unit
    }

    /**
     * The branch is chosen by caseIndex, never by an argument. changed is the caller's mask for
     * this call, while changedFlags was captured at construction and is what the branches derive
     * their children's masks from.
     */
    fun invoke(composer: androidx.compose.runtime.Composer?, changed: Int) {
        // Read on every call but used only by case 2 and the header branch, as the second argument
        // when building the column measure policy.
        val startAlignment = w80.a_2.n
        // The Modifier companion is the empty modifier, and each branch starts its modifier chains
        // from it.
        val modifierCompanion = androidx.compose.ui.Modifier
        // Cases 0 to 5 are matched explicitly; any other value, including the 6 set by the header
        // constructor, reaches the else branch.
        when (caseIndex) {
            // Ignores the changed argument entirely and never checks skipping, leaving that
            // decision to the callee. Setting bit 0 turns a stored mask of 6 into 7 and leaves 7
            // unchanged before E1 receives it.
            0 -> {
                // restarts the toggle content with updated change flags
                i0.y0_2.b(
                    enabled,
                    data as z1.a_2?,
                    extra as androidx.compose.ui.Modifier?,
                    value as i0.o1_2?,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }
            // Same shape as case 0: the model sits in data, enabled is passed as the flag, and the
            // two callbacks come from extra and value. Bit 0 of changedFlags is set, so a stored 0
            // becomes 1.
            1 -> {
                androidx.room.migration.bundle.a_2.g0(
                    data as ItemModel?,
                    enabled,
                    extra as kotlin.jvm.functions.Function0<Any?>?,
                    value as kotlin.jvm.functions.Function0<Any?>?,
                    composer,
                    com.google.crypto.tink.internal.w_2.E1(changedFlags or 1)
                )
                return
            }
            2 -> {
                // column with divider, optional button and optional error
                if ((changed and 0xb) == 2) {
                    // Masking with 0xb keeps bits 0, 1 and 3, and a result of 2 means the caller
                    // neither forces nor reports a change. For changed = 2 or 6 the group is
                    // skipped when the composer is skipping; for changed = 3 or 10 it always
                    // recomposes.
                    val skippingComposer = composer as androidx.compose.runtime.Composer
                    if (skippingComposer.skipping) {
                        // skipToGroupEnd keeps the content emitted on the previous pass in place,
                        // so nothing below runs and nothing is removed.
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // enabled doubles as the show-button switch here: when false, the button is
                // replaced rather than disabled.
                val showButton = enabled
                val onButtonClick = data as kotlin.jvm.functions.Function0<Any?>?
                val error = extra as DomainException?
                val onErrorAction = value as kotlin.jvm.functions.Function0<Any?>?
                val composerImpl = composer as androidx.compose.runtime.Composer
                // These steps form one column: a measure policy, a node created on first insertion
                // or reused afterwards, and then the policy and the composition locals written
                // into that node.
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = y.y_2.a(y.j_2.c, startAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // compoundKeyHash identifies this position in the composition and is written to
                // the node further down only when needed.
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = u1.g_2.b
                val columnContent = androidx.compose.ui.layout.a_2.o(modifierCompanion)
                if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                    kotlin.jvm.internal.j_2.s0()
                }
                composerImpl.startReusableNode()
                // inserting is true only the first time this position is composed, so createNode
                // runs once and later passes call useNode to keep the same node.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composerImpl, measurePolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composerImpl, localMap, u1.g_2.e)
                val setKeyHash = u1.g_2.i
                // On insertion the hash is always written. On later passes it is written only when
                // the check of the remembered value against keyHash returns false, so an unchanged
                // hash is not rewritten.
                if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), keyHash)) {
                    s.c_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                s.c_2.A(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // The divider is emitted first, whatever enabled and error hold.
                CommonWidgets.divider(0.0f, 0, 7, 0L, composerImpl, null)
                if (showButton) {
                    // The two branches use distinct group keys so their slot contents stay apart;
                    // flipping enabled replaces one branch's content instead of reusing the
                    // other's.
                    composerImpl.startReplaceableGroup(-2066868178)
                    // The child mask copies bits 4-6 of changedFlags as they are and moves bits
                    // 10-12 down into bits 7-9, on top of the constant 0xc06. For changedFlags = 0
                    // the mask is 0xc06, that is 3078.
                    AppComponents.primaryButton(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.a_2.q(modifierCompanion, 16f)
                        ),
                        showButton,
                        onButtonClick,
                        ButtonLabels.primaryLabel,
                        composerImpl,
                        ((changedFlags shr 3) and 0x380) or ((changedFlags and 0x70) or 0xc06),
                        0
                    )
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(-2066867752)
                    // When the button is hidden, a single call on a 16f-sized modifier takes its
                    // place inside a group of its own.
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.c_2.g(modifierCompanion, 16f),
                        composerImpl,
                        6
                    )
                    composerImpl.endReplaceableGroup()
                }
                // This group exists whether or not error is null, so the slots that follow keep
                // their positions when an error appears or clears.
                composerImpl.startReplaceableGroup(-854139602)
                if (error != null) {
                    // Only a non-null error is emitted. Its mask moves bits 13-15 of changedFlags
                    // into bits 4-6; for example, changedFlags = 0x2000 gives 0x10. The trailing
                    // or 0 changes nothing.
                    androidx.room.migration.bundle.a_2.C0(
                        error,
                        onErrorAction,
                        composerImpl,
                        ((changedFlags shr 9) and 0x70) or 0
                    )
                }
                s.c_2.C(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()
                return
            }
            3 -> {
                // rating and disclaimer
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as androidx.compose.runtime.Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The group around the optional rating keeps its slot position stable when enabled
                // flips; the disclaimer sits outside it and is decided separately.
                composerImpl.startReplaceableGroup(604243512)
                if (enabled) {
                    // The child mask has bit 1 and bit 2 set (the constant 6), moves bits 10-12 of
                    // changedFlags into 7-9 and bits 22-24 into 10-12. For changedFlags = 0 it is
                    // just 6.
                    CommonWidgets.ratingSummary(
                        androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0.0f, 0.0f, 12f, 0.0f, 11),
                        null,
                        data as Double?,
                        extra as String?,
                        0,
                        composerImpl,
                        ((changedFlags shr 3) and 0x380) or 6 or ((changedFlags shr 12) and 0x1c00),
                        18
                    )
                }
                composerImpl.endReplaceableGroup()
                val disclaimerText = value as String?
                if (disclaimerText != null && disclaimerText.isNotEmpty()) {
                    // An empty string is treated like null, so an empty disclaimer emits nothing.
                    // The footnote mask moves bits 28-30 of changedFlags into bits 7-9.
                    FootnoteText.footnote(null, null, disclaimerText, composerImpl, (changedFlags shr 21) and 0x380, 3)
                }
                return
            }
            4 -> {
                // constrained info row: icon, title, subtitle with info icon, description and view link
                if (((changed and 0xb) xor 2) == 0) {
                    // The xor with 2 compared to 0 is the same test as the == 2 used by the other
                    // branches.
                    val skippingComposer = composer as androidx.compose.runtime.Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // All five references come from the scope held in data and are read in this fixed
                // sequence before any content is emitted.
                val refs = s.c_2.l(data as r2.o_2?)
                val iconRef = refs.d()
                val titleRef = refs.i()
                val rowRef = refs.l()
                val descriptionRef = refs.m()
                val linkRef = (refs.b as r2.o_2).b()
                // value is cast to a non-null InfoRowModel, so a row built with a null model
                // throws here.
                val model = value as InfoRowModel
                val icon = model.icon
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The icon is optional; its group exists either way so the title's remembered
                // constraints stay at the same slot.
                composerImpl.startReplaceableGroup(694473013)
                if (icon != null) {
                    val iconModifier = r2.o_2.a(modifierCompanion, iconRef, ConstrainBlocks.icon)
                    // The tint is the Color consumed from i0.g1_2.a, the same local that colours
                    // the title and subtitle.
                    i0.l3_2.b(
                        dx.a_2.P0(icon, composerImpl),
                        null,
                        iconModifier,
                        (composerImpl.consume(i0.g1_2.a) as Color).a,
                        composerImpl,
                        56,
                        0
                    )
                }
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(511388516)
                // Uses or rather than || so both changed calls run on every pass. Compose records
                // each compared value in the slot table, and short-circuiting would skip a record
                // and misalign later reads.
                val titleChanged = composerImpl.changed(iconRef) or composerImpl.changed(linkRef)
                var titleConstraints: Any? = composerImpl.rememberedValue()
                val empty = o10.i_2.e
                // The constraint lambda is rebuilt only when a reference changed or the slot still
                // holds the empty marker; otherwise recomposition reuses the stored instance.
                if (titleChanged || titleConstraints === empty) {
                    titleConstraints = PairConstrainLambda(iconRef, linkRef, 5)
                    composerImpl.updateRememberedValue(titleConstraints)
                }
                composerImpl.endReplaceableGroup()
                val titleModifier = r2.o_2.a(modifierCompanion, titleRef, titleConstraints as kotlin.jvm.functions.Function1<Any?, Any?>)
                val bodyStyle = AppTheme.typography(composerImpl).body
                // titleWeight is reused by the link style further down, so changing it changes
                // both the title and the view link.
                val titleWeight = FontWeight.o
                val titleStyle = TextStyle.b(
                    16777211, 0L, 0L, 0L, 0L, null, bodyStyle, null, titleWeight, null, null, null
                )
                val title = model.title.resolve(composerImpl)
                val contentColor = i0.g1_2.a
                i0.j9_2.c(
                    title, titleModifier, (composerImpl.consume(contentColor) as Color).a, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65528
                )
                composerImpl.startReplaceableGroup(1618982084)
                // The row's constraints depend on three references, so a change to any one of them
                // builds a new ChainConstrainLambda.
                val rowChanged = composerImpl.changed(iconRef) or composerImpl.changed(titleRef) or composerImpl.changed(linkRef)
                var rowConstraints: Any? = composerImpl.rememberedValue()
                if (rowChanged || rowConstraints === empty) {
                    rowConstraints = ChainConstrainLambda(iconRef, titleRef, linkRef, 2)
                    composerImpl.updateRememberedValue(rowConstraints)
                }
                composerImpl.endReplaceableGroup()
                val rowModifier = r2.o_2.a(modifierCompanion, rowRef, rowConstraints as kotlin.jvm.functions.Function1<Any?, Any?>)
                val centerVertically = w80.a_2.l
                // Row children are spaced 8f apart and placed with centerVertically. The row node
                // is then built with the same create-or-reuse and hash steps as the column in case
                // 2.
                val spacing = y.j_2.i(8f)
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = y.b1_2.a(spacing, centerVertically, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = u1.g_2.b
                val rowContent = androidx.compose.ui.layout.a_2.o(rowModifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                    kotlin.jvm.internal.j_2.s0()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composerImpl, measurePolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composerImpl, localMap, u1.g_2.e)
                val setKeyHash = u1.g_2.i
                if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), keyHash)) {
                    s.c_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                s.c_2.A(composerImpl, rowContent, composerImpl, 0, 2058660585)
                // The subtitle is the row's first child and always present; the info icon after it
                // is optional.
                val subtitleStyle = TextStyle.b(
                    16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(composerImpl).caption, null, FontWeight.f,
                    null, null, null
                )
                i0.j9_2.c(
                    model.subtitle.resolve(composerImpl), null, (composerImpl.consume(contentColor) as Color).a, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0,
                    65530
                )
                composerImpl.startReplaceableGroup(694475149)
                val onInfoClick = model.onInfoClick
                if (onInfoClick != null) {
                    // The interaction source is created the first time the slot is empty and
                    // reused on every later pass. No key is checked, so it stays the same object
                    // for this position.
                    composerImpl.startReplaceableGroup(-492369756)
                    val rememberedSource = composerImpl.rememberedValue()
                    val sourceValue = if (rememberedSource === empty) s.c_2.s(composerImpl) else rememberedSource
                    composerImpl.endReplaceableGroup()
                    val interactionSource = sourceValue as MutableInteractionSource
                    val ripple = m0.u_2.a(false, 0.0f, 0L, composerImpl, 6, 6)
                    composerImpl.startReplaceableGroup(1157296644)
                    // The click wrapper from m is rebuilt when changed reports a new onInfoClick
                    // or the slot is empty; otherwise the remembered one is reused.
                    val clickChanged = composerImpl.changed(onInfoClick)
                    val rememberedClick = composerImpl.rememberedValue()
                    val clickAction = if (clickChanged || rememberedClick === empty) {
                        s.c_2.m(26, onInfoClick, composerImpl)
                    } else {
                        rememberedClick
                    }
                    composerImpl.endReplaceableGroup()
                    val infoModifier = androidx.compose.foundation.a_2.m(
                        modifierCompanion, interactionSource, ripple, false, null, clickAction as kotlin.jvm.functions.Function0<Any?>, 28
                    )
                    val infoIcon = dx.a_2.P0(R.drawable.ic_info_16_v2, composerImpl)
                    val tint: Long
                    // The tint follows enabled: the theme's emphasis colour when true, the colour
                    // from g() when false. Each branch opens its own group key before the shared
                    // end call.
                    if (enabled) {
                        composerImpl.startReplaceableGroup(-394786904)
                        tint = ColorExtensions.emphasisColor(AppTheme.colors(composerImpl))
                    } else {
                        composerImpl.startReplaceableGroup(-394786861)
                        tint = AppTheme.colors(composerImpl).g()
                    }
                    composerImpl.endReplaceableGroup()
                    i0.l3_2.b(infoIcon, null, infoModifier, tint, composerImpl, 56, 0)
                }
                s.c_2.C(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(694475973)
                val description = model.description
                if (description != null) {
                    // The description's constraints are rebuilt when iconRef, rowRef or linkRef
                    // changes. A null description leaves the outer group empty but still present.
                    composerImpl.startReplaceableGroup(1618982084)
                    val descriptionChanged =
                        composerImpl.changed(iconRef) or composerImpl.changed(rowRef) or composerImpl.changed(linkRef)
                    var descriptionConstraints: Any? = composerImpl.rememberedValue()
                    if (descriptionChanged || descriptionConstraints === empty) {
                        descriptionConstraints = ChainConstrainLambda(iconRef, rowRef, linkRef, 3)
                        composerImpl.updateRememberedValue(descriptionConstraints)
                    }
                    composerImpl.endReplaceableGroup()
                    val descriptionModifier =
                        r2.o_2.a(modifierCompanion, descriptionRef, descriptionConstraints as kotlin.jvm.functions.Function1<Any?, Any?>)
                    val descriptionStyle = AppTheme.typography(composerImpl).body
                    // Passes 0L for the colour, unlike the title and subtitle, which pass the
                    // consumed content colour.
                    i0.j9_2.c(
                        description.resolve(composerImpl), descriptionModifier, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 0, 0, 65532
                    )
                }
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(2013604666)
                val onViewClick = model.onViewClick
                if (onViewClick != null) {
                    // The link uses the fixed ConstrainBlocks.viewLink constraints rather than a
                    // remembered lambda, so no reference check is needed for its placement.
                    val linkModifier = r2.o_2.a(modifierCompanion, linkRef, ConstrainBlocks.viewLink)
                    composerImpl.startReplaceableGroup(-492369756)
                    val rememberedSource = composerImpl.rememberedValue()
                    val sourceValue = if (rememberedSource === empty) s.c_2.s(composerImpl) else rememberedSource
                    composerImpl.endReplaceableGroup()
                    val interactionSource = sourceValue as MutableInteractionSource
                    val ripple = m0.u_2.a(false, 0.0f, 0L, composerImpl, 6, 6)
                    composerImpl.startReplaceableGroup(1157296644)
                    val clickChanged = composerImpl.changed(onViewClick)
                    val rememberedClick = composerImpl.rememberedValue()
                    val clickAction = if (clickChanged || rememberedClick === empty) {
                        s.c_2.m(27, onViewClick, composerImpl)
                    } else {
                        rememberedClick
                    }
                    composerImpl.endReplaceableGroup()
                    val clickableLink = androidx.compose.foundation.a_2.m(
                        linkModifier, interactionSource, ripple, false, null, clickAction as kotlin.jvm.functions.Function0<Any?>, 28
                    )
                    val linkStyle = TextStyle.b(
                        16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(composerImpl).link, null, titleWeight,
                        null, null, null
                    )
                    val linkColor: Long
                    if (enabled) {
                        composerImpl.startReplaceableGroup(-1548063401)
                        linkColor = ColorExtensions.emphasisColor(AppTheme.colors(composerImpl))
                    } else {
                        composerImpl.startReplaceableGroup(-1548063358)
                        linkColor = AppTheme.colors(composerImpl).g()
                    }
                    composerImpl.endReplaceableGroup()
                    composerImpl.startReplaceableGroup(694477581)
                    // underlined "view" label
                    val builder = a2.d_2()
                    // The index returned by g is always handed to e, even when appending the
                    // string throws, because that call sits in finally.
                    val styleIndex = builder.g(
                        SpanStyle(
                            0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, l2.m_2.c, null, null,
                            61439
                        )
                    )
                    try {
                        builder.c(com.google.crypto.tink.internal.w_2.v1(R.string.view, composerImpl))
                    } finally {
                        builder.e(styleIndex)
                    }
                    // linkText is rebuilt on every pass; it is not remembered.
                    val linkText = builder.h()
                    composerImpl.endReplaceableGroup()
                    // linkColor follows enabled the same way as the info icon tint, and the style
                    // reuses titleWeight.
                    i0.j9_2.d(
                        linkText, clickableLink, linkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, linkStyle, composerImpl, 0, 0, 131064
                    )
                }
                composerImpl.endReplaceableGroup()
                return
            }
            5 -> {
                // info card with elevation when a view action exists
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as androidx.compose.runtime.Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val model = data as InfoRowModel
                // A model with onViewClick gets elevation 4f, otherwise 0f; a row without a view
                // action therefore lies flat.
                val elevation = if (model.onViewClick != null) 4f else 0f
                val composerImpl = composer as androidx.compose.runtime.Composer
                val contentColor: Long
                // Both colours come from the Colors consumed from i0.a1_2.a. When enabled, the
                // content colour is the emphasis colour; when disabled, it is the value of f().
                if (enabled) {
                    composerImpl.startReplaceableGroup(-880922983)
                    contentColor = ColorExtensions.emphasisColor(composerImpl.consume(i0.a1_2.a) as Colors)
                } else {
                    composerImpl.startReplaceableGroup(-880922940)
                    contentColor = (composerImpl.consume(i0.a1_2.a) as Colors).f()
                }
                composerImpl.endReplaceableGroup()
                val backgroundColor: Long
                if (enabled) {
                    composerImpl.startReplaceableGroup(-880922859)
                    val themeColors = composerImpl.consume(i0.a1_2.a) as Colors
                    // When enabled, the background depends on k(): true gives Palette.accentLight
                    // and false gives Palette.accentDark. When disabled, it is the value of j().
                    backgroundColor = if (themeColors.k()) Palette.accentLight else Palette.accentDark
                } else {
                    composerImpl.startReplaceableGroup(-880922818)
                    backgroundColor = (composerImpl.consume(i0.a1_2.a) as Colors).j()
                }
                composerImpl.endReplaceableGroup()
                // The card content is a composable built from InfoCardContentLambda with 2, the
                // model and enabled under a fixed key. extra supplies the modifier and value the
                // bitmap. The mask keeps bits 1-3, moves bits 7-9 into 4-6 and adds 0x180000; for
                // example, changedFlags = 0x80 gives 0x180010.
                AppComponents.surfaceCard(
                    extra as androidx.compose.ui.Modifier?,
                    value as ImageBitmap?,
                    backgroundColor,
                    contentColor,
                    elevation,
                    com.google.android.play.core.oblanex.p0_2.C(
                        composer,
                        -1386278311,
                        InfoCardContentLambda(2, model, enabled)
                    ),
                    composer,
                    (changedFlags and 0xe) or 0x180000 or ((changedFlags shr 3) and 0x70),
                    16
                )
                return
            }
            else -> {
                // column with the screen header
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as androidx.compose.runtime.Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // screenState is cast as nullable, but the header call applies !! to it, so a null
                // state throws there.
                val screenState = data as androidx.compose.runtime.State<Any?>?
                val onClick = extra as kotlin.jvm.functions.Function0<Any?>?
                val mutableState = value as androidx.compose.runtime.MutableState<Any?>?
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = y.y_2.a(y.j_2.c, startAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = u1.g_2.b
                val columnContent = androidx.compose.ui.layout.a_2.o(modifierCompanion)
                if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                    kotlin.jvm.internal.j_2.s0()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composerImpl, measurePolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composerImpl, localMap, u1.g_2.e)
                val setKeyHash = u1.g_2.i
                if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), keyHash)) {
                    s.c_2.u(keyHash, composerImpl, keyHash, setKeyHash)
                }
                s.c_2.A(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // The state's value must be an ElleZoState. Its title is turned into a string on
                // every pass, using the Context consumed from o0_2.b. The action slot is a
                // composable built from HeaderActionLambda, which captures enabled, onClick,
                // changedFlags and mutableState under a fixed key.
                ScreenHeader.header(
                    null,
                    (screenState!!.value as ElleZoState).title
                        .asString(composerImpl.consume(androidx.compose.ui.platform.o0_2.b) as Context),
                    com.google.android.play.core.oblanex.p0_2.C(
                        composerImpl,
                        567440769,
                        HeaderActionLambda(enabled, onClick, changedFlags, mutableState)
                    ),
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    false,
                    composerImpl,
                    384,
                    505
                )
                s.c_2.C(composerImpl, false, true, false, false)
                return
            }
        }
    }
}
