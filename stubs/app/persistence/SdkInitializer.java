// Merged class under an obfuscated project name: the base of the fixed error values (app.result.CommonError) and of the values that ErrorWrapper carries, with the small static helpers that were merged into it (range clamping, the Facebook SDK's initialization check, the feedback SDK's start, underlined text).
package app.persistence;

import android.app.Application;
import android.graphics.Paint;
import android.os.Build;
import android.widget.TextView;

import com.facebook.internal.Validate;
import com.medallia.digital.mobilesdk.SdkClient;
import com.medallia.digital.mobilesdk.q0_2;

import kotlin.ranges.RangesKt;

public class SdkInitializer {
    public static final int version = Build.VERSION.SDK_INT;

    public SdkInitializer() {
    }

    public SdkInitializer(int value, int kind) {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Throws when the Facebook SDK has not been initialized yet. */
    public static void checkInitialized() {
        Validate.sdkInitialized();
    }

    public static void ensureInitialized() {
        Validate.sdkInitialized();
    }

    public static void initialize() {
        Validate.sdkInitialized();
    }

    /** The started in-app feedback SDK, or null before initialize. */
    public static SdkClient client;

    /** Starts the in-app feedback SDK (the stand-in's client; a second call finds it started). */
    public static synchronized void initialize(Application application, String apiKey, q0_2 callback) {
        if (client == null || client.application != application) {
            client = new SdkClient(application);
        }
        client.b = false;
        callback.onSuccess();
    }

    public static void underline(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static void styleTextView(TextView textView) {
        underline(textView);
    }

    public static void setUpButton(TextView button) {
        underline(button);
    }

    public static <T> androidx.compose.animation.core.Transition<T> rememberTransition(T targetState, String label,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return androidx.compose.animation.core.TransitionKt.updateTransition(targetState, label, composer, changed, defaults);
    }

    public static <T> androidx.compose.animation.core.TweenSpec<T> tween(int durationMillis, int delayMillis,
            androidx.compose.animation.core.Easing easing, int defaults) {
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, (defaults & 2) != 0 ? 0 : delayMillis,
                (defaults & 4) != 0 ? androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing() : easing);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <S, T> androidx.compose.runtime.State<T> animateValue(androidx.compose.animation.core.Transition<S> transition,
            T initialValue, T targetValue, androidx.compose.animation.core.AnimationSpec<T> animationSpec,
            androidx.compose.animation.core.TwoWayConverter converter, String label, androidx.compose.runtime.Composer composer) {
        return androidx.compose.animation.core.TransitionKt.createTransitionAnimation(transition, initialValue, targetValue,
                (androidx.compose.animation.core.FiniteAnimationSpec<T>) animationSpec, converter, label, composer, 0);
    }
}
