/*
 * Serves two composable bodies through one three-argument lambda. The constructor that is used
 * sets kind, kind picks the branch, and the other six fields change meaning with it. In kind 0 the
 * branch takes a Modifier and a composer and remembers an offset state, two derived states and a
 * shared flow. It hands all of these to an UpdateEffectLambda and returns the modifier joined with
 * position, draw and semantics callbacks. Kind 1 emits a box node holding a bottom divider and a
 * scrollable tab row, and returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch

import android.view.View
import app.carousel.ImageCarouselActions
import app.channels.BufferOverflow
import kotlin.Unit
import app.dimens.Dimensions
import app.functions.BinaryAction
import kotlin.jvm.functions.Function1
import app.geometry.Offset
import app.messaging3.AppConstants
import app.navigation.delegates.ComposeNodeKeys
import app.orders.widget.DiagnosticsHub
import app.positioning.PositionCallbacks
import app.semantics.SemanticsModifiers
import app.shared.AppUtils
import app.shoppinglists.ShoppingListsFooterComposables
import app.shoppinglists.TabRowItems
import app.statefactory.ChannelFactory
import app.ui.compose2.TabRows
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SkippableUpdater
import app.ui.compose4.DrawCallback
import app.ui.compose4.HashCombiner
import app.ui.compose4.SemanticsCallback
import app.ui.compose6.BoxLayout
import androidx.compose.ui.Modifier
import app.ui.modifier.ModifierCompanion
import app.unit.Density
import app.widgets.Dividers
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Fields map by kind: size holds zoom or alpha, state holds lazyState or visibleState, content
 * holds sourceCenter or colors, items holds offsetProvider or animDuration, strokeWidth holds
 * style or shadowElevation, and callback holds properties or density; each branch casts them back
 * to its own constructor's types.
 */
class ComposedAnimationLambda private constructor(
    val kind: Int,
    val size: Float,
    val state: Any?,
    val content: Any?,
    val items: Any?,
    val strokeWidth: Any?,
    val callback: Any?
) : kotlin.jvm.internal.Lambda<Any?>(3), BinaryAction {

    constructor(
        alpha: Float,
        visibleState: MutableIntState,
        colors: ImageCarouselActions,
        animDuration: List<*>,
        shadowElevation: MutableState,
        density: kotlinx.coroutines.CoroutineScope
    ) : this(1, alpha, visibleState, colors, animDuration, shadowElevation, density)

    constructor(
        lazyState: androidx.compose.foundation.lazy.layout.p0_2,
        sourceCenter: Function1<Any?, Any?>,
        zoom: Float,
        offsetProvider: Function1<Any?, Any?>,
        style: OverlayStyle,
        properties: OverlayProperties
    ) : this(0, zoom, lazyState, sourceCenter, offsetProvider, style, properties)

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Each remember step compares the stored slot value with this sentinel by identity; a
        // match means nothing is stored yet, so the value is built and stored once.
        val empty: io.sentry.hints.i_2 = AppConstants.objectEquals
        when (kind) {
            0 -> {
                val modifier = o as Modifier
                val composer = o1 as Composer
                val composerImpl = composer as Composer
                // Every startReplaceableGroup in this branch has a matching endReplaceableGroup,
                // the outermost one just before the return; adding or dropping one unbalances the
                // composer's groups.
                composerImpl.startReplaceableGroup(-454877003)
                val view = composerImpl.consume(androidx.compose.ui.platform.o0_2.f) as View
                val density = composerImpl.consume(androidx.compose.ui.platform.g1_2.e) as Density
                composerImpl.startReplaceableGroup(-492369756)
                // Starts at Offset.UNSPECIFIED and survives recomposition; it is read back as a
                // MutableIntState and feeds the first derived state, the position callback and the
                // effect.
                var offsetValue = composerImpl.rememberedValue()
                if (offsetValue === empty) {
                    val unspecified = Offset.UNSPECIFIED
                    offsetValue = ChannelFactory.mutableStateOf(Offset(unspecified))
                    composerImpl.updateRememberedValue(offsetValue)
                }
                composerImpl.endReplaceableGroup()
                val callback2 = offsetValue as MutableIntState
                // In this branch state, content and items hold lazyState, sourceCenter and
                // offsetProvider, and size holds zoom; each goes through rememberUpdated with the
                // composer.
                val onRequestReopen = ChannelFactory.rememberUpdated(state as Function1<Any?, Any?>, composerImpl)
                val onReleaseShape = ChannelFactory.rememberUpdated(content as Function1<Any?, Any?>, composerImpl)
                val onRequestThumbnail = ChannelFactory.rememberUpdated(size, composerImpl)
                val onRequestSnap = ChannelFactory.rememberUpdated(items as Function1<Any?, Any?>, composerImpl)
                composerImpl.startReplaceableGroup(-492369756)
                var derivedOffset = composerImpl.rememberedValue()
                if (derivedOffset === empty) {
                    // Built once with no keys, so this derived state keeps the density consumed on
                    // first composition; a later density change reaches only the keyed effect
                    // below.
                    derivedOffset = ChannelFactory.derivedStateOf(DerivedOffsetLambda(0, density, onRequestReopen, callback2))
                    composerImpl.updateRememberedValue(derivedOffset)
                }
                composerImpl.endReplaceableGroup()
                val callback3 = derivedOffset as MutableState
                composerImpl.startReplaceableGroup(-492369756)
                var derivedState = composerImpl.rememberedValue()
                if (derivedState === empty) {
                    derivedState = ChannelFactory.derivedStateOf(DerivedStateLambda(callback3, 1))
                    composerImpl.updateRememberedValue(derivedState)
                }
                composerImpl.endReplaceableGroup()
                val callback4 = derivedState as MutableState
                composerImpl.startReplaceableGroup(-492369756)
                var flowValue = composerImpl.rememberedValue()
                if (flowValue === empty) {
                    // Remembered once and used as a MutableSharedFlow by both the draw callback
                    // and the effect, so both see the same instance across recompositions.
                    flowValue = com.google.crypto.tink.internal.w_2.q(1, 0, BufferOverflow.DROP_OLDEST, 2)
                    composerImpl.updateRememberedValue(flowValue)
                }
                composerImpl.endReplaceableGroup()
                val callback5 = flowValue as MutableSharedFlow<Any?>
                val callback6 = strokeWidth as OverlayStyle
                // A fixed style pins this key to 0f, so a change of zoom alone leaves the keys
                // unchanged; with zoom 2f the key is 2f when not fixed and 0f when fixed. The
                // effect itself still receives the raw size.
                val targetSize = if (callback6.isFixed()) 0.0f else size
                // keys that restart the update effect
                val keys = arrayOfNulls<Any>(5)
                keys[0] = view
                keys[1] = density
                keys[2] = targetSize
                val properties = callback as OverlayProperties
                keys[3] = properties
                keys[4] = com.google.android.play.core.oblanex.z0_2.g(properties, OverlayProperties.DEFAULT)
                // The effect gets every remembered state and holder, so it works on the same
                // instances that the returned modifier reads.
                com.google.crypto.tink.internal.w_2.l(
                    keys,
                    UpdateEffectLambda(
                        callback6, properties, view, density, size, callback5, onRequestSnap,
                        callback4, callback3, onReleaseShape, callback2, onRequestThumbnail, null
                    ),
                    composerImpl
                )
                composerImpl.startReplaceableGroup(1157296644)
                val positionChanged = composerImpl.changed(callback2)
                val cachedPosition = composerImpl.rememberedValue()
                // A new position callback is built when the offset state instance changed or
                // nothing is stored; otherwise the stored one is reused.
                val lambda = if (positionChanged || cachedPosition === empty) PositionCallbacks.create(callback2, 0, composerImpl) else cachedPosition
                composerImpl.endReplaceableGroup()
                val callback8 = androidx.compose.ui.draw.a_2.d(
                    androidx.compose.ui.layout.a_2.p(modifier, lambda as Function1<Any?, Any?>),
                    DrawCallback(6, callback5)
                )
                composerImpl.startReplaceableGroup(1157296644)
                val semanticsChanged = composerImpl.changed(callback3)
                var semanticsBlock = composerImpl.rememberedValue()
                // Rebuilt when the derived offset state instance changes, so the semantics block
                // reads the current instance.
                if (semanticsChanged || semanticsBlock === empty) {
                    semanticsBlock = SemanticsCallback(callback3, 2)
                    composerImpl.updateRememberedValue(semanticsBlock)
                }
                composerImpl.endReplaceableGroup()
                val callback9 = SemanticsModifiers.semantics(callback8, false, semanticsBlock as Function1<Any?, Any?>)
                composerImpl.endReplaceableGroup()
                return callback9
            }
            else -> {
                // This branch reads visibleState, colors, animDuration, shadowElevation and
                // density back from state, content, items, strokeWidth and callback, and passes
                // size (alpha) on as the width.
                val composer = o1 as Composer
                val companion = ModifierCompanion.INSTANCE
                val background = androidx.compose.foundation.a_2.h(
                    androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.f(companion), size),
                    DiagnosticsHub.currentTypography(composer).surface()
                )
                val alignment = AppUtils.TOP_CENTER
                val offsetState = state as MutableIntState
                val thumbnail = content as ImageCarouselActions
                val orderId = items as List<*>
                val width = size
                val selectedState = strokeWidth as MutableState
                val scope = callback as kotlinx.coroutines.CoroutineScope
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(733328855)
                // TOP_CENTER is the alignment given to the measure policy; the divider below is
                // given BOTTOM_CENTER instead.
                val measurePolicy = BoxLayout.measurePolicy(alignment, false, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val nodeFactory = ComposeNodeKeys.CONSTRUCTOR
                val materialized = androidx.compose.ui.layout.a_2.o(background)
                // If the composer's applier is not an Applier, the branch throws
                // NullPointerException before any node is started.
                if (composerImpl.applier !is Applier<*>) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                // A node is created only while inserting; on recomposition the existing node is
                // reused and its measure policy and local map are set again.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composer, measurePolicy, ComposeNodeKeys.SET_MEASURE_POLICY)
                kotlin.jvm.internal.j_2.e1(composer, localMap, ComposeNodeKeys.SET_LOCAL_MAP)
                val setKeyHash = ComposeNodeKeys.SET_KEY_HASH
                // The key hash is set on insert, or when the z0_2.g check of the stored value
                // against keyHash returns false.
                if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), keyHash)) {
                    HashCombiner.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                HashCombiner.materialize(0, materialized, SkippableUpdater(composer), composer, composerImpl, 2058660585)
                Dividers.horizontal(
                    0.5f, 48, 4, 0L, composer,
                    androidx.compose.foundation.layout.b_2.a.a(companion, AppUtils.BOTTOM_CENTER)
                )
                composerImpl.startReplaceableGroup(1157296644)
                val flag = composerImpl.changed(offsetState)
                val cachedPosition = composerImpl.rememberedValue()
                // The same reuse rule as in kind 0 applies, with 11 in place of 0 passed to
                // PositionCallbacks.create.
                val innerSize = if (flag || cachedPosition === empty) PositionCallbacks.create(offsetState, 11, composerImpl) else cachedPosition
                composerImpl.endReplaceableGroup()
                val tabRowModifier = androidx.compose.foundation.layout.c_2.r(
                    androidx.compose.ui.layout.a_2.p(companion, innerSize as Function1<Any?, Any?>),
                    0.0f,
                    Dimensions.current(composer).base,
                    1
                )
                // The selected index comes from thumbnail.currentPage(); the tab content is a
                // TabRowItems built from the list, width, selected state, scope and carousel
                // actions.
                TabRows.scrollableTabRow(
                    thumbnail.currentPage(),
                    tabRowModifier,
                    DiagnosticsHub.currentTypography(composer).surface(),
                    DiagnosticsHub.currentTypography(composer).onSurface(),
                    null,
                    ShoppingListsFooterComposables.DIVIDER,
                    com.google.android.play.core.oblanex.p0_2.C(
                        composer, 32256925,
                        TabRowItems(orderId, width, selectedState, scope, thumbnail)
                    ),
                    composer,
                    1769472,
                    16
                )
                // No end call for the two groups and the node opened earlier in this branch comes
                // before this line.
                HashCombiner.endNodeGroups(composerImpl, false, true, false, false)
                return Unit
            }
        }
    }
}
