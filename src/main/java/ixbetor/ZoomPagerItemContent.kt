@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ixbetor

import android.content.Context
import androidx.compose.ui.platform.o0_2
import androidx.compose.foundation.pager.PagerState
import com.dorredor.android.dortatia.R
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import sizecallbacks.SizeCallbacks
import zoomgraphics.GraphicsLayerBlock

/**
 * Content for a single pager item.
 */
class ZoomPagerItemContent(
    val offsetState: MutableFloatState,
    val scaleState: MutableFloatState,
    val isZoomingState: MutableFloatState,
    val zoomedWidthState: MutableState<ClosedFloatingPointRange<Float>>,
    val zoomedHeightState: MutableState<ClosedFloatingPointRange<Float>>,
    val pageCountSource: PagerState,
    val products: List<*>
) : kotlin.jvm.internal.l_2(4), q40.p_2 {
    override fun invoke(
        pagerScope: Any?,
        page: Any?,
        pagerRunner: Any?,
        contentSourceState: Any?
    ): Any? {
        // The page arrives untyped and is used to index products, so it must be smaller than
        // products.size.
        val pageIndex = (page as Number).toInt()
        val composer = pagerRunner as androidx.compose.runtime.Composer
        composer.startReplaceableGroup(-492369756)
        var rememberedWidth = composer.rememberedValue()
        val empty = o10.i_2.e
        // The slot keeps its value across recompositions; a new state is made and stored only
        // while the slot still holds the empty marker.
        if (rememberedWidth === empty) {
            // Width and height start from the same initial value; each is later handed to its own
            // size callback below.
            rememberedWidth = dx.a_2.J0(e1.f_2(e1.f_2.b))
            composer.updateRememberedValue(rememberedWidth)
        }
        composer.endReplaceableGroup()
        val containerWidth = rememberedWidth as MutableState<Any?>
        composer.startReplaceableGroup(-492369756)
        var rememberedHeight = composer.rememberedValue()
        if (rememberedHeight === empty) {
            rememberedHeight = dx.a_2.J0(e1.f_2(e1.f_2.b))
            composer.updateRememberedValue(rememberedHeight)
        }
        composer.endReplaceableGroup()
        val containerHeight = rememberedHeight as MutableState<Any?>

        val fillModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier)
        // Keys that restart the gesture handler when any of them changes
        val keys = arrayOf<Any?>(
            offsetState,
            1.0f,
            4.0f,
            scaleState,
            isZoomingState,
            containerWidth,
            zoomedWidthState,
            zoomedHeightState,
            pageIndex,
            pageCountSource
        )
        composer.startReplaceableGroup(-568225417)
        var keysChanged = false
        // Kotlin's Boolean `or` does not short-circuit, so all ten keys are compared and recorded
        // on every pass. The loop bound must match the array length.
        for (index in 0 until 10) {
            keysChanged = keysChanged or composer.changed(keys[index])
        }
        var gestureHandler = composer.rememberedValue()
        // The handler is rebuilt when any key changes, so it never keeps stale states, limits or
        // page index.
        if (keysChanged || gestureHandler === empty) {
            gestureHandler = ZoomGestureHandler(
                1.0f,
                4.0f,
                pageIndex,
                pageCountSource,
                offsetState,
                scaleState,
                isZoomingState,
                containerWidth,
                zoomedWidthState,
                zoomedHeightState,
                null
            )
            composer.updateRememberedValue(gestureHandler)
        }
        composer.endReplaceableGroup()
        val zoomableModifier = p1.g0_2.a(fillModifier, Unit, gestureHandler as kotlin.jvm.functions.Function2<Any?, Any?, Any?>)

        // True only when this page equals the pager's current page.
        val isCurrentPage = pageIndex == pageCountSource.j()
        composer.startReplaceableGroup(1618982084)
        val layerKeysChanged = composer.changed(offsetState) or composer.changed(scaleState) or composer.changed(isZoomingState)
        var layerBlock = composer.rememberedValue()
        if (layerKeysChanged || layerBlock === empty) {
            // The layer reads only offset, scale and zoom flag, so only those three states rebuild
            // it.
            layerBlock = GraphicsLayerBlock(10, offsetState, scaleState, isZoomingState)
            composer.updateRememberedValue(layerBlock)
        }
        composer.endReplaceableGroup()
        val layeredModifier = t00.e_2.a2(
            zoomableModifier,
            isCurrentPage,
            androidx.compose.ui.graphics.a_2.n(androidx.compose.ui.Modifier, layerBlock as kotlin.jvm.functions.Function1<Any?, Any?>)
        )

        composer.startReplaceableGroup(1157296644)
        val widthChanged = composer.changed(containerWidth)
        val rememberedSizeCallback = composer.rememberedValue()
        // The width callback is rebuilt only when the width state changes.
        val sizeCallback = if (widthChanged || rememberedSizeCallback === empty) {
            SizeCallbacks.rememberStateSetter(containerWidth, 24, composer)
        } else {
            rememberedSizeCallback
        }
        composer.endReplaceableGroup()
        val imageContainer = androidx.compose.ui.layout.a_2.q(layeredModifier, sizeCallback as kotlin.jvm.functions.Function1<Any?, Any?>)

        val requestBuilder = c7.g_2(composer.consume(o0_2.b) as Context)
        // This throws if products has fewer entries than the pager has pages.
        requestBuilder.c = products[pageIndex]
        requestBuilder.b(true)
        val imageRequest = requestBuilder.a()
        // The placeholder and fallback use the same drawable.
        val placeholder = dx.a_2.P0(R.drawable.ic_no_products, composer)
        val fallback = dx.a_2.P0(R.drawable.ic_no_products, composer)
        val contentScale = o10.i_2.w
        composer.startReplaceableGroup(1157296644)
        val heightChanged = composer.changed(containerHeight)
        val rememberedLoadCallback = composer.rememberedValue()
        // The height callback follows the same rule as the width one, keyed on the height state.
        val loadCallback = if (heightChanged || rememberedLoadCallback === empty) {
            SizeCallbacks.rememberStateSetter(containerHeight, 25, composer)
        } else {
            rememberedLoadCallback
        }
        composer.endReplaceableGroup()
        com.google.crypto.tink.internal.w_2.b(
            imageRequest, null, imageContainer, placeholder, fallback, null, null,
            loadCallback as kotlin.jvm.functions.Function1<Any?, Any?>, null, null, contentScale, 0.0f,
            null, 0, composer, 36920, 6, 15200
        )
        return Unit
    }
}
