/*
 * Holds one Compose lambda, badgeStyle, built once at class load by p0_2.D from a numeric key and
 * pa.t_2.w.
 */
package com.dorredor.android.core_ui.compose.component;

import com.google.android.play.core.assetpacks.p0_2;

public abstract class ActionBarBadgeStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda badgeStyle = p0_2.D(-1938552999, pa.t_2.w, false);

    static {
        p0_2.D(75820370, pa.t_2.x, false);
    }
}
