// Host of the image loader's size helper under the obfuscated name that a merged copy of its decoder uses; it hands on to the library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package g7

import coil.size.Dimension
import coil.size.Scale
import coil.util.toPx

object f_2 {
    @JvmStatic
    fun d(dimension: Dimension, scale: Scale): Int = dimension.toPx(scale)
}
