// Host under an obfuscated name that the decompiled files call: Material Card, called by its compiled name; k0, the text transform of a regex match (first letter upper-cased); t0, the flows' combine.
package xg;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import composehost.Compiled;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class a_2 {
    private a_2() {
    }

    public static void U(Modifier modifier, Shape shape, long backgroundColor, long contentColor, BorderStroke border,
            float elevation, Function2<?, ?, ?> content, Composer composer, int changed, int defaults) {
        Compiled.call(CardKt.class, "Card-F-jzlyU", modifier, shape, backgroundColor, contentColor, border, elevation, content,
                composer, changed, defaults);
    }

    public static CharSequence k0(String text) {
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    public static Object t0(Continuation continuation, Function0 arrayFactory, Function3 transform, FlowCollector collector, Flow[] flows) {
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
