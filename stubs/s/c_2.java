// Host under an obfuscated name that the decompiled files call: the steps of Compose's inlined layout and remember code, each handing on to the real runtime.
package s;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class c_2 {
    private c_2() {
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    public static void u(int hash, Composer composer, int value, Function2<? super ComposeUiNode, ? super Integer, Unit> block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }

    public static void w(int changed, Function3<? super SkippableUpdater<ComposeUiNode>, ? super Composer, ? super Integer, Unit> materializer,
            SkippableUpdater<ComposeUiNode> updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    public static void v(int changed, Function3<? super SkippableUpdater<ComposeUiNode>, ? super Composer, ? super Integer, Unit> materializer,
            SkippableUpdater<ComposeUiNode> updater, Composer composer, Composer groupComposer, int key) {
        materializer.invoke(updater, composer, changed);
        groupComposer.startReplaceableGroup(key);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void A(Composer composer, Function3 materializer, Composer groupComposer, int changed, int key) {
        c_2Updater.materialize(materializer, composer, groupComposer, changed);
        groupComposer.startReplaceableGroup(key);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void z(Composer composer, Function3 materializer, Composer groupComposer, int changed) {
        c_2Updater.materialize(materializer, composer, groupComposer, changed);
    }

    public static void B(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    public static void C(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        B(composer, first, second, third);
        end(composer, fourth);
    }

    public static MeasurePolicy q(Composer composer, int boxKey, Alignment alignment, boolean propagateMinConstraints,
            Composer groupComposer, int layoutKey) {
        composer.startReplaceableGroup(boxKey);
        MeasurePolicy policy = y.s_2.c(alignment, propagateMinConstraints, composer);
        groupComposer.startReplaceableGroup(layoutKey);
        return policy;
    }

    public static Object e(Composer composer, int outerKey, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }

    public static CompositionScopedCoroutineScopeCanceller n(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    public static MutableInteractionSource s(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Modifier.semantics that hands the layout's measurer to the design tools; kind names the lambda and is not used. */
    public static Modifier d(Measurer measurer, int kind, Modifier modifier, boolean mergeDescendants) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, receiver -> {
            ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
            return Unit.INSTANCE;
        });
    }

    public static Measurer p(Composer composer) {
        Measurer measurer = new Measurer((Density) composer.consume(CompositionLocalsKt.getLocalDensity()));
        composer.updateRememberedValue(measurer);
        return measurer;
    }

    public static ConstraintLayoutScope o(Composer composer) {
        ConstraintLayoutScope scope = new ConstraintLayoutScope();
        composer.updateRememberedValue(scope);
        return scope;
    }

    public static ConstraintLayoutScope.ConstrainedLayoutReferences l(ConstraintLayoutScope scope) {
        return scope.createRefs();
    }
}
