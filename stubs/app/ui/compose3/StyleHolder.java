// A static composition local under the name that the decompiled files create (staticCompositionLocalOf in compiled form):
// its provided values are static ones, as the runtime's own static local makes them.
package app.ui.compose3;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;

public final class StyleHolder<T> extends ProvidableCompositionLocal<T> {
    public StyleHolder(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public ProvidedValue<T> defaultProvidedValue$runtime_release(T value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }
}
