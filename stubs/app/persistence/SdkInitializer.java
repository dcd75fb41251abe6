// Merged class under an obfuscated project name: the base of the fixed error values (app.result.CommonError) and of the values that ErrorWrapper carries, with the small static helpers that were merged into it (range clamping, the Facebook SDK's initialization check, underlined text).
package app.persistence;

import android.graphics.Paint;
import android.os.Build;
import android.widget.TextView;

import com.facebook.internal.Validate;

import kotlin.ranges.RangesKt;

public class SdkInitializer {
    public static final int version = Build.VERSION.SDK_INT;

    public SdkInitializer() {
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

    public static void underline(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static void styleTextView(TextView textView) {
        underline(textView);
    }

    public static void setUpButton(TextView button) {
        underline(button);
    }
}
