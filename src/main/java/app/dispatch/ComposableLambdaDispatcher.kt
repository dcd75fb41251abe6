/*
 * Packs two captured values, an integer flag word and a kind number into one two-argument function
 * object, and routes every call through a when on kindId to a specific composable body. When kind
 * is 2, the Function2 entry treats its arguments as a subcompose scope and packed constraints,
 * subcomposes a nested dispatcher of kind 1 and returns the measure result. Every other kind
 * treats the arguments as a composer handle and a boxed change mask, forwards them to the typed
 * invoke and returns Unit. In the typed invoke, most kinds either pass both captured values and a
 * derived flag word to one composable, or first test the change mask so an unchanged group can be
 * skipped.
 */
package app.dispatch

import actions.ActionLambda
import alignment.Alignments
import androidx.compose.foundation.lazy.layout.t0_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.o0_2
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_ui.dialog.MessageDialogType
import com.dorredor.android.dortatia.R
import com.google.android.gms.internal.measurement.e0_2
import com.google.android.play.core.assetpacks.p0_2
import com.google.android.play.core.assetpacks.z0_2
import com.google.crypto.tink.internal.w_2
import a11y.SemanticsBlocks
import compose.ComposeSupport
import detail.DetailContent
import dialog.DialogContent
import font.FontWeightValue
import grid.GridContent
import interaction.ComponentState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.j_2
import lambda.ComposableBlock
import layout.Arrangements
import layout.BoxConstraintsScope
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowScopeApi
import layout.RowScopeInstance
import layoutsupport.LayoutEmitter
import lazylist.ListState
import listitems.ItemDetail
import listitems.ItemFooter
import listitems.ItemGroup
import listitems.ItemSummary
import listui.ListContent
import material.BottomSheetScope
import material.ColorPalette
import material.ComposableWrapper
import material.ContentLocals
import material.PaletteLocals
import material.ProgressDefaults
import material.ProvidedData
import material.ScaffoldValues
import material.TextComposables
import material.TypographyLocals
import material.TypographySet
import measure.LayoutMeasurePolicy
import measure.SubcomposeScope
import model.OptionModel
import model.SectionModel
import modifier.EmptyModifier
import modifier.UiModifier
import mutation.AddingMode
import mutation.MutationMode
import node.UiNodeInfo
import node.UiNodeSetters
import pager.PageState
import androidx.compose.runtime.Composer
import runtime.ComposerHandle
import androidx.compose.runtime.Applier
import runtime.ProvidedLocalValue
import runtime.ValueState
import semantics.Semantics
import style.TextAlignValue
import text.RichString
import text.TextStyleSpec
import textui.AnnotatedTextContent
import theme.AppTheme
import unit.ConstraintsValue

/**
 * A composable lambda that dispatches on its kind.
 */
class ComposableLambdaDispatcher(
    val primary: Any?,
    val forceRecompose: Int,
    val secondary: Any?,
    val kindId: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Assigns the same four fields as the primary constructor, only with the two captured values
     * side by side before the flag word; the nested kind-1 dispatcher built in the kind-2 branch
     * is created through this overload.
     */
    constructor(primary: Any?, secondary: Any?, forceRecompose: Int, kindId: Int) :
        this(primary, forceRecompose, secondary, kindId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Unit serves twice: as the slot id handed to subcompose and as the return value for every
        // non-layout kind, so repeated measure passes reuse the same slot.
        val unit = Unit
        when (kindId) {
            2 -> {
                val scope = p1 as SubcomposeScope
                // ConstraintsValue is unwrapped to its packed form so the same value can feed both
                // the box scope and the measure call below.
                val constraints = (p2 as ConstraintsValue).packed
                z0_2.r("\$this\$SubcomposeLayout", scope)
                // The box scope pairs the subcompose scope with the incoming constraints; it
                // becomes the argument that the kind-1 branch passes to the content function.
                val boxScope = BoxConstraintsScope(scope, constraints)
                // The nested dispatcher takes secondary as its content function and boxScope as
                // that function's argument, so subcomposition re-enters this class at kind 1; the
                // returned list of measurables is then handed to primary's measure policy.
                val list = scope.subcompose(
                    unit,
                    p0_2.D(
                        -1945019079,
                        ComposableLambdaDispatcher(
                            secondary as Function3<Any?, Any?, Any?, Any?>?, boxScope, forceRecompose, 1
                        ),
                        true
                    )
                )
                // A ClassCastException here means primary was not a LayoutMeasurePolicy; kind 2
                // depends on primary and secondary holding the policy and the content function
                // respectively.
                return (primary as LayoutMeasurePolicy).measure(scope, list, constraints)
            }
            else -> {
                // The change mask arrives boxed, so it is read through Number before the typed
                // overload runs; the result of that overload is discarded and Unit returned.
                invoke(p1 as ComposerHandle, (p2 as Number).toInt())
                return unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: ComposerHandle, changedMask: Int) {
        // Passed as the constant argument to LayoutEmitter.emitSkippable in kind 17.
        val zero = 0
        // The empty modifier is the base that kinds 17 and 18 build their column, row, text and
        // padding modifiers on.
        val modifier = EmptyModifier.instance
        val kind = kindId
        val flags = forceRecompose
        val second = secondary
        val first = primary
        when (kind) {
            // Sets the lowest bit of flags before passing it through w_2.E1; for example flags 4
            // becomes 5, while flags 5 stays 5.
            0 -> androidx.compose.foundation.a_2.b(
                first as UiModifier?,
                second as Function1<Any?, Any?>?,
                composer,
                w_2.E1(flags or 1)
            )
            1 -> {
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((changedMask and 0xb) == 2) {
                    // Example: mask 2 gives 2 and 0xb = 2, so skipping is allowed; mask 3 gives 3
                    // and mask 0xA gives 0xA, so the content always runs.
                    val core = composer as Composer
                    if (core.skipping) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                (first as Function3<Any?, Any?, Any?, Any?>).invoke(
                    second as BoxConstraintsScope?, composer, flags shr 6 and 0x70
                )
            }
            // Like kind 0, the flag word gets its lowest bit set and passes through w_2.E1 before
            // reaching p0_2.g.
            3 -> p0_2.g(
                first as Function0<Any?>?,
                second as ComponentState?,
                composer,
                w_2.E1(flags or 1)
            )
            // Forwards the captured function and list state unchanged, together with the adjusted
            // flag word.
            4 -> ListContent.itemsList(
                first as Function0<Any?>?,
                second as ListState?,
                composer,
                w_2.E1(flags or 1)
            )
            5 -> {
                if ((changedMask and 0xb) == 2) {
                    val core = composer as Composer
                    if (core.skipping) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // primary must be a t0_2; its field b is overwritten on every run that is not
                // skipped, before the content is invoked.
                val lazyState = first as t0_2
                val holder = j_2.d1(composer)
                // Writing the holder first means the content call below always sees the value
                // j_2.d1 returned for this composer during the same pass.
                lazyState.b.setValue(holder)
                (second as Function3<Any?, Any?, Any?, Any?>).invoke(lazyState, composer, flags shl 3 and 0x70 or 8)
            }
            // Passes the rich string and its list unchanged; no skip test is done in this branch.
            6 -> AnnotatedTextContent.annotated(
                first as RichString?,
                second as List<*>?,
                composer,
                w_2.E1(flags or 1)
            )
            7 -> {
                if ((changedMask and 0xb) == 2) {
                    val core = composer as Composer
                    if (core.skipping) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val content = first as Function3<Any?, Any?, Any?, Any?>
                // progress must be a ValueState whose value is a Number; anything else fails the
                // cast below at call time.
                val progress = second as ValueState
                @Suppress("UNUSED_VARIABLE")
                val animationSpec = ProgressDefaults.spec
                // The state is read on each non-skipped run and converted to Float, so the content
                // always receives the current value rather than one captured at construction.
                content.invoke((progress.getValue() as Number).toFloat(), composer, flags shr 6 and 0x70)
            }
            8 -> {
                if ((changedMask and 0xb) == 2) {
                    val core = composer as Composer
                    if (core.skipping) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // second is wrapped in a ComposableWrapper of kind 8 carrying flags and passed
                // through p0_2.C with a fixed key; 48 is a constant flag word for provideTextStyle
                // rather than one derived from flags.
                TextComposables.provideTextStyle(
                    (first as TypographySet).providedStyle,
                    p0_2.C(composer, 181426554, ComposableWrapper(flags, 8, second as Function2<Any?, Any?, Any?>?)),
                    composer,
                    48
                )
            }
            9 -> {
                if ((changedMask and 0xb) == 2) {
                    val core = composer as Composer
                    if (core.skipping) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                (first as Function3<Any?, Any?, Any?, Any?>).invoke(
                    (second as ScaffoldValues).padding, composer, flags shr 9 and 0x70
                )
            }
            10 -> {
                if ((changedMask and 0xb) == 2) {
                    val core = composer as Composer
                    if (core.skipping) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // Builds a one-element array so only ContentLocals.local is provided, bound to
                // first, while second runs as the content.
                ComposeSupport.provideLocals(
                    arrayOf<ProvidedLocalValue>(ContentLocals.local.provides(first as ProvidedData?)),
                    second as Function2<Any?, Any?, Any?>?,
                    composer,
                    flags shr 15 and 0x70 or 8
                )
            }
            11 -> {
                if ((changedMask and 0xb) == 2) {
                    val core = composer as Composer
                    if (core.skipping) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val content = first as Function3<Any?, Any?, Any?, Any?>
                val sheetScope = second as BottomSheetScope?
                z0_2.n(sheetScope)
                // The content is called with the sheet scope, which may be null since the cast
                // allows it.
                content.invoke(sheetScope, composer, flags shr 3 and 0x70)
            }
            12 -> {
                // The captured array is copied before being handed on, so anything provideLocals
                // does with its array cannot alter the values this dispatcher keeps for later
                // runs.
                val values = first as Array<ProvidedLocalValue>
                ComposeSupport.provideLocals(
                    values.copyOf(),
                    second as Function2<Any?, Any?, Any?>?,
                    composer,
                    w_2.E1(flags or 1)
                )
            }
            13 -> {
                z0_2.r("nc", composer)
                (first as ComposableBlock).invoke(second, composer, w_2.E1(flags) or 1)
            }
            14 -> o0_2.a(
                first as AndroidComposeView?,
                second as Function2<Any?, Any?, Any?>?,
                composer,
                w_2.E1(flags or 1)
            )
            // This branch passes flags or 1 directly, without w_2.E1.
            15 -> GridContent.items(first as List<*>?, second as Collection<*>?, composer, flags or 1)
            // Receives the captured Throwable and a Function0 alongside it.
            16 -> androidx.room.migration.bundle.a_2.C0(
                first as Throwable?,
                second as Function0<Any?>?,
                composer,
                w_2.E1(flags or 1)
            )
            17 -> {
                if ((changedMask and 0xb) == 2) {
                    val core = composer as Composer
                    if (core.skipping) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // A null string makes this branch emit nothing at all after the skip test; no
                // column, row or content call happens.
                val text = first as String?
                if (text != null) {
                    val content = second as Function3<Any?, Any?, Any?, Any?>
                    val core = composer as Composer
                    // Column node
                    core.startReplaceableGroup(-483455358)
                    // The column policy uses top arrangement and the column alignment, and is
                    // resolved before the column's node group opens.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.top, Alignments.columnAlignment, core
                    )
                    core.startReplaceableGroup(-1323940314)
                    val keyHash = core.compoundKeyHash
                    val localMap = core.currentCompositionLocalMap()
                    UiNodeInfo.companion.javaClass
                    val nodeFactory = UiNodeSetters.nodeFactory
                    val columnContent = androidx.compose.ui.layout.a_2.o(modifier)
                    // If the applier is not an Applier, this throws before any node is created.
                    // The result is computed once and reused for the row node.
                    val hasApplier = core.applier is Applier
                    if (!hasApplier) {
                        j_2.s0()
                        throw NullPointerException()
                    }
                    core.startReusableNode()
                    if (core.inserting) {
                        // A fresh node is created only while inserting; during recomposition the
                        // existing node is reused, and the setters below update it in place.
                        core.createNode(nodeFactory)
                    } else {
                        core.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    j_2.e1(core, columnPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    j_2.e1(core, localMap, setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current compound key hash, so an unchanged node is not
                    // rewritten on each recomposition.
                    if (core.inserting || !z0_2.g(core.rememberedValue(), keyHash)) {
                        LayoutEmitter.applyKeyHash(keyHash, core, keyHash, setKeyHash)
                    }
                    LayoutEmitter.emitSkippable(core, columnContent, core, zero, 2058660585)
                    // Row node inside the column
                    val rowAlignment = Alignments.rowAlignment
                    core.startReplaceableGroup(693286680)
                    // The row is built the same way as the column, with start arrangement and the
                    // row alignment, and sits inside the column's content.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, rowAlignment, core)
                    core.startReplaceableGroup(-1323940314)
                    val rowKeyHash = core.compoundKeyHash
                    val rowLocalMap = core.currentCompositionLocalMap()
                    val rowContent = androidx.compose.ui.layout.a_2.o(modifier)
                    if (!hasApplier) {
                        j_2.s0()
                        throw NullPointerException()
                    }
                    core.startReusableNode()
                    if (core.inserting) {
                        core.createNode(nodeFactory)
                    } else {
                        core.useNode()
                    }
                    j_2.e1(core, rowPolicy, setMeasurePolicy)
                    j_2.e1(core, rowLocalMap, setLocalMap)
                    if (core.inserting || !z0_2.g(core.rememberedValue(), rowKeyHash)) {
                        LayoutEmitter.applyKeyHash(rowKeyHash, core, rowKeyHash, setKeyHash)
                    }
                    LayoutEmitter.emitSkippable(core, rowContent, core, zero, 2058660585)
                    val rowScope = RowScopeInstance.instance
                    val textColor = ComposeSupport.contentColor(core).value
                    val bodyStyle = AppTheme.typography(core).bodyStyle
                    // The text uses the current content colour and the theme's body style, and its
                    // modifier gets weight 1.0F in the row plus a semantics block; its flag word
                    // is flags shr 3 and 0xe.
                    TextComposables.text(
                        text,
                        Semantics.semantics(RowScopeApi.weight(rowScope, modifier, 1.0F), false, SemanticsBlocks.textBlock),
                        textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        bodyStyle, core, flags shr 3 and 0xe, 3120, 55288
                    )
                    // The content follows the text in the same row and receives the row scope; for
                    // flags 0x1C00 the word is 0x70 or 6 = 0x76.
                    content.invoke(rowScope, core, flags shr 6 and 0x70 or 6)
                    // Closing order mirrors the opening order: the row's group and node end first,
                    // then LayoutEmitter.closeGroups and two endReplaceableGroup calls finish the
                    // outer groups; reordering these would leave the composer's groups unbalanced.
                    core.endReplaceableGroup()
                    core.endNode()
                    LayoutEmitter.closeGroups(core, false, false, false, true)
                    core.endReplaceableGroup()
                    core.endReplaceableGroup()
                }
            }
            18 -> {
                if ((changedMask and 0xb) == 2) {
                    val core = composer as Composer
                    if (core.skipping) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // Pads the empty modifier with the values 8 and 4 before it is used for the text.
                val padded = androidx.compose.foundation.layout.a_2.r(modifier, 8, 4)
                // Copies first as the base style with text alignment value 3; a null first is
                // allowed by the cast.
                val style = TextStyleSpec.copyOf(
                    16744447, 0L, 0L, 0L, 0L, null, first as TextStyleSpec?, null, null, null,
                    TextAlignValue(3), null
                )
                // The string shown is second, and the flag word is flags shr 6 and 0xe with 0x30
                // added.
                TextComposables.text(
                    second as String?, padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, flags shr 6 and 0xe or 0x30, 0, 65532
                )
            }
            // primary must be an e0_2; its method m receives the captured Function3 and the
            // adjusted flag word.
            19 -> (first as e0_2).m(
                second as Function3<Any?, Any?, Any?, Any?>?,
                composer,
                w_2.E1(flags or 1)
            )
            20 -> {
                if ((changedMask and 0xb) == 2) {
                    val core = composer as Composer
                    if (core.skipping) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                ComposeSupport.topBar(
                    null,
                    w_2.v1(
                        if ((first as MutationMode?) !is AddingMode) R.string.nam_mutation_editing_title
                        else R.string.nam_mutation_adding_title,
                        composer
                    ),
                    p0_2.C(composer, 1306131776, ActionLambda(flags, 13, second as Function0<Any?>?)),
                    null, null, 0L, 0L, 0.0F, false, composer, 384, 505
                )
            }
            // Forwards the message dialog's config and type unchanged with the adjusted flag word.
            21 -> DialogContent.messageDialog(
                first as MessageDialogConfig?,
                second as MessageDialogType?,
                composer,
                w_2.E1(flags or 1)
            )
            // Hands the section and its Function1 to sectionView; kind 23 does the same for an
            // option.
            22 -> ComposeSupport.sectionView(
                first as SectionModel?,
                second as Function1<Any?, Any?>?,
                composer,
                w_2.E1(flags or 1)
            )
            23 -> ComposeSupport.optionView(
                first as OptionModel?,
                second as Function1<Any?, Any?>?,
                composer,
                w_2.E1(flags or 1)
            )
            // Receives a row scope and a Function0, with the same flag adjustment as the other
            // forwarding kinds.
            24 -> androidx.room.migration.bundle.a_2.s(
                first as RowScopeApi?,
                second as Function0<Any?>?,
                composer,
                w_2.E1(flags or 1)
            )
            25 -> {
                if ((changedMask and 0xb) == 2) {
                    val core = composer as Composer
                    if (core.skipping) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val text = first as String?
                val style: TextStyleSpec?
                // The current page gets the highlighted colour, others the plain colour and weight.
                if ((second as PageState).currentPage() == flags) {
                    val core = composer as Composer
                    // Each style branch opens its own replaceable group with a distinct key, so
                    // the composer can tell the two paths apart when the selected page changes.
                    core.startReplaceableGroup(-574329803)
                    val baseStyle = (core.consume(TypographyLocals.local) as TypographySet).baseStyle
                    style = TextStyleSpec.copyOf(
                        16777214, (core.consume(PaletteLocals.local) as ColorPalette).selectedColor(), 0L, 0L, 0L,
                        null, baseStyle, null, null, null, null, null
                    )
                    core.endReplaceableGroup()
                } else {
                    val core = composer as Composer
                    core.startReplaceableGroup(-574329549)
                    val baseStyle = (core.consume(TypographyLocals.local) as TypographySet).baseStyle
                    val weight = FontWeightValue.unselectedWeight
                    style = TextStyleSpec.copyOf(
                        16777210, (core.consume(PaletteLocals.local) as ColorPalette).unselectedColor(), 0L, 0L, 0L,
                        null, baseStyle, null, weight, null, null, null
                    )
                    core.endReplaceableGroup()
                }
                // The style built above is always non-null here, since both branches assign it;
                // the text's flag word is 0.
                TextComposables.text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65534
                )
            }
            // Receives an item group and a Function1 with the adjusted flag word.
            26 -> androidx.room.migration.bundle.a_2.A0(
                first as ItemGroup?,
                second as Function1<Any?, Any?>?,
                composer,
                w_2.E1(flags or 1)
            )
            // Forwards an item detail and its Function0 to DetailContent.detailRow.
            27 -> DetailContent.detailRow(
                first as ItemDetail?,
                second as Function0<Any?>?,
                composer,
                w_2.E1(flags or 1)
            )
            // Here the modifier comes first and the summary second, the reverse of the
            // value-then-callback order most kinds use.
            28 -> DialogContent.summaryRow(
                first as UiModifier?,
                second as ItemSummary?,
                composer,
                w_2.E1(flags or 1)
            )
            else -> DialogContent.footerRow(
                first as ItemFooter?,
                second as Function0<Any?>?,
                composer,
                w_2.E1(flags or 1)
            )
        }
    }
}
