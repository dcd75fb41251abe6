// Coil's undefined request dimension under the holder name that the decompiled flow mapper reads it by.
package app.sizing

import coil.size.Dimension
import coil.size.Size

object SizeDefaults {
    @JvmField
    val UNDEFINED: Dimension = Dimension.Undefined
}
