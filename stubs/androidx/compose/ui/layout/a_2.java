// Host under an obfuscated name that the decompiled files call: layout helpers and layout modifiers, each handing on to the real compose-ui functions.
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> o(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    @SuppressWarnings("deprecation")
    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> n(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }

    @SuppressWarnings("unchecked")
    public static void a(Modifier modifier, Function2<? super Composer, ? super Integer, ?> content,
            MeasurePolicy measurePolicy, Composer composer, int changed, int defaults) {
        LayoutKt.MultiMeasureLayout(modifier, (Function2<? super Composer, ? super Integer, Unit>) content, measurePolicy, composer, changed, defaults);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Modifier modifier, Function2 measurePolicy, Composer composer, int changed, int defaults) {
        SubcomposeLayoutKt.SubcomposeLayout(modifier, measurePolicy, composer, changed, defaults);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(SubcomposeLayoutState state, Modifier modifier, Function2 measurePolicy, Composer composer,
            int changed, int defaults) {
        SubcomposeLayoutKt.SubcomposeLayout(state, modifier, measurePolicy, composer, changed, defaults);
    }

    public static Modifier p(Modifier modifier, Function1<? super LayoutCoordinates, Unit> onGloballyPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier q(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier l(Modifier modifier, Function3 measure) {
        return LayoutModifierKt.layout(modifier, measure);
    }
}
