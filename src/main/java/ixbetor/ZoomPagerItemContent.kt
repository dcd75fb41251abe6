package ixbetor

import android.content.Context
import androidx.compose.ui.platform.o0_2
import b0.g0_2
import com.dorredor.android.dortatia.R
import app.ui.compose3.g1_2
import app.ui.compose3.j1_2
import sizecallbacks.SizeCallbacks
import zoomgraphics.GraphicsLayerBlock

/**
 * Content for a single pager item.
 */
class ZoomPagerItemContent(
    val offsetState: g1_2,
    val scaleState: g1_2,
    val isZoomingState: g1_2,
    val zoomedWidthState: j1_2,
    val zoomedHeightState: j1_2,
    val pageCountSource: g0_2,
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
        val composer = pagerRunner as p0.y_2
        composer.m0(-492369756)
        var rememberedWidth = composer.N()
        val empty = o10.i_2.e
        // The slot keeps its value across recompositions; a new state is made and stored only
        // while the slot still holds the empty marker.
        if (rememberedWidth === empty) {
            // Width and height start from the same initial value; each is later handed to its own
            // size callback below.
            rememberedWidth = dx.a_2.J0(e1.f_2(e1.f_2.b))
            composer.z0(rememberedWidth)
        }
        composer.x(false)
        val containerWidth = rememberedWidth as j1_2
        composer.m0(-492369756)
        var rememberedHeight = composer.N()
        if (rememberedHeight === empty) {
            rememberedHeight = dx.a_2.J0(e1.f_2(e1.f_2.b))
            composer.z0(rememberedHeight)
        }
        composer.x(false)
        val containerHeight = rememberedHeight as j1_2

        val fillModifier = androidx.compose.foundation.layout.c_2.d(a1.j_2.c)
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
        composer.m0(-568225417)
        var keysChanged = false
        // Kotlin's Boolean `or` does not short-circuit, so all ten keys are compared and recorded
        // on every pass. The loop bound must match the array length.
        for (index in 0 until 10) {
            keysChanged = keysChanged or composer.h(keys[index])
        }
        var gestureHandler = composer.N()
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
            composer.z0(gestureHandler)
        }
        composer.x(false)
        val zoomableModifier = p1.g0_2.a(fillModifier, Unit, gestureHandler as q40.n_2)

        // True only when this page equals the pager's current page.
        val isCurrentPage = pageIndex == pageCountSource.j()
        composer.m0(1618982084)
        val layerKeysChanged = composer.h(offsetState) or composer.h(scaleState) or composer.h(isZoomingState)
        var layerBlock = composer.N()
        if (layerKeysChanged || layerBlock === empty) {
            // The layer reads only offset, scale and zoom flag, so only those three states rebuild
            // it.
            layerBlock = GraphicsLayerBlock(10, offsetState, scaleState, isZoomingState)
            composer.z0(layerBlock)
        }
        composer.x(false)
        val layeredModifier = t00.e_2.a2(
            zoomableModifier,
            isCurrentPage,
            androidx.compose.ui.graphics.a_2.n(a1.j_2.c, layerBlock as q40.k_2)
        )

        composer.m0(1157296644)
        val widthChanged = composer.h(containerWidth)
        val rememberedSizeCallback = composer.N()
        // The width callback is rebuilt only when the width state changes.
        val sizeCallback = if (widthChanged || rememberedSizeCallback === empty) {
            SizeCallbacks.rememberStateSetter(containerWidth, 24, composer)
        } else {
            rememberedSizeCallback
        }
        composer.x(false)
        val imageContainer = androidx.compose.ui.layout.a_2.q(layeredModifier, sizeCallback as q40.k_2)

        val requestBuilder = c7.g_2(composer.n(o0_2.b) as Context)
        // This throws if products has fewer entries than the pager has pages.
        requestBuilder.c = products[pageIndex]
        requestBuilder.b(true)
        val imageRequest = requestBuilder.a()
        // The placeholder and fallback use the same drawable.
        val placeholder = dx.a_2.P0(R.drawable.ic_no_products, composer)
        val fallback = dx.a_2.P0(R.drawable.ic_no_products, composer)
        val contentScale = o10.i_2.w
        composer.m0(1157296644)
        val heightChanged = composer.h(containerHeight)
        val rememberedLoadCallback = composer.N()
        // The height callback follows the same rule as the width one, keyed on the height state.
        val loadCallback = if (heightChanged || rememberedLoadCallback === empty) {
            SizeCallbacks.rememberStateSetter(containerHeight, 25, composer)
        } else {
            rememberedLoadCallback
        }
        composer.x(false)
        com.google.crypto.tink.internal.w_2.b(
            imageRequest, null, imageContainer, placeholder, fallback, null, null,
            loadCallback as q40.k_2, null, null, contentScale, 0.0f,
            null, 0, composer, 36920, 6, 15200
        )
        return Unit
    }
}
