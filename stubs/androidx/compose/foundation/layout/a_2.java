// Host under an obfuscated name that the decompiled files call: padding modifiers, Spacer and Box, each handing on to the real foundation-layout functions (sizes in dp).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    public static Modifier u(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return a_2Units.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier t(Modifier modifier, float start, float top, float end, float bottom) {
        return a_2Units.padding(modifier, start, top, end, bottom, 0);
    }

    public static Modifier s(Modifier modifier, float horizontal, float vertical, int mask) {
        return a_2Units.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier s(Modifier modifier, androidx.compose.ui.unit.Dp horizontal, float vertical, int mask) {
        return a_2Units.padding(modifier, horizontal.getValue(), vertical, mask);
    }

    public static Modifier r(Modifier modifier, float horizontal, float vertical) {

        return a_2Units.padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier q(Modifier modifier, float all) {
        return a_2Units.padding(modifier, all);
    }

    public static Modifier q(Modifier modifier, int all) {
        return q(modifier, (float) all);
    }

    public static Modifier p(Modifier modifier, PaddingValues values) {
        return PaddingKt.padding(modifier, values);
    }

    public static PaddingValues c(float start, float top, float end, float bottom, int mask) {
        return a_2Units.paddingValues(start, top, end, bottom, mask);
    }

    /**
     * Vertical padding is always zero here, and a set bit 1 of the mask zeroes the horizontal
     * padding too.
     */
    public static PaddingValues b(float horizontal, int mask) {
        return a_2Units.paddingValues(horizontal, 0f, mask);
    }

    public static float h(PaddingValues values, LayoutDirection direction) {
        return a_2Units.startPadding(values, direction);
    }

    public static float g(PaddingValues values, LayoutDirection direction) {
        return a_2Units.endPadding(values, direction);
    }

    public static void d(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints,
            Function3 content, Composer composer, int changed,
            int defaults) {
        BoxKt.Box(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults);
    }
}
