// Coil's undefined request dimension under the holder name that the decompiled flow mapper reads it by.
package app.sizing

import coil.size.Dimension

object SizeDefaults {
    @JvmField
    val UNDEFINED: Dimension = Dimension.Undefined
}
