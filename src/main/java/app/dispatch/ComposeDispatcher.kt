@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch

import alignment.Alignment
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.LayoutWeightElement
import animation.AnimatedScope
import animation.ComposeOutlines
import animationcore.Animatable
import app.checkout7.CheckoutComposables
import checkout.ShoppingMethodActions
import app.checkout.CheckoutUIModel
import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.ellezo_v2.LoadCategoriesFragment
import com.dorredor.android.ellezo_v2.NavigationResultHandler
import com.dorredor.android.ellezo_v2.ScreenState
import com.dorredor.android.ellezo_v2.ShowSpecialsDialogCoroutine
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment
import com.google.android.play.core.assetpacks.p0_2
import com.google.crypto.tink.internal.w_2
import composition.ComposerCompanion
import constraint.PopupLayoutState
import constraint.PopupMenuState
import constraint.SemanticsPrefs
import errors.ErrorContentStyle
import errorui.ErrorContentHelpers
import filter.FilterCategory
import filter.FilterContentLambda
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import geometry.Offset
import gestures.PointerHoverBlock
import input.PointerInputModifiers
import interaction.InteractionSource
import interaction.MutableInteractionSource
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.j_2
import app.ui.compose6.Arrangement
import layout.BoxWithConstraintsScope
import layout.ColumnScope
import layout.ContentPadding
import app.ui.compose6.RowLayout
import layout.RowScope
import app.lazylayout.LazyItemScope
import material.ProgressIndicatorContent
import app.ui.compose2.TextComposable
import app.ui.compose2.TextStyleHolder
import material.Typography
import measure.MeasurePolicy
import ui.pelvelor.PelvelorSuccessUiModel
import app.navigation.delegates.ComposeNodeKeys
import ixbetor.TrolleyUiState
import app.locationtracking.LoadedResult
import app.locationtracking.LoadingState
import app.locationtracking.UiFailure
import result.UiLoading
import app.ui.compose3.Applier
import app.ui.compose3.ComposeMutableState
import app.ui.compose3.Composer
import app.ui.compose3.ComposerImpl
import runtime.ComposerScope
import runtime.MutableState
import search2.SearchResultsMeta
import selection.MagnifierAnimation
import selection.MagnifierPositionEffect
import selection.ThemeAccess
import semantics.SemanticsModifiers
import bratenix.BrateNixPlaceholder
import app.search3.ProductSortOrder
import sortui.SortLabels
import span.TypefaceSpan
import state.StateFactory
import strings.StringUtils
import style.SpanLambda
import support.ComposeSupport
import text.AnnotatedBuilder
import text.TextStyleValue
import app.lordania.Modifier

/**
 * One lambda type serves several unrelated bodies, and kind picks which one runs. The casts on
 * state, arg and the three invoke arguments must match that kind, or a ClassCastException is
 * thrown. Any kind above 8 runs the last branch of invoke.
 */
class ComposeDispatcher(
    @JvmField val state: Any?,
    @JvmField val kind: Int,
    @JvmField val arg: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every startReplaceableGroup in each branch is paired with an endReplaceableGroup before
     * returning. Adding an early return between them would leave the composer's group stack
     * unbalanced.
     */
    fun composeModifier(modifier: Modifier, composer: Composer): Modifier {
        val empty = ComposerCompanion.key
        when (kind) {
            0 -> {
                composer as ComposerImpl
                composer.startReplaceableGroup(-353972293)
                val indication = state as Indication?
                val resolved = (indication ?: NoIndication).rememberUpdatedInstance(arg as InteractionSource, composer)
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(resolved)
                var holder = composer.rememberedValue()
                // The sentinel key means nothing is remembered yet. The modifier is rebuilt on
                // first composition and whenever the resolved indication instance changes;
                // otherwise the cached one is reused.
                if (changed || holder === empty) {
                    holder = IndicationModifier(resolved)
                    composer.updateRememberedValue(holder)
                }
                composer.endReplaceableGroup(false)
                val result = holder as IndicationModifier
                composer.endReplaceableGroup(false)
                return result
            }
            1 -> {
                composer as ComposerImpl
                composer.startReplaceableGroup(-102778667)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                val cached = composer.rememberedValue()
                val remembered = if (cached === empty) {
                    ComposeOutlines.createScopeHolder(w_2.P(composer), composer)
                } else {
                    cached
                }
                composer.endReplaceableGroup(false)
                val coroutineScope = (remembered as ComposerScope).scope
                composer.endReplaceableGroup(false)
                composer.startReplaceableGroup(-492369756)
                var mutableState = composer.rememberedValue()
                // Created once with a null value and no keys, so the same state object survives
                // every recomposition of this group.
                if (mutableState === empty) {
                    mutableState = StateFactory.createState(null)
                    composer.updateRememberedValue(mutableState)
                }
                composer.endReplaceableGroup(false)
                val intState = mutableState as MutableState<*>
                val resolvedState = StateFactory.rememberUpdated(state as Function1<*, *>, composer)
                val argValue = arg as MutableInteractionSource
                composer.startReplaceableGroup(511388516)
                // Uses a non-short-circuit `or` so that changed() is called for both values on
                // every pass. With || the second comparison would be skipped whenever the first
                // one reports a change.
                val changed = composer.changed(intState) or composer.changed(argValue)
                var lambda = composer.rememberedValue()
                // The effect lambda is recreated only when the state holder or the interaction
                // source changes, so it keeps capturing the current pair.
                if (changed || lambda === empty) {
                    lambda = EffectLambda(intState, 13, argValue)
                    composer.updateRememberedValue(lambda)
                }
                composer.endReplaceableGroup(false)
                w_2.e(argValue, lambda as Function1<*, *>, composer)
                val result = PointerInputModifiers.pointerInput(
                    Modifier,
                    argValue,
                    PointerHoverBlock(coroutineScope, intState, argValue, resolvedState, null)
                )
                composer.endReplaceableGroup(false)
                return result
            }
            else -> {
                composer as ComposerImpl
                composer.startReplaceableGroup(759876635)
                val action = state as Function0<*>
                val springSpec = MagnifierAnimation.springSpec
                var valueHolder = ComposeOutlines.rememberValue(composer, -1589795249, -492369756)
                if (valueHolder === empty) {
                    valueHolder = StateFactory.createDerivedState(action)
                    composer.updateRememberedValue(valueHolder)
                }
                composer.endReplaceableGroup(false)
                val stateHolder = valueHolder as ComposeMutableState<*>
                composer.startReplaceableGroup(-492369756)
                var animated = composer.rememberedValue()
                // The Animatable is built only once, starting from the offset the derived state
                // holds at that moment. Later offsets must reach it through the position effect
                // below, not through this block.
                if (animated === empty) {
                    val startOffset = (stateHolder.value as Offset).packedValue
                    val initial = Offset(startOffset)
                    val converter = MagnifierAnimation.offsetConverter
                    val threshold = MagnifierAnimation.displacementThreshold
                    val visibilityThreshold = Offset(threshold)
                    animated = Animatable(initial, converter, visibilityThreshold, 8)
                    composer.updateRememberedValue(animated)
                }
                composer.endReplaceableGroup(false)
                val animatable = animated as Animatable
                w_2.k(
                    Unit,
                    MagnifierPositionEffect(stateHolder, animatable, null),
                    composer
                )
                val animationState = animatable.animationState
                composer.endReplaceableGroup(false)
                val lambda = arg as Function1<Any?, Any?>
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(animationState)
                var modifierLambda = composer.rememberedValue()
                // Rebuilt only when the animation state object changes. The caller's lambda then
                // receives the same modifier lambda across recompositions.
                if (changed || modifierLambda === empty) {
                    modifierLambda = ModifierLambda(animationState, 6)
                    composer.updateRememberedValue(modifierLambda)
                }
                composer.endReplaceableGroup(false)
                val result = lambda.invoke(modifierLambda) as Modifier
                composer.endReplaceableGroup(false)
                return result
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val empty = ComposerCompanion.key
        val unit = Unit
        when (kind) {
            0, 1, 2 -> {
                val modifier = o as Modifier
                val composer = o1 as Composer
                (o2 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            3 -> {
                val spanStyle = o as TextStyleValue
                val start = (o1 as Number).toInt()
                val end = (o2 as Number).toInt()
                val spannable = state as Spannable
                val resolver = arg as Function4<Any?, Any?, Any?, Any?, Any?>
                // The resolver always gets a non-null weight, style and synthesis; only the font
                // family may be null. Style falls back to 0 and synthesis to 1 when the span
                // leaves them unset.
                val fontWeight = spanStyle.fontWeight ?: FontWeight.defaultWeight
                val fontStyle = FontStyle(spanStyle.fontStyle?.value ?: 0)
                val fontSynthesis = FontSynthesis(spanStyle.fontSynthesis?.value ?: 1)
                val typeface = resolver.invoke(
                    spanStyle.fontFamily,
                    fontWeight,
                    fontStyle,
                    fontSynthesis
                ) as Typeface
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted exactly at
                // start or end does not pick up this typeface.
                spannable.setSpan(TypefaceSpan(typeface), start, end, 33)
                return unit
            }
            4 -> {
                val item = o as LazyItemScope
                val composer = o1 as Composer
                val changedBits = (o2 as Number).toInt()
                // The body is skipped only when the changed bits report nothing relevant and the
                // composer allows skipping. Otherwise it recomposes in full.
                if ((changedBits and 0x51) == 16) {
                    val y = composer as ComposerImpl
                    if (y.skipping()) {
                        y.skipToGroupEnd()
                        return unit
                    }
                }
                val sortText = w_2.v1(SortLabels.sortLabel(state as ProductSortOrder), composer)
                val meta = arg as SearchResultsMeta
                // A blank search term switches to the bought-before header. Both strings receive
                // the same three arguments.
                val headerRes = if (!StringUtils.isBlank(meta.searchTerm)) {
                    R.string.accessibility_search_results_count_and_sort_header
                } else {
                    R.string.accessibility_bought_before_count_and_sort_header
                }
                // The order is count, search term, sort label, and it must match the placeholder
                // order in both header strings. The same count also picks the plural form below.
                val formatArgs = arrayOfNulls<Any>(3)
                val count = meta.totalNumberOfResults
                formatArgs[0] = count
                formatArgs[1] = meta.searchTerm
                formatArgs[2] = sortText
                val contentDescription = w_2.w1(headerRes, formatArgs, composer)
                // The row's own semantics are cleared and replaced by the single combined
                // description, so the texts inside it are not announced separately.
                val base = SemanticsModifiers.clearAndSetSemantics(
                    Modifier,
                    true,
                    SemanticsPrefs.none
                )
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val changed = composerImpl.changed(contentDescription)
                val setter = composerImpl.rememberedValue()
                // The semantics lambda is rebuilt only when the formatted description changes.
                val semanticsFn = if (changed || setter === empty) {
                    ComposeOutlines.semanticsLambda(contentDescription, 7, composerImpl)
                } else {
                    setter
                }
                composerImpl.endReplaceableGroup(false)
                val withSemantics = SemanticsModifiers.semantics(
                    base,
                    semanticsFn as Function1<*, *>
                )
                val padded = androidx.compose.foundation.layout.a_2.t(
                    withSemantics,
                    8f,
                    8f,
                    8f,
                    4
                )
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = RowLayout.rowMeasure(
                    Arrangement.Start,
                    Alignment.TopStart,
                    composer
                )
                composerImpl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = composerImpl.compoundKeyHash
                val compositionContext = composerImpl.currentCompositionLocalScope()
                val applyFn = ComposeNodeKeys.setterFn
                val materializer = androidx.compose.ui.layout.a_2.o(padded)
                if (composerImpl.applier !is Applier<*>) {
                    j_2.s0()
                }
                composerImpl.createNode()
                // On first composition a new layout node is created; on later passes the existing
                // node is reused and only updated.
                if (composerImpl.inserting) {
                    composerImpl.createNodeInstance(applyFn)
                } else {
                    composerImpl.useNode()
                }
                j_2.e1(composer, measurePolicy, ComposeNodeKeys.setMeasurePolicy)
                j_2.e1(composer, compositionContext, ComposeNodeKeys.setDensity)
                val setValue = ComposeNodeKeys.setResolved
                // The compound key hash is written to the node only when inserting or when it
                // differs from the remembered one. This avoids a redundant update on each
                // recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    ComposeOutlines.updateNode(compoundKeyHash, composerImpl, compoundKeyHash, setValue)
                }
                ComposeOutlines.setNodeCount(composer, materializer, composer, 0)
                composerImpl.startReplaceableGroup(2058660585)
                val textModifier = androidx.compose.foundation.layout.a_2.u(
                    Modifier,
                    0f,
                    0f,
                    8f,
                    0f,
                    11
                )
                val countText = w_2.o1(
                    R.plurals.search_results_count_header,
                    count,
                    arrayOf<Any?>(count),
                    composer
                )
                val typography = ThemeAccess.current(composer).bodyText
                val fontWeightRef = FontWeight.Normal
                val textWeight = fontWeightRef
                TextComposable.text(
                    countText,
                    textModifier,
                    ComposeSupport.colors(composer).text,
                    0L,
                    null,
                    textWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typography,
                    composer,
                    196656,
                    0,
                    65496
                )
                if (!(1.0f > 0.0)) {
                    val message = ("invalid weight " + 1.0f + "; must be greater than zero").toString()
                    throw IllegalArgumentException(message)
                }
                val weightElement = LayoutWeightElement(1.0f, true)
                Modifier.then(weightElement)
                composerImpl.startReplaceableGroup(1004919758)
                val builder = AnnotatedBuilder()
                val spanIndex = builder.pushStyle(
                    TextStyleValue(
                        0L, 0L, textWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        null, 65531
                    )
                )
                // The finally block pops the style even if fetching the string throws, which keeps
                // the builder's style stack balanced. Only the "sorted by" prefix gets the pushed
                // weight; the sort label appended after the pop uses the base style.
                try {
                    builder.append(w_2.v1(R.string.search_results_sorted_by, composer))
                } finally {
                    builder.pop(spanIndex)
                }
                builder.append(sortText)
                val annotated = builder.toAnnotatedString()
                composerImpl.endReplaceableGroup(false)
                val typographyTwo = ThemeAccess.current(composer).bodyText
                TextComposable.annotatedText(
                    annotated,
                    weightElement,
                    ComposeSupport.colors(composer).secondary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    SpanLambda(6),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    typographyTwo,
                    composer,
                    0,
                    0,
                    130552
                )
                ComposeOutlines.endGroup(composerImpl, false, true, false, false)
                return unit
            }
            5 -> {
                val scope = o as AnimatedScope
                val composer = o1 as Composer
                (o2 as Number).toInt()
                val modifier = ColumnScope.fade(
                    state as ColumnScope,
                    Modifier,
                    1.0f
                )
                val label = (arg as FilterCategory).title
                // A category without a title shows an empty string rather than failing.
                val text = label ?: ""
                val styleKey = TextStyleHolder.key
                TextComposable.text(
                    text,
                    modifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    ((composer as ComposerImpl).consume(styleKey) as Typography).textStyle,
                    composer,
                    0,
                    3120,
                    55292
                )
                return unit
            }
            6 -> {
                val padding = o as ContentPadding
                val composer = o1 as Composer
                val changedBits = (o2 as Number).toInt()
                if ((changedBits and 0x51) == 16) {
                    val y = composer as ComposerImpl
                    if (y.skipping()) {
                        y.skipToGroupEnd()
                        return unit
                    }
                }
                val alignment = Alignment.CenterHorizontally
                val modifier = androidx.compose.foundation.layout.c_2.d(Modifier)
                val stateRef = state as ComposeMutableState<*>
                val fragment = arg as LoadCategoriesFragment
                val y = composer as ComposerImpl
                val columnPolicy = ComposeOutlines.columnMeasure(
                    y,
                    733328855,
                    alignment,
                    false,
                    y,
                    -1323940314
                )
                val compoundKeyHash = y.compoundKeyHash
                val compositionLocal = y.currentCompositionLocalScope()
                val applyFn = ComposeNodeKeys.setterFn
                val materializer = androidx.compose.ui.layout.a_2.o(modifier)
                if (y.applier !is Applier<*>) {
                    j_2.s0()
                }
                y.createNode()
                if (y.inserting) {
                    y.createNodeInstance(applyFn)
                } else {
                    y.useNode()
                }
                j_2.e1(y, columnPolicy, ComposeNodeKeys.setMeasurePolicy)
                j_2.e1(y, compositionLocal, ComposeNodeKeys.setDensity)
                val setValue = ComposeNodeKeys.setResolved
                if (y.inserting || y.rememberedValue() != compoundKeyHash) {
                    ComposeOutlines.updateNode(compoundKeyHash, y, compoundKeyHash, setValue)
                }
                ComposeOutlines.setNodeCountAndGroup(y, materializer, y, 0, 2058660585)
                val value = stateRef.value as LoadingState
                // Each state uses its own group key, so switching between failure, loading and
                // loaded replaces the previous content instead of reusing its slots. An unknown
                // state still opens and closes an empty group.
                when (value) {
                    is UiFailure -> {
                        y.startReplaceableGroup(1315997657)
                        val valueTwo = stateRef.value
                        // Reads the state again inside the branch; the cast holds only because the
                        // branch was chosen from the same state value.
                        val exception = (valueTwo as UiFailure).exception
                        val errorStyle = ErrorContentStyle.default
                        // Retry and back are separate handlers on the same fragment, distinguished
                        // by 1 and 2.
                        val onRetry = NavigationResultHandler(fragment, 1)
                        val onBack = NavigationResultHandler(fragment, 2)
                        val stability = DomainException.stability
                        ErrorContentHelpers.errorContent(
                            null,
                            exception,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            errorStyle,
                            onRetry,
                            onBack,
                            y,
                            100663296,
                            0,
                            253
                        )
                        y.endReplaceableGroup(false)
                    }
                    is UiLoading -> {
                        y.startReplaceableGroup(1315998211)
                        ProgressIndicatorContent.indicator(0.0f, 0, 0, 31, 0L, 0L, y, null)
                        y.endReplaceableGroup(false)
                    }
                    is LoadedResult -> {
                        y.startReplaceableGroup(1315998358)
                        val valueTwo = stateRef.value
                        // The dialog decision comes from the loaded ScreenState, and the coroutine
                        // receives the same flag it is keyed with.
                        val showDialog =
                            ((valueTwo as LoadedResult).value as ScreenState).showDialog
                        w_2.k(
                            showDialog,
                            ShowSpecialsDialogCoroutine(showDialog, fragment, null),
                            y
                        )
                        y.endReplaceableGroup(false)
                    }
                    else -> {
                        y.startReplaceableGroup(1315998789)
                        y.endReplaceableGroup(false)
                    }
                }
                ComposeOutlines.endGroup(y, false, true, false, false)
                return unit
            }
            7 -> {
                val toolBar = o as RowScope
                val composer = o1 as Composer
                val changedBits = (o2 as Number).toInt()
                if ((changedBits and 0x51) == 16) {
                    val y = composer as ComposerImpl
                    if (y.skipping()) {
                        y.skipToGroupEnd()
                        return unit
                    }
                }
                IxbeTorFragment.ZoomContent(
                    state as IxbeTorFragment,
                    (arg as ComposeMutableState<*>).value as TrolleyUiState,
                    composer,
                    64
                )
                return unit
            }
            8 -> {
                val placeholder = o as ColumnScope
                val composer = o1 as Composer
                val changedBits = (o2 as Number).toInt()
                if ((changedBits and 0x51) == 16) {
                    val y = composer as ComposerImpl
                    if (y.skipping()) {
                        y.skipToGroupEnd()
                        return unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.s(
                    Modifier,
                    0f,
                    32f,
                    1
                )
                val checkoutState = state as CheckoutUIModel
                val fragment = arg as CheckoutFragment
                BrateNixPlaceholder.Placeholder(
                    modifier,
                    false,
                    ShoppingMethodActions(checkoutState, fragment),
                    CheckoutComposables.composableLambda,
                    composer,
                    3078,
                    2
                )
                return unit
            }
            else -> {
                val boxScope = o as BoxWithConstraintsScope
                val composer = o1 as Composer
                val changedBits = (o2 as Number).toInt()
                // If the caller left the box-scope bits unset, they are filled in here: 4 when the
                // composer sees a changed scope, 2 when it does not. The skip test below then uses
                // the completed mask.
                val mask = if ((changedBits and 0xe) == 0) {
                    changedBits or if ((composer as ComposerImpl).changed(boxScope)) 4 else 2
                } else {
                    changedBits
                }
                if ((mask and 0x5b) == 18) {
                    val y = composer as ComposerImpl
                    if (y.skipping()) {
                        y.skipToGroupEnd()
                        return unit
                    }
                }
                val configKey = androidx.compose.ui.platform.o0_2.a
                val y = composer as ComposerImpl
                // The wide-layout decision depends on both the current Configuration and the box's
                // max width, so it is re-evaluated when either changes.
                val isWide = BrateNixPlaceholder.isWideLayout(
                    y.consume(configKey) as Configuration,
                    boxScope.maxWidth(),
                    composer
                )
                val modifier = androidx.compose.foundation.layout.c_2.f(Modifier)
                val content = state as PelvelorSuccessUiModel
                val ctx = arg as MutableState<*>
                // The sheet state, popup state and boolean flag are each created once and kept
                // across recompositions. The flag starts false.
                val sheetStateOpt = ComposeOutlines.rememberValue(y, -270267587, -3687241)
                val sheetState = if (sheetStateOpt === empty) {
                    ComposeOutlines.rememberSheetStateInner(y)
                } else {
                    sheetStateOpt
                }
                y.endReplaceableGroup(false)
                val menuState = sheetState as PopupMenuState
                y.startReplaceableGroup(-3687241)
                val popupOpt = y.rememberedValue()
                val popup = if (popupOpt === empty) {
                    ComposeOutlines.rememberPopupState(y)
                } else {
                    popupOpt
                }
                y.endReplaceableGroup(false)
                val popupState = popup as PopupLayoutState
                y.startReplaceableGroup(-3687241)
                var flagHolder = y.rememberedValue()
                if (flagHolder === empty) {
                    flagHolder = StateFactory.createState(false)
                    y.updateRememberedValue(flagHolder)
                }
                y.endReplaceableGroup(false)
                // The measure policy and content function are produced together from the same
                // popup, flag and menu state, so they must stay paired.
                val pair = ComposeSupport.createPair(
                    popupState,
                    flagHolder as MutableState<*>,
                    menuState,
                    composer
                )
                val policy = pair.first as MeasurePolicy
                val content2 = pair.second as Function0<*>
                androidx.compose.ui.layout.a_2.a(
                    ComposeOutlines.boxModifier(menuState, 18, modifier, false),
                    p0_2.C(
                        composer,
                        -819894182,
                        FilterContentLambda(popupState, content2, content, isWide, ctx)
                    ),
                    policy,
                    composer,
                    48,
                    0
                )
                y.endReplaceableGroup(false)
                return unit
            }
        }
    }

}
