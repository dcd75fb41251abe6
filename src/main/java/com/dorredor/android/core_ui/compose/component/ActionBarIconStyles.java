/*
 * Holds iconStyle, a Compose lambda built once at class load by p0_2.D.
 */
package com.dorredor.android.core_ui.compose.component;

import com.google.android.play.core.assetpacks.p0_2;

public abstract class ActionBarIconStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda iconStyle = p0_2.D(703113263, p0.s_2.w, false);
}
