package bratenix;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.room.migration.bundle.ComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// The shopping-method placeholder shown where no times are available: a primary button with the caller's content.
public final class BrateNixPlaceholder {
    private BrateNixPlaceholder() {
    }

    @SuppressWarnings("unchecked")
    public static void Placeholder(Modifier modifier, boolean loading, Object onClick, Object content, Composer composer, int changed, int defaults) {
        ComposablesKt.N(modifier, loading, false, (Function0<Unit>) onClick,
                (Function3<androidx.compose.foundation.layout.RowScope, Composer, Integer, Unit>) content, composer, 0);
    }
}
