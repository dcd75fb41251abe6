/*
 * Holds one shared ComposableLambda, iconButton, made at class load by p0_2.D from a numeric key
 * and a ComposableSlots slot.
 */
package app.ui.compose;

import com.dorredor.android.core_ui.compose.component.ComposableSlots;
import com.google.android.play.core.assetpacks.p0_2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class IconComposables {
    public static final ComposableLambda iconButton = p0_2.D(-1832617164, ComposableSlots.browseGuestCloseIcon, false);
}
