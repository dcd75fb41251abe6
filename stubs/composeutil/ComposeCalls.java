// The steps of Compose's inlined layout and remember code under the invented host name that the decompiled files call,
// each handing on to the real runtime.
package composeutil;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeCalls {
    private ComposeCalls() {
    }

    /** The remembered semantics block that sets description; kind names the lambda and is not used. */
    public static Function1<SemanticsPropertyReceiver, Unit> contentDescriptionBlock(String description, int kind, Composer composer) {
        Function1<SemanticsPropertyReceiver, Unit> block = receiver -> {
            SemanticsPropertiesKt.setContentDescription(receiver, description == null ? "" : description);
            return Unit.INSTANCE;
        };
        composer.updateRememberedValue(block);
        return block;
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Function2<? super ComposeUiNode, ? super Integer, Unit> block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }

    public static void startContent(int changed,
            Function3<? super SkippableUpdater<ComposeUiNode>, ? super Composer, ? super Integer, Unit> materializer,
            SkippableUpdater<ComposeUiNode> updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Closes four groups, innermost first: a node where its flag is set, else a replaceable group. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        for (boolean isNode : new boolean[] {first, second, third, fourth}) {
            if (isNode) {
                composer.endNode();
            } else {
                composer.endReplaceableGroup();
            }
        }
    }

    /** rememberSaveable with the compiled default mask: a null saver is the auto saver, a null key the default key. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberSaveable(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, String key,
            kotlin.jvm.functions.Function0<?> init, Composer composer, int changed) {
        int defaults = (saver == null ? 2 : 0) | (key == null ? 4 : 0);
        return androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(inputs, saver, key,
                (kotlin.jvm.functions.Function0<? extends Object>) init, composer, changed, defaults);
    }
}
