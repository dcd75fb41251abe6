/*
 * Holds one shared ComposableLambda, cardContent. The static block then makes two more p0_2.D
 * calls at class load.
 */
package app.ui.compose;

import com.dorredor.android.core_ui.compose.component.ComposableSlots;
import com.google.android.play.core.assetpacks.p0_2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CardComposables {
    public static final ComposableLambda cardContent = p0_2.D(-369174388, ComposableSlots.brateNixCloseIcon, false);

    static {
        p0_2.D(468566820, ComposableSlots.legacyContentA, false);
        p0_2.D(469801175, ComposableSlots.legacyContentB, false);
    }
}
