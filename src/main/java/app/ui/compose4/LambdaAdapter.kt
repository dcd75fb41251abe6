/*
 * Packs many unrelated composable, layout, modifier and click callbacks into one three-argument
 * function object: the integer kind given at construction picks the branch, and captured holds the
 * model that branch reads. The generic invoke casts its three untyped arguments to what the kind
 * expects. It then either handles the branch inline or hands off to a typed helper: the
 * SectionScope or ButtonRowScope overload, composedBlock for modifier factories,
 * boxWithConstraintsContent for constrained-box content, or layoutBlock for measure callbacks.
 * Kind 3's modifier builds a kind-2 adapter around a MinSizeCache, and layoutBlock later reads
 * that cache to enlarge measurement constraints, so those two kinds share one object. Composable
 * branches follow the runtime's group protocol: every start call must be matched by its end in the
 * same order, and skip checks run before any group is opened.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose4

import alignment.Alignments
import android.content.res.Configuration
import animation.AnimationSpec
import animation.TransitionSegment
import banner.BannerState
import buttons.ButtonLabel
import cards.CardLambda
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_ui.compose.component.CardContent
import com.dorredor.android.core_ui.compose.component.ComponentLabel
import com.dorredor.android.ellezo_v2.CaseDispatchLambda
import com.dorredor.android.shopSimilar.ui.ShopSimilarFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixFragment
import com.medallia.digital.mobilesdk.r4_2
import common.ComposeCommon
import design.DesignTheme
import app.shoppinglist5.ErrorBanner
import font.FontFamilyResolver
import font.FontFamilyResolverImpl
import font.FontWeight
import foundation.MagnifierDefaults
import foundation.MagnifierSizeLambda
import foundation.MagnifierSource
import foundation.ThemeShapes
import kotlin.jvm.internal.Lambda
import launching.Launcher
import layout.Arrangements
import layout.BoxConstraintsScope
import layout.ButtonRowScope
import layout.ColumnPolicies
import layout.RowPolicies
import layout.SectionScope
import androidx.compose.foundation.lazy.LazyItemScope
import lists.ItemsLambda
import magnifier.MagnifierCenterLambda
import magnifier.MagnifierModifierLambda
import markers.Markers
import material.IconComposable
import material.SurfaceComposable
import app.ui.compose2.TextComposable
import androidx.compose.material.Typography
import material.TypographyLocals
import measure.Measurable
import measure.MeasureResult
import measure.MeasureScope
import app.syvanix.AddSyvaNixProductToTrolley
import missing.MissingAnythingProduct
import nodes.WeightModifiers
import placeholder.PlaceholderText
import productconfig.ProductConfig
import promo.PromoCodeState
import promo.PromoSummary
import promorows.PromoRowLambda
import ranges.Ranges
import rows.SectionRow
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import screens.ScreenState
import shopping.InfoSection
import shopping.SectionItem
import app.productdetail.AddToTrolleyAction
import strings.Strings
import style.TextAlign
import summary.SummaryModel
import tabs.TabItem
import text.TextStyle
import textfield.MinSizeCache
import textfield.TextMeasureHelpers
import theme.ThemeColors
import theme.ThemeLocals
import androidx.compose.ui.Modifier
import app.lordania.ModifierCompanion
import uinode.UiNodeSetters
import unit.Constraints
import unit.Density
import unit.IntSize
import app.engine.LayoutDirection

/**
 * Three-argument lambda shared by several composables; [kind] selects the body and
 * [captured] holds the value that body closes over.
 */
class LambdaAdapter(@JvmField val kind: Int, @JvmField val captured: Any?) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Bodies for kinds 14 and 15, reached from the generic invoke. Both draw the same section row
     * and differ only in the group key and the inner content lambda built from captured.
     */
    fun invoke(scope: SectionScope, composer: Composer, changed: Int) {
        val companion = ModifierCompanion.instance
        when (kind) {
            14 -> {
                // Skip check: when changed masked with 0x51 equals 16 and the composer reports
                // skipping, skipToGroupEnd reuses the previous output and nothing below runs. With
                // changed = 16 this can skip; with changed = 0 the masked value is 0, so the row
                // is always drawn.
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The one 4f value is passed to the modifier call and twice to sectionRow, so
                // changing it moves all three together.
                val spacing = 4f
                // Row content is a CaseDispatchLambda of kind 14 over the captured value, passed
                // to p0_2.C with the composer and a fixed key. Captured must be a SummaryModel
                // here, or the cast throws.
                SectionRow.sectionRow(
                    androidx.compose.foundation.layout.a_2.u(companion, 0.0f, spacing, 0.0f, 0.0f, 13), null, null, spacing,
                    null, spacing, null,
                    com.google.android.play.core.oblanex.p0_2.C(composer, -1998949857, CaseDispatchLambda(14, captured as SummaryModel)),
                    composer, 12782598, 86
                )
                return
            }
            else -> {
                // Reached only for kind 15, because the generic invoke routes just kinds 14 and 15
                // to this overload. It matches kind 14 except for its key and a PromoRowLambda
                // built over the captured PromoSummary with argument 1.
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val spacing = 4f
                SectionRow.sectionRow(
                    androidx.compose.foundation.layout.a_2.u(companion, 0.0f, spacing, 0.0f, 0.0f, 13), null, null, spacing,
                    null, spacing, null,
                    com.google.android.play.core.oblanex.p0_2.C(composer, -1995669722, PromoRowLambda(captured as PromoSummary, 1)),
                    composer, 12782598, 86
                )
                return
            }
        }
    }

    /**
     * Bodies for kinds 5, 6 and 9, each drawing one text inside a button row. The else branch
     * serves kind 9, because the generic invoke routes only those three kinds here.
     */
    fun invoke(scope: ButtonRowScope, composer: Composer, changed: Int) {
        when (kind) {
            5 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 5: the text is the string resolved from the captured ButtonLabel's titleRes
                // through w_2.v1 with the composer, drawn with default text arguments.
                TextComposable.text(
                    com.google.crypto.tink.internal.w_2.v1((captured as ButtonLabel).titleRes, composer), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return
            }
            6 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 6 shows the captured label's value via toString. Its style copies the
                // current typography's bodyStyle with the theme text color, the emphasis weight
                // and the value r4_2.V(10).
                val label = (captured as ComponentLabel).value.toString()
                val typographyLocal = TypographyLocals.localTypography
                val impl = composer as Composer
                val bodyStyle = (impl.consume(typographyLocal) as Typography).bodyStyle
                val weight = FontWeight.EMPHASIS_WEIGHT
                // Reading the colors local is wrapped in its own replaceable group. The start and
                // end must stay paired, or the composer's group stack is left unbalanced.
                impl.startReplaceableGroup(-1912801356)
                val colors = impl.consume(ThemeLocals.localColors) as ThemeColors
                impl.endReplaceableGroup()
                TextComposable.text(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copyStyle(16777208, colors.textColor, r4_2.V(10), 0L, 0L, null, bodyStyle, null, weight, null, null, null),
                    composer, 0, 0, 65534
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 9: same as kind 5, but the string comes from the captured ErrorBanner's
                // actionRes.
                TextComposable.text(
                    com.google.crypto.tink.internal.w_2.v1((captured as ErrorBanner).actionRes, composer), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return
            }
        }
    }

    /**
     * Entry point for every kind. Each branch casts the untyped arguments to what that kind
     * expects, and a wrong type fails with a ClassCastException. Composable branches return Unit;
     * modifier and measure branches return their result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            // Kinds 0 and 2 are measure callbacks: the third argument is a Constraints wrapper
            // whose packed value goes to layoutBlock.
            0 -> return layoutBlock(first as MeasureScope, second as Measurable, (third as Constraints).value)
            // Kind 1 ignores the transition segment and the flags and always returns the captured
            // AnimationSpec. The cast of the third argument still rejects a non-number.
            1 -> {
                first as TransitionSegment
                val composer = second as Composer
                (third as Number).toInt()
                val impl = composer as Composer
                impl.startReplaceableGroup(438406499)
                val spec = captured as AnimationSpec<*>
                impl.endReplaceableGroup()
                return spec
            }
            2 -> return layoutBlock(first as MeasureScope, second as Measurable, (third as Constraints).value)
            // Kinds 3 and 4 are modifier factories: the flags are cast but unused, and
            // composedBlock returns the modifier for the kind.
            3 -> {
                val modifier = first as Modifier
                val composer = second as Composer
                (third as Number).toInt()
                return composedBlock(modifier, composer)
            }
            4 -> {
                val modifier = first as Modifier
                val composer = second as Composer
                (third as Number).toInt()
                return composedBlock(modifier, composer)
            }
            // Kinds 5, 6 and 9 go to the ButtonRowScope overload, which switches on kind again to
            // pick the label source.
            5 -> {
                invoke(first as ButtonRowScope, second as Composer, (third as Number).toInt())
                return Unit
            }
            6 -> {
                invoke(first as ButtonRowScope, second as Composer, (third as Number).toInt())
                return Unit
            }
            // Kinds 7, 10, 12 and 17 all go to boxWithConstraintsContent, which chooses the body
            // by kind.
            7 -> {
                boxWithConstraintsContent(first as BoxConstraintsScope, second as Composer, (third as Number).toInt())
                return Unit
            }
            // Kind 8 renders one lazy list item. After the usual skip check it passes the captured
            // SectionItem, with the composer and fixed flags, to a_2.K.
            8 -> {
                first as LazyItemScope
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                androidx.room.migration.bundle.a_2.K(null, true, kotlin.jvm.internal.j_2.b, captured as SectionItem, composer, 4528, 1)
                return Unit
            }
            9 -> {
                invoke(first as ButtonRowScope, second as Composer, (third as Number).toInt())
                return Unit
            }
            10 -> {
                boxWithConstraintsContent(first as BoxConstraintsScope, second as Composer, (third as Number).toInt())
                return Unit
            }
            // Kind 11 is a plain callback taking a ProductConfig, a Product and an Int position,
            // not a composable. It builds an AddToTrolleyAction for the captured fragment's view
            // model, with the fragment's toString as source text, and hands it to Launcher.launch
            // along with e0_2.k0(viewModel).
            11 -> {
                val config = first as ProductConfig
                val product = second as Product
                val position = (third as Number).toInt()
                val fragment = captured as ShopSimilarFragment
                val viewModel = fragment.similarViewModel()
                val source = fragment.toString()
                Launcher.launch(
                    kotlinx.coroutines.e0_2.k0(viewModel), null, null,
                    AddToTrolleyAction(viewModel, product, position, config, source, null), 3
                )
                return Unit
            }
            12 -> {
                boxWithConstraintsContent(first as BoxConstraintsScope, second as Composer, (third as Number).toInt())
                return Unit
            }
            // Kind 13 takes its arguments in a different order from kind 11: the product first,
            // the Int position second and a Boolean third. It launches AddSyvaNixProductToTrolley
            // for the captured SyvaNixFragment's view model in the same way.
            13 -> {
                val missingProduct = first as MissingAnythingProduct
                val position = (second as Number).toInt()
                val checked = third as Boolean
                val fragment = captured as SyvaNixFragment
                val viewModel = fragment.syvaNixViewModel()
                val source = fragment.toString()
                Launcher.launch(
                    kotlinx.coroutines.e0_2.k0(viewModel), null, null,
                    AddSyvaNixProductToTrolley(missingProduct, position, viewModel, source, checked, null), 3
                )
                return Unit
            }
            // Kinds 14 and 15 go to the SectionScope overload.
            14 -> {
                invoke(first as SectionScope, second as Composer, (third as Number).toInt())
                return Unit
            }
            15 -> {
                invoke(first as SectionScope, second as Composer, (third as Number).toInt())
                return Unit
            }
            // Kind 16 decorates a text field: the first argument is the inner field composable,
            // drawn after the optional hint.
            16 -> {
                val innerTextField = first as Function2<Any?, Any?, Any?>
                val composer = second as Composer
                var changed = (third as Number).toInt()
                // When the caller leaves the bits under mask 0xe unset, they are filled from
                // changedInstance: 4 if the inner field instance changed, else 2. With changed =
                // 16 and an unchanged field, changed becomes 18, and 18 and 0x5b is 18, so the
                // body may skip. A changed field gives 20, and 20 and 0x5b is 16, which forces the
                // body to run.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (!(composer as Composer).changedInstance(innerTextField)) 2 else 4
                }
                if ((changed and 0x5b) == 18) {
                    val impl = composer as Composer
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as Composer
                // The group is opened and closed whether or not the hint is drawn, so its slot
                // stays in place as the code goes from empty to non-empty.
                impl.startReplaceableGroup(2032722166)
                // Show the hint only while no promo code has been typed
                if ((captured as PromoCodeState).code.isEmpty()) {
                    val hint = com.google.crypto.tink.internal.w_2.v1(R.string.enter_a_promo_code, impl)
                    PlaceholderText.placeholderText(0, 26, DesignTheme.typography(impl).placeholderStyle, impl, null, null, null, hint)
                }
                impl.endReplaceableGroup()
                // The inner field gets only its own change bits (changed and 0xe), so the caller's
                // other flag bits are not forwarded to it.
                innerTextField.invoke(impl, changed and 0xe)
                return Unit
            }
            17 -> {
                boxWithConstraintsContent(first as BoxConstraintsScope, second as Composer, (third as Number).toInt())
                return Unit
            }
            else -> {
                // Any kind not listed above draws a tab icon: the first argument is the icon
                // resource id, and captured must be a TabItem.
                val iconRes = (first as Number).toInt()
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // Same flag fill-in as kind 16, but keyed on changedInt of the resource id, so a
                // new icon id stops the body from being skipped.
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as Composer).changedInt(iconRes)) 2 else 4) else changed) and 0x5b)
                    == 18
                ) {
                    val impl = composer as Composer
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.l(ModifierCompanion.instance, 24f)
                val painter = ComposeCommon.painterFromResource(iconRes, composer)
                val impl: Composer
                val tint: Long
                // Selected and unselected tints are read under different group keys, so switching
                // selection swaps the group instead of reusing it. The single endReplaceableGroup
                // below closes whichever group was opened.
                if ((captured as TabItem).selected) {
                    impl = composer as Composer
                    impl.startReplaceableGroup(2048024947)
                    tint = DesignTheme.colors(impl).selectedColor
                } else {
                    impl = composer as Composer
                    impl.startReplaceableGroup(2048024999)
                    tint = DesignTheme.colors(impl).unselectedColor
                }
                impl.endReplaceableGroup()
                // The icon gets the painter loaded from the resource id, a null content
                // description, the modifier and the chosen tint.
                IconComposable.icon(painter, null, modifier, tint, composer, 440, 0)
                return Unit
            }
        }
    }

    /**
     * Modifier factories for kind 3 and, in the else branch, kind 4. Each opens one outer
     * replaceable group, reads composition locals and remembered slots inside it, and closes that
     * group only after the result is built.
     */
    fun composedBlock(modifier: Modifier, composer: Composer): Modifier {
        // Markers.EMPTY is compared by identity against rememberedValue to detect a slot that has
        // never been written.
        val empty = Markers.EMPTY
        when (kind) {
            3 -> {
                val impl = composer as Composer
                impl.startReplaceableGroup(1582736677)
                val density = impl.consume(androidx.compose.ui.platform.g1_2.e) as Density
                val resolver = impl.consume(androidx.compose.ui.platform.g1_2.h) as FontFamilyResolver
                val direction = impl.consume(androidx.compose.ui.platform.g1_2.k) as LayoutDirection
                val style = captured as TextStyle
                // Remembered derived style: e0_2.d1 recomputes it when the captured style or the
                // layout direction changes; otherwise it is reused from the slot.
                impl.startReplaceableGroup(511388516)
                val styleChanged = impl.changed(style) or impl.changed(direction)
                var resolved = impl.rememberedValue()
                if (styleChanged || resolved === empty) {
                    resolved = kotlinx.coroutines.e0_2.d1(style, direction)
                    impl.updateRememberedValue(resolved)
                }
                impl.endReplaceableGroup()
                val resolvedStyle = resolved as TextStyle
                impl.startReplaceableGroup(511388516)
                // The typeface is resolved again only when the resolver or the resolved style
                // changes. Missing span attributes fall back before resolve is called: a span
                // style with only fontFamily set resolves with DEFAULT_WEIGHT, style value 0 and
                // synthesis value 1.
                val fontChanged = impl.changed(resolver) or impl.changed(resolvedStyle)
                var typeface = impl.rememberedValue()
                if (fontChanged || typeface === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val weight = spanStyle.fontWeight
                    val fontWeight = if (weight == null) FontWeight.DEFAULT_WEIGHT else weight
                    val fontStyle = spanStyle.fontStyle
                    val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
                    val fontSynthesis = spanStyle.fontSynthesis
                    val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.value else 1
                    typeface = (resolver as FontFamilyResolverImpl).resolve(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue)
                    impl.updateRememberedValue(typeface)
                }
                impl.endReplaceableGroup()
                // The resolve result is treated as a State, so reading value below gives the
                // typeface current at this composition.
                val typefaceState = typeface as State<*>
                // The MinSizeCache is created once for this slot and afterwards mutated in place.
                // The field updates below rely on it being the same object across recompositions.
                impl.startReplaceableGroup(-492369756)
                var cache = impl.rememberedValue()
                if (cache === empty) {
                    cache = MinSizeCache(direction, density, resolver, style, typefaceState.value)
                    impl.updateRememberedValue(cache)
                }
                impl.endReplaceableGroup()
                val sizeCache = cache as MinSizeCache
                val currentTypeface = typefaceState.value
                // Recompute the minimum size only when one of its inputs changed
                if (direction !== sizeCache.layoutDirection || density != sizeCache.density
                    || resolver != sizeCache.fontFamilyResolver
                    || resolvedStyle != sizeCache.resolvedStyle
                    || currentTypeface != sizeCache.typeface
                ) {
                    // All five inputs are stored before minSize is computed, so the next
                    // composition compares against the values this size was measured with. The
                    // size comes from measuring SAMPLE_TEXT with the resolved style, density and
                    // resolver and a final argument of 1.
                    sizeCache.layoutDirection = direction
                    sizeCache.density = density
                    sizeCache.fontFamilyResolver = resolver
                    sizeCache.resolvedStyle = resolvedStyle
                    sizeCache.typeface = currentTypeface
                    sizeCache.minSize = TextMeasureHelpers.computeSize(resolvedStyle, density, resolver, TextMeasureHelpers.SAMPLE_TEXT, 1)
                }
                // The returned modifier wraps a kind-2 LambdaAdapter around this same cache
                // object, and layoutBlock reads minSize from it each time it measures.
                val result = androidx.compose.ui.layout.a_2.l(ModifierCompanion.instance, LambdaAdapter(2, sizeCache))
                impl.endReplaceableGroup()
                return result
            }
            else -> {
                // Kind 4 sets up a magnifier. A remembered mutable IntSize state starts at
                // IntSize(0L) and is shared by the center lambda (built with the captured
                // MagnifierSource and 7) and by the size callback.
                val impl = composer as Composer
                impl.startReplaceableGroup(1980580247)
                val density = impl.consume(androidx.compose.ui.platform.g1_2.e) as Density
                impl.startReplaceableGroup(-492369756)
                var sizeState = impl.rememberedValue()
                if (sizeState === empty) {
                    sizeState = ComposeCommon.stateOf(IntSize(0L))
                    impl.updateRememberedValue(sizeState)
                }
                impl.endReplaceableGroup()
                val magnifierSize = sizeState as MutableState<*>
                val center = MagnifierCenterLambda(captured as MagnifierSource, 7, magnifierSize)
                impl.startReplaceableGroup(511388516)
                // The size callback is rebuilt only when the size state object or the density
                // changes; it receives the density, the size state and 1.
                val sizeChanged = impl.changed(magnifierSize) or impl.changed(density)
                var sizeCallback = impl.rememberedValue()
                if (sizeChanged || sizeCallback === empty) {
                    sizeCallback = MagnifierSizeLambda(density, magnifierSize, 1)
                    impl.updateRememberedValue(sizeCallback)
                }
                impl.endReplaceableGroup()
                val onSizeChanged = sizeCallback as Function1<*, *>
                val springSpec = MagnifierDefaults.SPRING
                // The result is a_2.P0 applied to the incoming modifier and a
                // MagnifierModifierLambda holding the center lambda and the size callback. The
                // outer group closes only after it.
                val result = androidx.room.migration.bundle.a_2.P0(modifier, MagnifierModifierLambda(center, 2, onSizeChanged))
                impl.endReplaceableGroup()
                return result
            }
        }
    }

    /**
     * Content for kinds 7, 10, 12 and, in the else branch, 17, each placed inside a box that
     * exposes its constraints through scope.
     */
    fun boxWithConstraintsContent(scope: BoxConstraintsScope, composer: Composer, changed: Int) {
        val zero = 0
        val companion = ModifierCompanion.instance
        when (kind) {
            7 -> {
                // Kind 7 fills the unset low bits from changed(scope). It skips when the result
                // masked with 0x5b equals 18 and the composer is skipping, the same rule as kind
                // 16.
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as Composer).changed(scope)) 2 else 4) else changed) and 0x5b) == 18) {
                    val impl = composer as Composer
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The flag is true only when the box's maxWidth is strictly greater than the theme
                // breakpoint, so a maxWidth equal to the breakpoint gives false. The surface uses
                // the theme card shape and a CardLambda of kind 1 over the captured CardContent
                // and this flag.
                val wide = scope.maxWidth().compareTo(DesignTheme.breakpoints(composer).breakpoint) > 0
                SurfaceComposable.surface(
                    scope.align(companion, Alignments.BOX_ALIGNMENT), ThemeShapes.current(composer).cardShape(), 0L, 0,
                    com.google.android.play.core.oblanex.p0_2.C(
                        composer, -404738921,
                        CardLambda(1, captured as CardContent, wide)
                    ), composer, 27648, 4
                )
                return
            }
            10 -> {
                // Kind 10 builds an info section. It applies the same flag fill-in as kind 7,
                // written with the branches swapped, and then emits a column directly through the
                // composer's node calls.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(scope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as Composer
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val maxWidth = scope.maxWidth()
                val padded = androidx.compose.foundation.layout.a_2.q(companion, 16f)
                val columnAlignment = Alignments.COLUMN_ALIGNMENT
                val spacing = Arrangements.spacedBy(4f)
                val section = captured as InfoSection
                val impl = composer as Composer
                // Outer column with 4f spacing. The group keys, node creation or reuse, and the
                // setters for measure policy, locals and key hash must stay in this order, and
                // must stay matched by the closing calls at the end of the branch.
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing, columnAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val nodeFactory = UiNodeSetters.nodeFactory
                val content = androidx.compose.ui.layout.a_2.o(padded)
                // The applier check is made once, and its result is reused for the nested item
                // node below.
                val validApplier = impl.applier is Applier
                if (!validApplier) {
                    kotlin.jvm.internal.j_2.s0()
                }
                // While the composer is inserting, a new node is made from nodeFactory; on
                // recomposition the existing node is reused in place.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                kotlin.jvm.internal.j_2.e1(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = UiNodeSetters.setLocalMap
                kotlin.jvm.internal.j_2.e1(impl, localMap, setLocalMap)
                val setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash
                // The composite key hash is written only when inserting or when the remembered
                // value differs from the current hash, so an unchanged hash causes no write.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setCompositeKeyHash)
                }
                ComposeHelpers.applyMaterialized(impl, content, impl, zero, 2058660585)
                val title = section.title
                // Title and items each sit in their own group, opened and closed even when the
                // value is null. A null title or item list therefore leaves an empty group, not a
                // missing one.
                impl.startReplaceableGroup(1949517061)
                if (title != null) {
                    val bodyStyle = (impl.consume(TypographyLocals.localTypography) as Typography).bodyStyle
                    // The title string comes from resolving section.title with the composer; it
                    // uses the body typography with TextAlign(3).
                    TextComposable.text(
                        title.resolve(impl), null, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                        null, bodyStyle, impl, 0, 0, 65022
                    )
                }
                impl.endReplaceableGroup()
                impl.startReplaceableGroup(405403735)
                val items = section.items
                if (items != null) {
                    // Both layouts share one ItemsLambda of kind 2 over the items; only the
                    // container and the modifier and flags passed to it differ.
                    val itemsContent = ItemsLambda(2, items)
                    // Narrow screens stack the items, wider ones lay them out in a row
                    if (ScreenSizes.useColumnLayout(impl.consume(androidx.compose.ui.platform.o0_2.a) as Configuration, maxWidth, impl)) {
                        // Column branch: items fill the width with 2f spacing, and the items
                        // lambda gets a fresh fill modifier and flags 6. The branch closes with
                        // endReplaceableGroup, endNode and closeGroups.
                        impl.startReplaceableGroup(1947743208)
                        val fullWidth = androidx.compose.foundation.layout.c_2.f(companion)
                        val itemSpacing = Arrangements.spacedBy(2f)
                        impl.startReplaceableGroup(-483455358)
                        val itemsPolicy = ColumnPolicies.columnMeasurePolicy(itemSpacing, columnAlignment, impl)
                        impl.startReplaceableGroup(-1323940314)
                        val itemsKeyHash = impl.compoundKeyHash
                        val itemsLocalMap = impl.currentCompositionLocalMap()
                        val itemsNodeContent = androidx.compose.ui.layout.a_2.o(fullWidth)
                        if (!validApplier) {
                            kotlin.jvm.internal.j_2.s0()
                        }
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(nodeFactory)
                        } else {
                            impl.useNode()
                        }
                        kotlin.jvm.internal.j_2.e1(impl, itemsPolicy, setMeasurePolicy)
                        kotlin.jvm.internal.j_2.e1(impl, itemsLocalMap, setLocalMap)
                        if (impl.inserting || impl.rememberedValue() != itemsKeyHash) {
                            ComposeHelpers.applyCompositeKeyHash(itemsKeyHash, impl, itemsKeyHash, setCompositeKeyHash)
                        }
                        ComposeHelpers.applyMaterialized(impl, itemsNodeContent, impl, zero, 2058660585)
                        itemsContent.invoke(androidx.compose.foundation.layout.c_2.f(companion), impl, 6)
                        impl.endReplaceableGroup()
                        impl.endNode()
                        ComposeHelpers.closeGroups(impl, false, false, false)
                    } else {
                        // Row branch: 8f spacing with ROW_ALIGNMENT, and the items lambda gets a
                        // weight of 1.0 with true and flags 0. The branch closes with
                        // closeNodeGroups before ending its own group.
                        impl.startReplaceableGroup(1947743578)
                        val fullWidth = androidx.compose.foundation.layout.c_2.f(companion)
                        val itemSpacing = Arrangements.spacedBy(8f)
                        val rowAlignment = Alignments.ROW_ALIGNMENT
                        impl.startReplaceableGroup(693286680)
                        val itemsPolicy = RowPolicies.rowMeasurePolicy(itemSpacing, rowAlignment, impl)
                        impl.startReplaceableGroup(-1323940314)
                        val itemsKeyHash = impl.compoundKeyHash
                        val itemsLocalMap = impl.currentCompositionLocalMap()
                        val itemsNodeContent = androidx.compose.ui.layout.a_2.o(fullWidth)
                        if (!validApplier) {
                            kotlin.jvm.internal.j_2.s0()
                        }
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(nodeFactory)
                        } else {
                            impl.useNode()
                        }
                        kotlin.jvm.internal.j_2.e1(impl, itemsPolicy, setMeasurePolicy)
                        kotlin.jvm.internal.j_2.e1(impl, itemsLocalMap, setLocalMap)
                        if (impl.inserting || impl.rememberedValue() != itemsKeyHash) {
                            ComposeHelpers.applyCompositeKeyHash(itemsKeyHash, impl, itemsKeyHash, setCompositeKeyHash)
                        }
                        ComposeHelpers.applyMaterialized(impl, itemsNodeContent, impl, zero, 2058660585)
                        if (!(1.0f > 0.0)) {
                            val message = Strings.concat("invalid weight ", 1.0f, "; must be greater than zero")
                            throw IllegalArgumentException(message.toString())
                        }
                        itemsContent.invoke(WeightModifiers.weight(1.0f, true, companion), impl, zero)
                        ComposeHelpers.closeNodeGroups(impl, false, true, false, false)
                        impl.endReplaceableGroup()
                    }
                }
                // Closes the node and groups opened for the outer column. Any change to the
                // opening calls above must be mirrored here, or the composer's group stack goes
                // out of balance.
                ComposeHelpers.closeNodeGroups(impl, false, false, true, false)
                impl.endReplaceableGroup()
                return
            }
            // Kind 12 draws the captured ScreenState through ComposeCommon.screenContent, passing
            // it a value that a_2.D1 returns for the composer.
            12 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                ComposeCommon.screenContent(captured as ScreenState, androidx.room.migration.bundle.a_2.D1(composer), composer, 8)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val banner = captured as BannerState
                val configurationLocal = androidx.compose.ui.platform.o0_2.a
                au.com.melmeren.point.net.engine.k1_2.k(
                    banner,
                    ((composer as Composer).consume(configurationLocal) as Configuration).screenWidthDp.toFloat().compareTo(640f) >= 0,
                    composer, 8
                )
                return
            }
        }
    }

    /**
     * Measure logic for kind 0 and, in the else branch, kind 2. Each measures the single child and
     * reports a layout of exactly the measured child's size.
     */
    fun layoutBlock(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        when (kind) {
            0 -> {
                // Kind 0 measures with the incoming constraints unchanged and places the child
                // through a PlaceWithSourceLambda holding the captured PlacementSource.
                val placeable = measurable.measure(constraints)
                return scope.layout(placeable.width, placeable.height, emptyMap(), PlaceWithSourceLambda(placeable, 1, captured as PlacementSource))
            }
            else -> {
                androidx.compose.foundation.layout.c_2.a(ModifierCompanion.instance, Float.NaN, Float.NaN)
                // The cached size comes from the MinSizeCache that kind 3 of composedBlock built:
                // its upper 32 bits give the width, and IntSize.height gives the height. With a
                // cached width of 120, width bounds 0 to 300 give 120, bounds 200 to 300 give 200,
                // and bounds 0 to 100 give 100.
                val minSize = (captured as MinSizeCache).minSize
                // Widen and heighten the constraints to the cached minimum size, kept within their bounds
                val placeable = measurable.measure(
                    Constraints.copy(
                        constraints,
                        Ranges.coerceIn((minSize shr 32).toInt(), Constraints.minWidth(constraints), Constraints.maxWidth(constraints)), 0,
                        Ranges.coerceIn(IntSize.height(minSize), Constraints.minHeight(constraints), Constraints.maxHeight(constraints)), 0, 10
                    )
                )
                // The child is placed through a PlaceableLambda of kind 6. The reported size is
                // the child's measured size, not the cached minimum.
                return scope.layout(placeable.width, placeable.height, emptyMap(), PlaceableLambda(6, placeable))
            }
        }
    }
}
