// Compose animation-core helpers under the obfuscated names that the decompiled files use: the animation vectors' values,
// and v1_2.a the Float vector converter.
package t

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.AnimationVector2D

val AnimationVector1D.a: Float get() = value
val AnimationVector2D.a: Float get() = v1
val AnimationVector2D.b: Float get() = v2

object v1_2 {
    @JvmField
    val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
