/*
 * Exposes four Compose lambdas for action bar button styling: buttonStyle, labelStyle, hintStyle
 * and captionStyle. Each is built once at class load by p0_2.D from a numeric key and a lambda
 * taken from pa.t_2 or p0.s_2. The static block makes one more such call during the same class
 * initialisation.
 */
package com.dorredor.android.core_ui.compose.component;

import com.google.android.play.core.assetpacks.p0_2;

public abstract class ActionBarButtonStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda buttonStyle = p0_2.D(-308498712, p0.s_2.t, false);
    public static final androidx.compose.runtime.internal.ComposableLambda labelStyle = p0_2.D(-1140023052, pa.t_2.u, false);
    public static final androidx.compose.runtime.internal.ComposableLambda hintStyle = p0_2.D(-1142977297, p0.s_2.u, false);
    public static final androidx.compose.runtime.internal.ComposableLambda captionStyle = p0_2.D(152892493, p0.s_2.v, false);

    static {
        p0_2.D(-312841033, pa.t_2.v, false);
    }
}
