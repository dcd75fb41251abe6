/*
 * Packs many small callbacks and composable bodies into one two-argument function class, and the
 * integer kind fixed at construction picks which body runs. The generic invoke first handles the
 * non-composable kinds. These cast their two arguments and either do nothing or return a value.
 * Every other kind goes to the Composer overload, with the second argument as change flags. That
 * overload renders filter chips, a brand filter group, allergen sheets, disclaimer text, state
 * screens and surfaces. Shared instances in the companion are handed to the filter widgets, so
 * some instances serve as callbacks of others, such as the brand and allergen value handlers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.screen

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dorredor.android.core_models.home.CategoryFilter
import com.dorredor.android.core_models.home.Cta
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.ProductSearchFilterValue
import com.dorredor.android.dortatia.R
import app.ui.compose4.HashCombiner
import app.filters.FilterSuccessState
import app.filterui.DialogCallbacks
import app.home.carousel.CardTextStyles
import app.home.carousel.CarouselTextStyles
import app.icons.PreviewIcons
import app.offers.OfferBannerKt
import app.orders.widget.DiagnosticsHub
import product.item.ProductItemSource
import app.search.FilterType
import app.shared.AppUtils
import app.shoppinglist.dao.AccessibilityUtils
import app.store.StoreRow
import ixbetor.SharedHelpers
import app.ui.compose2.ThemeColors
import app.theme.FilterColors
import app.ui.compose2.BagCountLabel
import app.ui.compose2.PaletteColors
import app.ui.compose2.TextComposable
import app.ui.compose2.ThemeColorsLocal
import app.ui.compose2.TypographyLocals
import app.ui.compose2.TypographySet
import app.ui.compose3.ComposeFunctions
import app.ui.compose6.BoxLayout
import app.ui.containers.PreviewContainers
import app.ui.fonts.TextWeights
import app.ui.lambda.MessageFormatter
import app.ui.palette.TextColors
import app.ui.progress.ProgressIndicatorContent
import app.ui.semantics.ProductListContent
import app.result2.KeyValuePair
import kotlin.jvm.internal.Lambda

/** Lambda bodies for filter previews and callbacks, selected by [kind]. */
class FilterComposables(val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Each case casts its arguments before doing anything, so wrong argument types raise a
     * ClassCastException even in cases whose body ignores the values. Any kind not listed here is
     * treated as composable, so p1 must then be a Composer and p2 a Number.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kinds 3, 5 and 7 are the value-selected callbacks passed to the brand group and the
            // two allergen sheets below, and all three end in the empty acceptItem.
            3 -> acceptItem(p1 as FilterType, p2 as ProductSearchFilterValue)
            5 -> acceptItem(p1 as FilterType, p2 as ProductSearchFilterValue)
            7 -> acceptItem(p1 as FilterType, p2 as ProductSearchFilterValue)
            // Both kinds share one handler that takes a product and a string.
            24, 25 -> onProductAction(p1 as Product, p2 as String)
            // This is the only case that returns something other than Unit: it hands back the
            // Category given as p2, so (3, category) yields category, while p1 is converted to an
            // Int only through the cast and the result is dropped.
            12 -> {
                (p1 as Number).toInt()
                val item: Category = p2 as Category
                return item
            }
            // Kinds 17, 26, 27 and 28 bind or cast their arguments and return Unit with no further
            // effect.
            17 -> {
                val cta = p1 as Cta
                p2 as List<*>
                return Unit
            }
            26 -> {
                val source = p1 as ProductItemSource
                val text = p2 as String
                return Unit
            }
            27 -> {
                val filter = p1 as CategoryFilter
                (p2 as Number).toInt()
                return Unit
            }
            28 -> {
                val cta = p1 as Cta
                p2 as String
                return Unit
            }
            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }
        // Reached by the acceptItem, onProductAction and composable cases, all of which report
        // Unit to the caller.
        return Unit
    }

    /**
     * Composable bodies for the rendering kinds, where changed carries the caller's change flags.
     */
    fun invoke(composer: Composer, changed: Int) {
        // When the masked flags equal 2 and the composer reports it is skipping, nothing is
        // emitted and the group is closed at once; otherwise the body below runs again on every
        // recomposition.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> BagCountLabel.vectorIcon(48, 12, 0L, composer, null, PreviewIcons.icon(), null)
            // Kinds 1 and 2 each show one chip built from a fixed filter value with its own click
            // callback; the MSG Free chip passes true and the Gluten Free chip false for the
            // boolean argument.
            1 -> DialogCallbacks.filterValueChip(ProductSearchFilterValue(5, null, "MSG Free"), FilterCallbacks.onMsgFreeClick, true, composer, 432)
            2 -> DialogCallbacks.filterValueChip(ProductSearchFilterValue(15, null, "Gluten Free"), FilterCallbacks.onGlutenFreeClick, false, composer, 432)
            // Builds a brand filter group titled Brand from the shared brand lists, wiring
            // onBrandValueSelected (kind 3, which ignores the value) together with apply, clear
            // and close callbacks.
            4 -> {
                val brandFilter = FilterType.BRAND
                val brands = BrandFilterValues.brands
                val brandsShort = BrandFilterValues.brandsShort
                DialogCallbacks.filterGroup(
                    null, "Brand", false, FilterSuccessState(brandFilter, brands, brandsShort, true, true),
                    onBrandValueSelected, ComposeUiHelpers.onBrandApply, ComposeUiHelpers.onBrandClear,
                    ComposeUiHelpers.onBrandClose, composer, 14377392, 1
                )
            }
            // Kinds 6 and 8 render the same filter sheet and differ only in the boolean passed
            // after the flow and in their dismiss, toggle and value-selected callbacks. Each
            // builds an allergen-type success state from the brand value lists, wraps it into a
            // flow, and reads LocalContext for the StoreRow, so it must run inside a composition
            // that provides a Context.
            6 -> {
                val allergenFilter = FilterType.ALLERGEN
                val brands = BrandFilterValues.brands
                val brandsShort = BrandFilterValues.brandsShort
                val flow = com.medallia.digital.mobilesdk.r4_2.b(FilterSuccessState(allergenFilter, brands, brandsShort, true, true))
                val context = composer.consume(LocalContext)
                DialogCallbacks.filterSheet(flow, false, StoreRow(context), ComposeUiHelpers.onSheetDismiss, FilterCallbacks.onSheetToggle, onAllergenValueSelected, composer, 224824)
            }
            8 -> {
                val allergenFilter = FilterType.ALLERGEN
                val brands = BrandFilterValues.brands
                val brandsShort = BrandFilterValues.brandsShort
                val flow = com.medallia.digital.mobilesdk.r4_2.b(FilterSuccessState(allergenFilter, brands, brandsShort, true, true))
                val context = composer.consume(LocalContext)
                DialogCallbacks.filterSheet(flow, true, StoreRow(context), ComposeUiHelpers.onSelectedSheetDismiss, FilterCallbacks.onSelectedSheetToggle, onSelectedAllergenValueSelected, composer, 224824)
            }
            // Draws an info icon followed by a disclaimer text whose link part gets a click
            // action.
            9 -> {
                val modifier = androidx.compose.foundation.layout.c_2.l(Modifier.padding(horizontal = 4.dp), 12f)
                BagCountLabel.painterIcon(OfferBannerKt.painter(R.drawable.ic_info, composer), null, modifier, ThemeColors.colors(composer).textSecondary, composer, 440, 0)
                // The returned pair splits into the text that is shown (first) and the label that
                // the link action is keyed on (second).
                val pair = SharedHelpers.textWithLink(composer.consume(LocalContext), R.string.sydarex_tile_disclaimer)
                val text = pair.first as String
                val label = pair.second as String
                // The link action is cached in a replaceable group keyed on the label: it is
                // rebuilt only when the label changed or nothing is remembered yet, and otherwise
                // the remembered value is reused.
                composer.startReplaceableGroup(1157296644)
                val changedLabel = composer.changed(label)
                var lambda = composer.rememberedValue()
                lambda = if (changedLabel || lambda == Composer.Empty) MessageFormatter.linkAction(label, 8, composer) else lambda
                composer.endReplaceableGroup()
                // The action is attached through the semantics modifier, with false as its flag.
                val modifier1 = ProductListContent.withSemantics(Modifier, false, lambda as Function1<*, *>)
                val style = DiagnosticsHub.typography(composer).bodyText
                TextComposable.text(text, modifier1, ThemeColors.colors(composer).textSecondary, 0L, null, null, null, 0L, null, KeyValuePair(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016)
            }
            // Kinds 10, 13 and 15 delegate straight to shared state screens, passing their own
            // flag values.
            10 -> ComposeFunctions.emptyState(composer, 0)
            // Builds a layout node by hand. It takes a measure policy for the shared alignment,
            // then either creates a node while inserting or reuses the existing one. It sets the
            // policy, the composition locals and the composite key hash in that order, and only
            // then do the modifier and box content run.
            11 -> {
                composer.startReplaceableGroup(733328855)
                val state = BoxLayout.measurePolicy(AppUtils.alignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compositeKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val measure = androidx.compose.ui.layout.a_2.o(Modifier)
                // A node is only created when the composer's applier passes this check; otherwise
                // the other branch runs and no node is emitted here.
                if (composer.applier !is Applier<*>) {
                    kotlin.jvm.internal.j_2.s0()
                } else {
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    kotlin.jvm.internal.j_2.e1(composer, state, ComposeUiNode.SetMeasurePolicy)
                    kotlin.jvm.internal.j_2.e1(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setter = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on first insertion or when the remembered value
                    // differs, so recompositions with an unchanged hash skip the setter.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        HashCombiner.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setter)
                    }
                    HashCombiner.applyModifier(0, measure, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    DialogCallbacks.boxContent(BoxScopeInstance, null, TextStyleHolder.boxChildContent, composer, 390, 1)
                    HashCombiner.endNodeGroups(composer, false, true, false, false)
                }
            }
            13 -> ComposeFunctions.errorState(composer, 0)
            // Kinds 14 and 16 draw a surface with the same fixed colour and different progress
            // content; kinds 20 and 23 instead read the primary colour from the palette provided
            // through ThemeColorsLocal.
            14 -> AccessibilityUtils.surface(null, null, FilterColors.surfaceColor, 0L, null, 0.0f, ProgressIndicatorContent.content, composer, 1573248, 59)
            15 -> ComposeFunctions.stateWithAction(ComposeUiHelpers.stateAction, composer, 6)
            16 -> AccessibilityUtils.surface(null, null, FilterColors.surfaceColor, 0L, null, 0.0f, ProgressIndicatorContent.alternateContent, composer, 1573248, 59)
            // Kinds 18 and 21 show the same hidden-button label in the current typography and
            // differ only in a few trailing text arguments and flags.
            18 -> {
                val label = com.google.crypto.tink.internal.w_2.v1(R.string.tobacco_hidden_button, composer)
                val textStyle = composer.consume(TypographyLocals.local) as TypographySet
                TextComposable.text(label, null, TextColors.labelColor, 0L, null, TextWeights.labelWeight, null, 0L, null, KeyValuePair(3), 0L, 0, false, 0, 0, null, textStyle.textStyle, composer, 196608, 0, 64986)
            }
            19 -> PreviewContainers.container(0.0f, ComposeUiHelpers.containerContent, TextStyleHolder.containerBody, composer, 438)
            20 -> {
                val colorsLocal = ThemeColorsLocal.local
                AccessibilityUtils.surface(null, null, (composer.consume(colorsLocal) as PaletteColors).primaryColor(), 0L, null, 0.0f, CarouselTextStyles.content, composer, 1572864, 59)
            }
            21 -> {
                val label = com.google.crypto.tink.internal.w_2.v1(R.string.tobacco_hidden_button, composer)
                val textStyle = composer.consume(TypographyLocals.local) as TypographySet
                TextComposable.text(label, null, TextColors.labelColor, 0L, null, TextWeights.labelWeight, null, 0L, null, KeyValuePair(3), 0L, 2, false, 1, 0, null, textStyle.textStyle, composer, 196608, 3120, 54746)
            }
            22 -> DialogCallbacks.sizedContainer(460.0f, ComposeUiHelpers.sizedContainerContent, TextStyleHolder.sizedContainerBody, composer, 438)
            23 -> {
                val colorsLocal = ThemeColorsLocal.local
                AccessibilityUtils.surface(null, null, (composer.consume(colorsLocal) as PaletteColors).primaryColor(), 0L, null, 0.0f, CardTextStyles.content, composer, 1572864, 59)
            }
            else -> {
                // Any other kind, including 29 used by clearedTileDisclaimer, draws the same icon
                // and disclaimer as kind 9. It keys the link action with 17 instead of 8 and
                // attaches it with the cleared-semantics modifier.
                val modifier = androidx.compose.foundation.layout.c_2.l(Modifier.padding(horizontal = 4.dp), 12f)
                BagCountLabel.painterIcon(OfferBannerKt.painter(R.drawable.ic_info, composer), null, modifier, ThemeColors.colors(composer).textSecondary, composer, 440, 0)
                val pair = SharedHelpers.textWithLink(composer.consume(LocalContext), R.string.sydarex_tile_disclaimer)
                val text = pair.first as String
                val label = pair.second as String
                composer.startReplaceableGroup(1157296644)
                val changedLabel = composer.changed(label)
                var lambda = composer.rememberedValue()
                lambda = if (changedLabel || lambda == Composer.Empty) MessageFormatter.linkAction(label, 17, composer) else lambda
                composer.endReplaceableGroup()
                val modifier1 = ProductListContent.withClearedSemantics(Modifier, lambda as Function1<*, *>)
                val style = DiagnosticsHub.typography(composer).bodyText
                TextComposable.text(text, modifier1, ThemeColors.colors(composer).textSecondary, 0L, null, null, null, 0L, null, KeyValuePair(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016)
            }
        }
    }

    /** Ignores the selected filter value. */
    fun acceptItem(type: FilterType, value: ProductSearchFilterValue) {
    }

    /** Ignores the product action. */
    fun onProductAction(product: Product, text: String) {
    }

    /**
     * Holds one shared instance for each kind that is exposed here. An instance holds only its
     * kind, so one object can be handed to any number of callers. brandFilterGroup passes
     * onBrandValueSelected, and the two allergen sheets pass their own value-selected instances.
     */
    companion object {
        @JvmField val iconPreview = FilterComposables(0)
        @JvmField val msgFreeChip = FilterComposables(1)
        @JvmField val glutenFreeChip = FilterComposables(2)
        @JvmField val onBrandValueSelected = FilterComposables(3)
        @JvmField val brandFilterGroup = FilterComposables(4)
        @JvmField val onAllergenValueSelected = FilterComposables(5)
        @JvmField val allergenFilterSheet = FilterComposables(6)
        @JvmField val onSelectedAllergenValueSelected = FilterComposables(7)
        @JvmField val selectedAllergenFilterSheet = FilterComposables(8)
        @JvmField val tileDisclaimer = FilterComposables(9)
        @JvmField val emptyState = FilterComposables(10)
        @JvmField val boxedContent = FilterComposables(11)
        @JvmField val categoryItem = FilterComposables(12)
        @JvmField val errorState = FilterComposables(13)
        @JvmField val progressSurface = FilterComposables(14)
        @JvmField val actionState = FilterComposables(15)
        @JvmField val alternateProgressSurface = FilterComposables(16)
        @JvmField val onCtaList = FilterComposables(17)
        @JvmField val hiddenButtonLabel = FilterComposables(18)
        @JvmField val containerPreview = FilterComposables(19)
        @JvmField val themedSurface = FilterComposables(20)
        @JvmField val singleLineHiddenButtonLabel = FilterComposables(21)
        @JvmField val sizedContainerPreview = FilterComposables(22)
        @JvmField val alternateThemedSurface = FilterComposables(23)
        @JvmField val onCategoryFilter = FilterComposables(27)
        @JvmField val clearedTileDisclaimer = FilterComposables(29)
    }
}
