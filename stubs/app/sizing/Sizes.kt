// Coil's request size types under the names that the decompiled flow mapper builds them by: each is the library's own type.
package app.sizing

import coil.size.Dimension
import coil.size.Size

typealias SizePair = Size
typealias PixelSize = Dimension.Pixels

object SizeDefaults {
    @JvmField
    val UNDEFINED: Dimension = Dimension.Undefined
}
