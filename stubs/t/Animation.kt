// Compose animation-core types under the obfuscated names that the decompiled files use: each is the real type, and
// v1_2.a the Float vector converter.
package t

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

typealias q1_2<S> = androidx.compose.animation.core.Transition<S>
typealias s0_2 = androidx.compose.animation.core.MutableTransitionState<Boolean>

object v1_2 {
    @JvmField
    val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
