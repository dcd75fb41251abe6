// Host under an obfuscated name that the decompiled files call: the ComposeUiNode constructor and setters, taken from the real ComposeUiNode.Companion.
package u1;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, Unit> i = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Density, Unit> d = ComposeUiNode.Companion.getSetDensity();
    public static final Function2<ComposeUiNode, LayoutDirection, Unit> g = ComposeUiNode.Companion.getSetLayoutDirection();
    public static final Function2<ComposeUiNode, ViewConfiguration, Unit> h =
            ComposeUiNode.Companion.getSetViewConfiguration();

    private g_2() {
    }
}
