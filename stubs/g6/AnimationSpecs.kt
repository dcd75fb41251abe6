// Part of the g6 host stub: the infinitely repeating spec, which Java can't build itself (its start offset is a value class).
@file:JvmName("AnimationSpecs")

package g6

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

fun <T> infiniteRepeatableSpec(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, repeatMode)
