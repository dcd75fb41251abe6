/*
 * Renders one zoomable pager page. It remembers two size states, builds a gesture handler keyed on
 * the zoom states and the page, and applies a scale-and-translate layer only to the current page.
 * It then loads the page's image with Coil's AsyncImage. The measured container size is written
 * into the width state, and the loaded image's intrinsic size into the height state. Each
 * remembered value is recreated only when its keys change or its slot is still empty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ixbetor

import android.content.Context
import androidx.compose.ui.platform.o0_2
import androidx.compose.foundation.pager.PagerState
import com.dorredor.android.dortatia.R
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

/**
 * Content for a single pager item.
 */
class ZoomPagerItemContent(
    val scaleState: MutableFloatState,
    val offsetXState: MutableFloatState,
    val offsetYState: MutableFloatState,
    val zoomedWidthState: MutableState<ClosedFloatingPointRange<Float>>,
    val zoomedHeightState: MutableState<ClosedFloatingPointRange<Float>>,
    val pageCountSource: PagerState,
    val products: List<*>
) : kotlin.jvm.internal.l_2(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        pagerScope: Any?,
        page: Any?,
        pagerRunner: Any?,
        contentSourceState: Any?
    ): Any? {
        // The page index selects both the image URL and whether the zoom layer applies.
        val pageIndex = (page as Number).toInt()
        val composer = pagerRunner as androidx.compose.runtime.Composer
        // The same group key is used for both size states; their order inside the composer keeps
        // them in separate slots.
        composer.startReplaceableGroup(-492369756)
        var rememberedWidth = composer.rememberedValue()
        val empty = o10.i_2.e
        // A slot holding the o10.i_2.e value has never been filled, so the value built by
        // dx.a_2.J0 for Size.Zero is created and stored there.
        if (rememberedWidth === empty) {
            rememberedWidth = dx.a_2.J0(Size.Zero)
            composer.updateRememberedValue(rememberedWidth)
        }
        composer.endReplaceableGroup()
        val containerWidth = rememberedWidth as MutableState<Any?>
        composer.startReplaceableGroup(-492369756)
        var rememberedHeight = composer.rememberedValue()
        if (rememberedHeight === empty) {
            rememberedHeight = dx.a_2.J0(Size.Zero)
            composer.updateRememberedValue(rememberedHeight)
        }
        composer.endReplaceableGroup()
        val containerHeight = rememberedHeight as MutableState<Any?>

        val fillModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier)
        // Keys that restart the gesture handler when any of them changes
        val keys = arrayOf<Any?>(
            scaleState,
            1.0f,
            4.0f,
            offsetXState,
            offsetYState,
            containerWidth,
            zoomedWidthState,
            zoomedHeightState,
            pageIndex,
            pageCountSource
        )
        composer.startReplaceableGroup(-568225417)
        var keysChanged = false
        // The non-short-circuit or makes composer.changed run for all ten keys on every pass, so
        // the composer records them in the same order each time.
        for (index in 0 until 10) {
            keysChanged = keysChanged or composer.changed(keys[index])
        }
        var gestureHandler = composer.rememberedValue()
        // A change in any key, such as a new page index or pager state, rebuilds the handler so it
        // captures the current values.
        if (keysChanged || gestureHandler === empty) {
            // The handler receives the same 1.0f and 4.0f that appear in the keys, along with the
            // shared zoom states.
            gestureHandler = ZoomGestureHandler(
                1.0f,
                4.0f,
                pageIndex,
                pageCountSource,
                scaleState,
                offsetXState,
                offsetYState,
                containerWidth as MutableState<Size>,
                zoomedWidthState,
                zoomedHeightState,
                null
            )
            composer.updateRememberedValue(gestureHandler)
        }
        composer.endReplaceableGroup()
        val zoomableModifier = fillModifier.pointerInput(Unit, gestureHandler as suspend PointerInputScope.() -> Unit)

        // Only the current page gets the scale and translation, so neighbouring pages draw at
        // their plain size.
        val isCurrentPage = pageIndex == pageCountSource.currentPage
        composer.startReplaceableGroup(1618982084)
        val layerKeysChanged = composer.changed(scaleState) or composer.changed(offsetXState) or composer.changed(offsetYState)
        var layerBlock = composer.rememberedValue()
        if (layerKeysChanged || layerBlock === empty) {
            // The block reads the float states each time the layer updates, so the X and Y scale
            // always match and follow the current zoom.
            layerBlock = { layer: GraphicsLayerScope ->
                layer.scaleX = scaleState.floatValue
                layer.scaleY = scaleState.floatValue
                layer.translationX = offsetXState.floatValue
                layer.translationY = offsetYState.floatValue
            }
            composer.updateRememberedValue(layerBlock)
        }
        composer.endReplaceableGroup()
        val layerModifier = androidx.compose.ui.Modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
        val layeredModifier = if (isCurrentPage) zoomableModifier.then(layerModifier) else zoomableModifier

        composer.startReplaceableGroup(1157296644)
        val widthChanged = composer.changed(containerWidth)
        val rememberedSizeCallback = composer.rememberedValue()
        // The callback converts the reported IntSize to a Size and stores it in containerWidth,
        // which the gesture handler also receives.
        val sizeCallback = if (widthChanged || rememberedSizeCallback === empty) {
            { size: IntSize -> containerWidth.value = size.toSize() }.also { composer.updateRememberedValue(it) }
        } else {
            rememberedSizeCallback
        }
        composer.endReplaceableGroup()
        val imageContainer = androidx.compose.ui.layout.a_2.q(layeredModifier, sizeCallback as Function1<*, *>)

        // The Context comes from the composer's value for o0_2.b.
        val requestBuilder = ImageRequest.Builder(composer.consume(o0_2.b) as Context)
        // pageIndex must be within the products list, or this throws IndexOutOfBoundsException.
        requestBuilder.data(products[pageIndex])
        requestBuilder.crossfade(true)
        val imageRequest = requestBuilder.build()
        // The same drawable is used for both the loading placeholder and the error image.
        val placeholder = dx.a_2.P0(R.drawable.ic_no_products, composer)
        val fallback = dx.a_2.P0(R.drawable.ic_no_products, composer)
        val contentScale = ContentScale.Fit
        composer.startReplaceableGroup(1157296644)
        val heightChanged = composer.changed(containerHeight)
        val rememberedLoadCallback = composer.rememberedValue()
        // On a successful load, the painter's intrinsic size is stored in containerHeight, which
        // is typed as MutableState<Any?>.
        val loadCallback = if (heightChanged || rememberedLoadCallback === empty) {
            { success: AsyncImagePainter.State.Success -> containerHeight.value = success.painter.intrinsicSize }
                .also { composer.updateRememberedValue(it) }
        } else {
            rememberedLoadCallback
        }
        composer.endReplaceableGroup()
        zoomImage(
            imageRequest, imageContainer, placeholder, fallback,
            loadCallback as (AsyncImagePainter.State.Success) -> Unit, contentScale, composer
        )
        return Unit
    }
}

/** A pager page's image: placeholder while loading, fallback on error, onSuccess when drawn. */
private fun zoomImage(
    request: ImageRequest,
    modifier: Modifier,
    placeholder: Painter,
    fallback: Painter,
    onSuccess: (AsyncImagePainter.State.Success) -> Unit,
    contentScale: ContentScale,
    composer: Composer,
) {
    // AsyncImage draws the placeholder while loading, the fallback on error, and calls onSuccess
    // once the image loads.
    val content: @Composable () -> Unit = {
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = modifier,
            placeholder = placeholder,
            error = fallback,
            onSuccess = onSuccess,
            contentScale = contentScale,
        )
    }
    // The content is invoked with the caller's composer and 0 as its change flags, so the image
    // becomes part of the caller's composition.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
