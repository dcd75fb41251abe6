// Host under an obfuscated name that the decompiled files call: Material IconButton and IconToggleButton.
package i0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class i3_2 {
    private i3_2() {
    }

    public static void a(Function0<?> onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
            Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        @SuppressWarnings("unchecked")
        Function0<Unit> click = (Function0<Unit>) onClick;
        @SuppressWarnings("unchecked")
        Function2<? super Composer, ? super Integer, Unit> body = (Function2<? super Composer, ? super Integer, Unit>) content;
        IconButtonKt.IconButton(click, modifier, enabled, interactionSource, body, composer, changed, defaults);
    }

    public static void b(boolean checked, Function1<?, ?> onCheckedChange, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        @SuppressWarnings("unchecked")
        Function1<? super Boolean, Unit> change = (Function1<? super Boolean, Unit>) onCheckedChange;
        IconButtonKt.IconToggleButton(checked, change, modifier, enabled, interactionSource, content, composer, changed,
                defaults);
    }
}
