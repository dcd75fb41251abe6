// Host under an obfuscated name that the decompiled files call: Compose animation-core helpers, each handing on to the
// real library (W is a transition's child animation, O0 a tween with the compiled default mask).
package g6;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class z_2 {
    private z_2() {
    }

    public static <S, T, V extends AnimationVector> State<T> W(Transition<S> transition, T initialValue, T targetValue,
            FiniteAnimationSpec<T> spec, TwoWayConverter<T, V> converter, String label, Composer composer) {
        return TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, spec, converter, label, composer, 0);
    }

    public static <T> InfiniteRepeatableSpec<T> h0(DurationBasedAnimationSpec<T> animation, RepeatMode repeatMode, int defaults) {
        // No start offset can be passed, so the spec always starts at infiniteRepeatable's default
        // offset of zero.
        return AnimationSpecs.infiniteRepeatableSpec(animation, (defaults & 2) != 0 ? RepeatMode.Restart : repeatMode);
    }

    public static <T> TweenSpec<T> O0(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return AnimationSpecKt.tween((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis,
                (defaults & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    public static Comparable<Float> N(float value, kotlin.ranges.ClosedFloatingPointRange<Float> range) {
        return kotlin.ranges.RangesKt.coerceIn(value, range);
    }
}
