// Host of Compose shape helpers under the merged name that the decompiled files call; each hands on to the foundation's shapes.
package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    @JvmStatic
    fun defaultShape(): RoundedCornerShape = RoundedCornerShape(8.dp)
}
