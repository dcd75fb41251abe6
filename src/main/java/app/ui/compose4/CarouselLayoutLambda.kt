/*
 * Runs one of four callbacks, chosen by kind, and each constructor decides what the two int slots
 * and two object slots hold. Kind 0 aligns every non-null placeable in an array inside a box sized
 * by the ints. Kind 2 places two optional placeables at x 0, using the ints as y positions. Kind 1
 * records keys for a window of indices. Any other kind sets live-region and content-description
 * semantics.
 */
package app.ui.compose4

import android.content.Context
import androidx.compose.foundation.lazy.layout.f_2
import androidx.compose.foundation.lazy.layout.v_2
import androidx.compose.foundation.lazy.layout.w0_2
import androidx.compose.foundation.lazy.layout.x_2
import app.alignment.BiasAlignment
import app.engine.IntOffset
import app.engine.LayoutDirection
import app.semantics.SemanticsProperties
import app.semantics.SemanticsPropertyReceiver
import app.ui.compose3.PlaceChildrenScope
import androidx.compose.ui.layout.Placeable
import com.dorredor.android.dortatia.R
import java.io.Serializable
import kotlin.jvm.internal.Lambda

// Several one-argument lambdas with two ints and two objects share this class; kind selects which one.
class CarouselLayoutLambda : Lambda<Any?>, (Any?) -> Any? {

    /**
     * Picks the branch in invoke and placeChildren; the first and third constructors set it to 1
     * and 2, and the second takes it from the caller.
     */
    @JvmField val kind: Int
    /**
     * Holds the start of the window for kind 1, the box width for kind 0, the first y for kind 2
     * and the zero-based page for other kinds.
     */
    @JvmField val firstPageIndex: Int
    /**
     * Holds the inclusive end of the window, the box height, the second y, or the page count
     * passed to the string resource.
     */
    @JvmField val lastPageIndex: Int
    @JvmField val animatable: Any?
    @JvmField val value_: Any?

    constructor(
        firstPageIndex: Int,
        lastPageIndex: Int,
        animatable: HashMap<Any?, Any?>,
        value_: w0_2
    ) : super(1) {
        kind = 1
        this.firstPageIndex = firstPageIndex
        this.lastPageIndex = lastPageIndex
        this.animatable = animatable
        this.value_ = value_
    }

    constructor(
        animatable: Serializable?,
        value_: Any?,
        firstPageIndex: Int,
        lastPageIndex: Int,
        kind: Int
    ) : super(1) {
        this.kind = kind
        this.animatable = animatable
        this.value_ = value_
        this.firstPageIndex = firstPageIndex
        this.lastPageIndex = lastPageIndex
    }

    constructor(
        animatable: Placeable?,
        firstPageIndex: Int,
        value_: Placeable?,
        lastPageIndex: Int
    ) : super(1) {
        kind = 2
        this.animatable = animatable
        this.firstPageIndex = firstPageIndex
        this.value_ = value_
        this.lastPageIndex = lastPageIndex
    }

    fun placeChildren(placeable: PlaceChildrenScope) {
        when (kind) {
            0 -> {
                val placeables = animatable as Array<Placeable?>
                val firstPageIndex = value_ as AddToListController
                for (placeable_ in placeables) {
                    placeable_ ?: continue
                    val alignment = firstPageIndex.state.contentAlignment
                    val innerIntSize = com.google.crypto.tink.internal.w_2.h(placeable_.width, placeable_.height)
                    val outerIntSize = com.google.crypto.tink.internal.w_2.h(this.firstPageIndex, this.lastPageIndex)
                    val direction = LayoutDirection.Ltr
                    val align = (alignment as BiasAlignment).align(innerIntSize, outerIntSize, direction)
                    // The x offset is packed into the upper 32 bits.
                    PlaceChildrenScope.placeRelative(
                        placeable_,
                        (align shr 32).toInt(),
                        IntOffset.y(align),
                        0.0f
                    )
                }
            }
            else -> {
                val placeable_ = animatable as Placeable?
                if (placeable_ != null) {
                    PlaceChildrenScope.placeRelative(placeable_, 0, firstPageIndex, 0.0f)
                }
                val placeable_2 = value_ as Placeable?
                if (placeable_2 != null) {
                    PlaceChildrenScope.placeRelative(placeable_2, 0, lastPageIndex, 0.0f)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                placeChildren(p1 as PlaceChildrenScope)
                Unit
            }
            1 -> {
                val scope = p1 as f_2
                val keyProvider = (scope.c as x_2).key
                val updateModelOnly = scope.a
                val itemCount = scope.b
                val start = kotlin.math.max(firstPageIndex, updateModelOnly)
                // Clips the window to both the requested range and the block's own range. For
                // example, firstPageIndex 3, lastPageIndex 10, updateModelOnly 5 and itemCount 4
                // give stateIndex 5..8 and localIndex 0..3. A window that misses the block leaves
                // start above endIncl, so nothing is written.
                val endIncl = kotlin.math.min(lastPageIndex, itemCount + updateModelOnly - 1)
                for (stateIndex in start..endIncl) {
                    val localIndex = stateIndex - updateModelOnly
                    var key: Any? = null
                    if (keyProvider != null) {
                        key = keyProvider(localIndex)
                    }
                    if (key == null) {
                        key = v_2.m(stateIndex)
                    }
                    val listState = animatable as HashMap<Any?, Any?>
                    // Maps each key back to its absolute index; a duplicate key overwrites the
                    // earlier index in the map.
                    listState[key] = Integer.valueOf(stateIndex)
                    val stateArray = value_ as w0_2
                    // Shifts the slot by stateArray.c, so a stateIndex below it would give a
                    // negative slot.
                    stateArray.b[stateIndex - stateArray.c] = key
                }
                Unit
            }
            2 -> {
                placeChildren(p1 as PlaceChildrenScope)
                Unit
            }
            else -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsProperties.setLiveRegion(receiver, 1)
                // An explicit string in animatable wins. Otherwise the resource is formatted with
                // the one-based page, so firstPageIndex 0 and lastPageIndex 5 pass 1 and 5.
                SemanticsProperties.setContentDescription(
                    receiver,
                    animatable as String? ?: (value_ as Context).getString(
                        R.string.carousel_page_announcement,
                        firstPageIndex + 1,
                        lastPageIndex
                    )
                )
                Unit
            }
        }
}
