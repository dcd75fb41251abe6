/*
 * Runs one of several composable bodies from a single Function2<Composer, Int, Unit>: caseIndex 0
 * to 8 select their case and any other value runs case9, over five untyped slots p1 to p5 and an
 * Int p6 holding flag bits for child calls. Two constructors fix caseIndex at 4 or 9 and reorder
 * their arguments so the Int always lands in p6; the third stores everything positionally. invoke
 * dispatches on caseIndex; most branches cast the slots and forward them to a composable
 * elsewhere. Cases 0, 4 and 9 instead emit their layouts inline through the Composer: case 4
 * builds an incentive dialog with a closed focus loop, case 9 a header above a list of group
 * items.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.compose.content.ContentSpec
import app.compose.content.ContentValue
import app.compose.focus.FocusController
import app.compose.graphics.ImageSource
import app.compose.lambda.ComposableContent
import app.compose.layout.BoxPolicies
import app.compose.layout.ColumnPolicies
import app.compose.node.NodeUpdaters
import app.compose.state.StateHolder
import app.compose.support.GroupOps
import app.compose.values.Alignments
import app.compose.values.Arrangements
import app.compose.values.Shapes
import app.compose.values.SharedValues
import app.ui.common.CommonComposables
import app.ui.common.UiUtils
import app.ui.dialog.ActionLambda
import app.ui.dialog.ButtonLabelLambda
import app.ui.dialog.FocusPropertiesLambda
import app.ui.dialog.IncentiveDialogIcons
import app.ui.form.FormField
import app.ui.form.FormState
import app.ui.groups.GroupComposables
import app.ui.groups.ItemClickLambda
import app.ui.groups.ItemGroup
import app.ui.items.ItemComposables
import app.ui.items.ItemOptions
import app.ui.items.ItemUiState
import app.ui.links.LinkComposables
import app.ui.panel.PanelState
import app.ui.screen.Navigator
import app.ui.screen.ScreenData
import app.shoppinglist5.ScreenState
import app.ui.text.TextComposables
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.dortatia.R
import kotlin.jvm.internal.Lambda

// Composable lambdas sharing one class; caseIndex selects which body runs.
class IncentiveDialogLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Dialog variant (caseIndex 4): the Int p3 is stored in p6 and the three Function1 arguments
     * move up into p3 to p5, matching the order case4 reads them: title, link click, then primary,
     * secondary and close callbacks.
     */
    constructor(
        p1: String,
        p2: Function0<*>,
        p3: Int,
        p4: Function1<*, *>,
        p5: Function1<*, *>,
        p6: Function1<*, *>
    ) : super(2) {
        this.caseIndex = 4
        this.p1 = p1
        this.p2 = p2
        this.p6 = p3
        this.p3 = p4
        this.p4 = p5
        this.p5 = p6
    }
    /**
     * Grouped-list variant (caseIndex 9): the Int p5 is stored in p6 and the last Function1 moves
     * into p5, matching case9's order of group, header callback, two actions and item click.
     */
    constructor(
        p1: ItemGroup,
        p2: Function1<*, *>,
        p3: Function0<*>,
        p4: Function0<*>,
        p5: Int,
        p6: Function1<*, *>
    ) : super(2) {
        this.caseIndex = 9
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
        this.p4 = p4
        this.p6 = p5
        this.p5 = p6
    }
    /**
     * General form for the other cases; slots are kept as given, so the caller must pass values
     * whose runtime types match the casts of the chosen case, or invoke throws ClassCastException.
     */
    constructor(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Int,
        caseIndex: Int
    ) : super(2) {
        this.caseIndex = caseIndex
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
        this.p4 = p4
        this.p5 = p5
        this.p6 = p6
    }
    val caseIndex: Int
    /**
     * p1 to p5 carry no type information until invoke casts them for the selected case.
     */
    val p1: Any?
    val p2: Any?
    val p3: Any?
    val p4: Any?
    val p5: Any?
    val p6: Int
    /**
     * Branches 1 to 3 and 5 to 8 pass the composer plus a flag built from p6 and 1 through w_2.E1;
     * branches 0, 4 and 9 read the incoming changed value only for their skip test and derive
     * child flags from p6.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (this.caseIndex) {
            0 -> case0(composer, changed)
            
            // Calls the ComposableContent stored in p1 with the other four slots as its arguments.
            1 -> {
                (p1 as ComposableContent).invoke(p2, p3, p4, p5, composer, com.google.crypto.tink.internal.w_2.E1(p6) or 1)
            }
            
            // Cases 2, 3 and 5 to 8 share one shape, five casts then one composable call, so the
            // slot order chosen by the constructor caller is the only contract with the callee.
            2 -> {
                androidx.room.migration.bundle.a_2.U(
                        p1 as ScreenData,
                        p2 as Navigator,
                        p3 as Function0<*>,
                        p4 as Function0<*>,
                        p5 as Function0<*>,
                        composer,
                        com.google.crypto.tink.internal.w_2.E1(p6 or 1),
                )
            }
            
            3 -> {
                CommonComposables.stateScreen(
                        p1 as ScreenState,
                        p2 as Function0<*>,
                        p3 as Function0<*>,
                        p4 as Function1<*, *>,
                        p5 as Function0<*>,
                        composer,
                        com.google.crypto.tink.internal.w_2.E1(p6 or 1),
                )
            }
            
            4 -> case4(composer, changed)
            
            5 -> {
                ItemComposables.itemContent(
                        p1 as ItemUiState,
                        p2 as Function0<*>,
                        p3 as ItemOptions,
                        p4 as Function2<*, *, *>,
                        p5 as Function0<*>,
                        composer,
                        com.google.crypto.tink.internal.w_2.E1(p6 or 1),
                )
            }
            
            6 -> {
                ProductDetailsFragment.productSection(
                        p1 as ProductDetailsFragment,
                        p2 as List<*>,
                        p3 as String,
                        p4 as ImageSource,
                        p5 as Function1<*, *>,
                        composer,
                        com.google.crypto.tink.internal.w_2.E1(p6 or 1),
                )
            }
            
            7 -> {
                UiUtils.formContent(
                        p1 as FormField,
                        p2 as FormField,
                        p3 as FormField,
                        p4 as FormState,
                        p5 as FocusController,
                        composer,
                        com.google.crypto.tink.internal.w_2.E1(p6 or 1),
                )
            }
            
            8 -> {
                com.google.crypto.tink.internal.w_2.o(
                        p1 as PanelState,
                        p2 as Function0<*>,
                        p3 as Function1<*, *>,
                        p4 as Function1<*, *>,
                        p5 as Function0<*>,
                        composer,
                        com.google.crypto.tink.internal.w_2.E1(p6 or 1),
                )
            }
            
            else -> case9(composer, changed)
        }
    }
    private fun case0(
        composer: Composer,
        changed: Int
    ) {
        // Compose skip test: masking with 11 keeps bits 0, 1 and 3, and a result of exactly 2 with
        // a skipping composer leaves the whole body as last composed.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val value = p1 as ContentValue
        val state = p2 as StateHolder
        val spec = p3 as ContentSpec
        val modifier = p4 as Modifier
        val content = p5 as Function3<*, *, *, *>
        // p6 shr 6 feeds two separate fields of the flag word passed to ContentLayouts.layout.
        val shifted = p6 shr 6
        // The flag word moves p6 bits 13-15 to 7-9, bits 7-9 to 10-12 and bits 19-21 to 13-15, and
        // always sets 0x30; for p6 = 0x2000 the result is 0x80 or 0x30 = 0xB0.
        ContentLayouts.layout(
                value,
                state,
                spec,
                modifier,
                content,
                composer,
                (shifted and 0x380) or 0x30 or ((p6 shl 3) and 0x1c00) or (shifted and 0xe000),
                0,
        )
    }
    private fun case4(
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // spacing (16) feeds the dialog's corner radius, the gaps between controls and the close
        // bar's values; smallSpacing (8) is used around the title, subtitle and arc image.
        val spacing = 16f
        // Focus moves title -> subtitle -> link -> primary -> secondary -> close -> title.
        val titleFocus = FocusRequester()
        // Each requester is paired with one control's modifier and named as the next target in the
        // previous control's FocusPropertiesLambda.
        val subtitleFocus = FocusRequester()
        val linkFocus = FocusRequester()
        val primaryFocus = FocusRequester()
        val secondaryFocus = FocusRequester()
        val closeFocus = FocusRequester()
        val dialogModifier = androidx.compose.ui.draw.a_2.b(
                CommonComposables.surfaceModifier(Modifier, 0f, composer, 1),
                Shapes.rounded(spacing),
        )
        // The palette local is read through composer.consume several times, each read cast to
        // ColorPalette for background, content background or text color.
        val paletteLocal = ColorPaletteLocals.localPalette
        val columnModifier = androidx.compose.foundation.a_2.t(
                androidx.compose.foundation.a_2.h(
                        dialogModifier,
                        (composer.consume(paletteLocal) as ColorPalette).backgroundColor(),
                ),
                androidx.compose.foundation.a_2.r(composer),
        )
        val centered = Alignments.centerHorizontally
        val title = p1 as String
        val onLinkClick = p2 as Function0<*>
        val onPrimaryClick = p3 as Function1<*, *>
        val onSecondaryClick = p4 as Function1<*, *>
        // Opens the outer column with a top arrangement and horizontal centering, so both images
        // and the inner column are centered.
        composer.startReplaceableGroup(-483455358)
        val arrangement = Arrangements.top
        val outerPolicy = ColumnPolicies.column(arrangement, centered, composer)
        // From here to materialize is the node emission repeated for each layout in this file:
        // capture key hash and locals, require the applier type, create a node while inserting or
        // reuse the existing one, set measure policy and locals, and rewrite the key hash only
        // when inserting or when z0_2.g rejects the remembered value.
        composer.startReplaceableGroup(-1323940314)
        val outerKeyHash = composer.compoundKeyHash
        val outerLocals = composer.currentCompositionLocalMap
        val nodeFactory = NodeUpdaters.nodeFactory
        val outerContent = androidx.compose.ui.layout.a_2.o(columnModifier)
        // The applier check is made once here and reused before the inner column and the close
        // box.
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            kotlin.jvm.internal.j_2.s0()
            throw NullPointerException()
        }
        // startReusableNode lets recomposition keep the existing layout node; createNode runs only
        // on first insertion.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
        kotlin.jvm.internal.j_2.e1(composer, outerPolicy, setMeasurePolicy)
        val setLocals = NodeUpdaters.setLocals
        kotlin.jvm.internal.j_2.e1(composer, outerLocals, setLocals)
        val setKeyHash = NodeUpdaters.setKeyHash
        if (composer.inserting || !com.google.android.play.core.oblanex.z0_2.g(composer.rememberedValue(), outerKeyHash)) {
            GroupOps.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        GroupOps.materialize(composer, outerContent, composer, 0)
        // Outer column content: the benefits image with values 42 and 100, then the arc image with
        // 8, both loaded through painterResource with scales from SharedValues.
        composer.startReplaceableGroup(2058660585)
        val benefitsModifier = androidx.compose.foundation.layout.c_2.g(
                androidx.compose.foundation.layout.a_2.u(Modifier, 0f, 42f, 0f, 0f, 13),
                100f,
        )
        androidx.compose.foundation.a_2.c(
                UiUtils.painterResource(R.drawable.first_shop_benefits, composer),
                null,
                benefitsModifier,
                null,
                SharedValues.benefitsImageScale,
                0f,
                null,
                composer,
                25016,
                104,
        )
        val smallSpacing = 8f
        val arcModifier = androidx.compose.foundation.layout.a_2.u(
                androidx.compose.foundation.layout.c_2.f(Modifier),
                0f,
                smallSpacing,
                0f,
                0f,
                13,
        )
        androidx.compose.foundation.a_2.c(
                UiUtils.painterResource(R.drawable.ic_coles_arc_mobile, composer),
                null,
                arcModifier,
                null,
                SharedValues.arcImageScale,
                0f,
                null,
                composer,
                25016,
                104,
        )
        // The inner column gets the palette's contentBackgroundColor plus spacing values 16, 0,
        // 16, 16.
        val contentModifier = androidx.compose.foundation.layout.a_2.u(
                androidx.compose.foundation.a_2.h(
                        Modifier,
                        (composer.consume(paletteLocal) as ColorPalette).contentBackgroundColor(),
                ),
                spacing,
                0f,
                spacing,
                spacing,
                2,
        )
        // The inner column uses the same top arrangement but aligns children to start, unlike the
        // centered outer column; nodeFactory and the node updaters from above are reused.
        composer.startReplaceableGroup(-483455358)
        val innerPolicy = ColumnPolicies.column(arrangement, Alignments.start, composer)
        composer.startReplaceableGroup(-1323940314)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocals = composer.currentCompositionLocalMap
        val innerContent = androidx.compose.ui.layout.a_2.o(contentModifier)
        if (!hasApplier) {
            kotlin.jvm.internal.j_2.s0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        kotlin.jvm.internal.j_2.e1(composer, innerPolicy, setMeasurePolicy)
        kotlin.jvm.internal.j_2.e1(composer, innerLocals, setLocals)
        if (composer.inserting || !com.google.android.play.core.oblanex.z0_2.g(composer.rememberedValue(), innerKeyHash)) {
            GroupOps.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        GroupOps.materialize(composer, innerContent, composer, 0)
        composer.startReplaceableGroup(2058660585)
        val titleColor = (composer.consume(paletteLocal) as ColorPalette).textColor()
        val titleModifier = androidx.compose.ui.focus.a_2.k(
                androidx.compose.foundation.layout.a_2.s(Modifier, 0f, smallSpacing, 1),
                titleFocus,
        )
        // Caching pattern used for every focus and action lambda here: composer.changed on the key
        // runs first, then the stored value is rebuilt only if the key changed or nothing was
        // stored yet (SharedValues.empty).
        composer.startReplaceableGroup(1157296644)
        val subtitleFocusChanged = composer.changed(subtitleFocus)
        var titleFocusProperties = composer.rememberedValue()
        if (subtitleFocusChanged || titleFocusProperties === SharedValues.empty) {
            titleFocusProperties = FocusPropertiesLambda(subtitleFocus, 5)
            composer.updateRememberedValue(titleFocusProperties)
        }
        composer.endReplaceableGroup()
        TextComposables.title(
                title,
                androidx.compose.ui.focus.a_2.i(titleModifier, titleFocusProperties as Function1<*, *>),
                titleColor,
                null,
                composer,
                0,
                8,
        )
        val subtitle = com.google.crypto.tink.internal.w_2.v1(R.string.incentive_dialog_subtitle, composer)
        val subtitleColor = (composer.consume(paletteLocal) as ColorPalette).textColor()
        val subtitleModifier = androidx.compose.ui.focus.a_2.k(
                androidx.compose.foundation.layout.a_2.u(Modifier, 0f, 0f, 0f, smallSpacing, 7),
                subtitleFocus,
        )
        composer.startReplaceableGroup(1157296644)
        val linkFocusChanged = composer.changed(linkFocus)
        var subtitleFocusProperties = composer.rememberedValue()
        if (linkFocusChanged || subtitleFocusProperties === SharedValues.empty) {
            subtitleFocusProperties = FocusPropertiesLambda(linkFocus, 6)
            composer.updateRememberedValue(subtitleFocusProperties)
        }
        composer.endReplaceableGroup()
        TextComposables.body(
                0,
                24,
                subtitleColor,
                composer,
                androidx.compose.ui.focus.a_2.i(subtitleModifier, subtitleFocusProperties as Function1<*, *>),
                null,
                null,
                subtitle,
        )
        val linkModifier = androidx.compose.ui.focus.a_2.k(Modifier, linkFocus)
        composer.startReplaceableGroup(1157296644)
        val primaryFocusChanged = composer.changed(primaryFocus)
        var linkFocusProperties = composer.rememberedValue()
        if (primaryFocusChanged || linkFocusProperties === SharedValues.empty) {
            linkFocusProperties = FocusPropertiesLambda(primaryFocus, 7)
            composer.updateRememberedValue(linkFocusProperties)
        }
        composer.endReplaceableGroup()
        // The link's flags take p6 bits 10-12 down to bits 1-3; for p6 = 0x400, (0x400 shr 9) and
        // 0xe gives 2.
        LinkComposables.link(
                (p6 shr 9) and 0xe,
                0,
                composer,
                androidx.compose.ui.focus.a_2.i(linkModifier, linkFocusProperties as Function1<*, *>),
                onLinkClick,
        )
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.g(Modifier, spacing), composer, 6)
        composer.startReplaceableGroup(511388516)
        // or instead of || makes both changed calls run on every composition, keeping slot reads
        // in a fixed order; the action is rebuilt when either the callback or the title changes.
        val primaryChanged = composer.changed(onPrimaryClick) or composer.changed(title)
        var primaryAction = composer.rememberedValue()
        if (primaryChanged || primaryAction === SharedValues.empty) {
            primaryAction = ActionLambda(onPrimaryClick, title, 6)
            composer.updateRememberedValue(primaryAction)
        }
        composer.endReplaceableGroup()
        // Primary button: the cached ActionLambda(onPrimaryClick, title, 6) plus a label built by
        // p0_2.C from a ButtonLabelLambda holding the primary requester and the secondary one
        // after it.
        androidx.room.migration.bundle.a_2.A(
                null,
                false,
                primaryAction as Function0<*>,
                com.google.android.play.core.oblanex.p0_2.C(composer, 806270254, ButtonLabelLambda(primaryFocus, secondaryFocus, 1)),
                composer,
                3072,
                3,
        )
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.g(Modifier, spacing), composer, 6)
        composer.startReplaceableGroup(511388516)
        val secondaryChanged = composer.changed(onSecondaryClick) or composer.changed(title)
        var secondaryAction = composer.rememberedValue()
        if (secondaryChanged || secondaryAction === SharedValues.empty) {
            secondaryAction = ActionLambda(onSecondaryClick, title, 7)
            composer.updateRememberedValue(secondaryAction)
        }
        composer.endReplaceableGroup()
        // Secondary button mirrors the primary one, its label holding the secondary requester and
        // the close requester after it.
        TextComposables.secondaryButton(
                null,
                false,
                secondaryAction as Function0<*>,
                com.google.android.play.core.oblanex.p0_2.C(composer, -1211577361, ButtonLabelLambda(secondaryFocus, closeFocus, 2)),
                composer,
                3072,
                3,
        )
        // Each of the three layouts in this body has one matching endLayout call; these two follow
        // the inner and outer column, and only then is the close box emitted.
        GroupOps.endLayout(composer, false, true, false, false)
        GroupOps.endLayout(composer, false, true, false, false)
        // Close bar: only the first two corners get the 16 radius (16, 16, 0, 0), filled with the
        // dialog background color.
        val closeBarModifier = androidx.compose.foundation.layout.a_2.t(
                androidx.compose.foundation.a_2.h(
                        androidx.compose.ui.draw.a_2.b(
                                androidx.compose.foundation.layout.c_2.f(Modifier),
                                Shapes.roundedCorners(spacing, spacing, 0f, 0f, 12),
                        ),
                        (composer.consume(paletteLocal) as ColorPalette).backgroundColor(),
                ),
                spacing,
                spacing,
                spacing,
                smallSpacing,
        )
        // p5 is the close callback, bound with title into ActionLambda case 8 below.
        val onCloseClick = p5 as Function1<*, *>
        composer.startReplaceableGroup(733328855)
        // Box with top-start alignment; the close button inside is placed at topEnd with size
        // value 20.
        val boxPolicy = BoxPolicies.box(Alignments.topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxContent = androidx.compose.ui.layout.a_2.o(closeBarModifier)
        if (!hasApplier) {
            kotlin.jvm.internal.j_2.s0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        kotlin.jvm.internal.j_2.e1(composer, boxPolicy, setMeasurePolicy)
        kotlin.jvm.internal.j_2.e1(composer, boxLocals, setLocals)
        if (composer.inserting || !com.google.android.play.core.oblanex.z0_2.g(composer.rememberedValue(), boxKeyHash)) {
            GroupOps.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        GroupOps.materialize(composer, boxContent, composer, 0)
        composer.startReplaceableGroup(2058660585)
        val closeModifier = androidx.compose.ui.focus.a_2.k(
                androidx.compose.foundation.layout.b_2.a.a(
                        androidx.compose.foundation.layout.c_2.l(Modifier, 20f),
                        Alignments.topEnd,
                ),
                closeFocus,
        )
        composer.startReplaceableGroup(1157296644)
        val titleFocusChanged = composer.changed(titleFocus)
        var closeFocusProperties = composer.rememberedValue()
        if (titleFocusChanged || closeFocusProperties === SharedValues.empty) {
            // The close button's focus properties point back to titleFocus, which closes the loop.
            closeFocusProperties = FocusPropertiesLambda(titleFocus, 10)
            composer.updateRememberedValue(closeFocusProperties)
        }
        composer.endReplaceableGroup()
        val closeButtonModifier = androidx.compose.ui.focus.a_2.i(closeModifier, closeFocusProperties as Function1<*, *>)
        composer.startReplaceableGroup(511388516)
        val closeChanged = composer.changed(onCloseClick) or composer.changed(title)
        var closeAction = composer.rememberedValue()
        if (closeChanged || closeAction === SharedValues.empty) {
            closeAction = ActionLambda(onCloseClick, title, 8)
            composer.updateRememberedValue(closeAction)
        }
        composer.endReplaceableGroup()
        IconButtons.iconButton(
                closeAction as Function0<*>,
                closeButtonModifier,
                false,
                null,
                IncentiveDialogIcons.close,
                composer,
                24576,
                12,
        )
        GroupOps.endLayout(composer, false, true, false, false)
    }
    /**
     * Composes one group: a background-colored column holding the header, a 16 spacer, a leading
     * divider when the group has items, and one row per item.
     */
    private fun case9(
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val paletteLocal = ColorPaletteLocals.localPalette
        val columnModifier = androidx.compose.foundation.a_2.h(
                Modifier,
                (composer.consume(paletteLocal) as ColorPalette).backgroundColor(),
        )
        val group = p1 as ItemGroup
        val onHeaderChange = p2 as Function1<*, *>
        val onFirstAction = p3 as Function0<*>
        val onSecondAction = p4 as Function0<*>
        val onItemClick = p5 as Function1<*, *>
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val nodeFactory = NodeUpdaters.nodeFactory
        val content = androidx.compose.ui.layout.a_2.o(columnModifier)
        if (composer.applier !is Applier<*>) {
            kotlin.jvm.internal.j_2.s0()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        kotlin.jvm.internal.j_2.e1(composer, columnPolicy, NodeUpdaters.setMeasurePolicy)
        kotlin.jvm.internal.j_2.e1(composer, locals, NodeUpdaters.setLocals)
        val setKeyHash = NodeUpdaters.setKeyHash
        if (composer.inserting || !com.google.android.play.core.oblanex.z0_2.g(composer.rememberedValue(), keyHash)) {
            GroupOps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        GroupOps.materialize(composer, content, composer, 0)
        composer.startReplaceableGroup(2058660585)
        // Header flags keep p6 bits 4-9 and move bits 16-18 to 10-12; p6 = 0x10000 yields 0x400.
        GroupComposables.header(
                group.title,
                onHeaderChange,
                onFirstAction,
                onSecondAction,
                composer,
                (p6 and 0x70) or (p6 and 0x380) or ((p6 shr 6) and 0x1c00),
        )
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.g(Modifier, 16f), composer, 6)
        composer.startReplaceableGroup(993464084)
        val items = group.items
        // With an empty list neither this divider nor any row is emitted, yet the surrounding
        // replaceable group still opens and closes, so the slot layout is the same either way.
        if (items.isNotEmpty()) {
            CommonComposables.divider(
                    0f,
                    6,
                    6,
                    0L,
                    composer,
                    androidx.compose.foundation.layout.a_2.u(Modifier, 48f, 0f, 0f, 0f, 14),
            )
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1929436828)
        // Each item runs in a movable group keyed by item.hashCode(), so rows keep their
        // remembered state when items move; items with equal hash codes share a key. showDivider
        // is false only for the last index, so three items give dividers on indices 0 and 1.
        items.forEachIndexed { index, item ->
            composer.startMovableGroup(898602898, item.hashCode())
            val showDivider = index != items.size - 1
            val boxedIndex: Any = index
            // The row's click lambda is cached and rebuilt when the index or onItemClick changes;
            // the index is boxed to Any for composer.changed.
            composer.startReplaceableGroup(511388516)
            val callbackChanged = composer.changed(onItemClick)
            val anyChanged = composer.changed(boxedIndex) or callbackChanged
            var itemAction = composer.rememberedValue()
            if (anyChanged || itemAction === SharedValues.empty) {
                itemAction = ItemClickLambda(index, 5, onItemClick)
                composer.updateRememberedValue(itemAction)
            }
            composer.endReplaceableGroup()
            GroupComposables.item(item, showDivider, itemAction as Function0<*>, composer, 0, 0)
            composer.endReplaceableGroup()
        }
        // Rows are emitted before this endLayout, inside the column's content group.
        GroupOps.endLayout(composer, false, false, true, false)
        composer.endReplaceableGroup()
    }
}
