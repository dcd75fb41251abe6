// Host under an obfuscated name that the decompiled files call: Material Badge and BadgedBox.
package i0;

import androidx.compose.material.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import composehost.Compiled;
import kotlin.jvm.functions.Function3;

public final class i0_2 {
    private i0_2() {
    }

    public static void a(Modifier modifier, long backgroundColor, long contentColor, Function3<?, ?, ?, ?> content,
            Composer composer, int changed, int defaults) {
        Compiled.call(BadgeKt.class, "Badge-eopBjH0", modifier, backgroundColor, contentColor, content, composer, changed,
                defaults);
    }

    @SuppressWarnings("unchecked")
    public static void b(Function3<?, ?, ?, ?> badge, Modifier modifier, Function3<?, ?, ?, ?> content, Composer composer,
            int changed, int defaults) {
        BadgeKt.BadgedBox((Function3) badge, modifier, (Function3) content, composer, changed, defaults);
    }
}
