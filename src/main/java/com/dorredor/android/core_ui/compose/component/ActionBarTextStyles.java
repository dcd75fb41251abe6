/*
 * Holds the primary and secondary text style lambdas, each built once at class load by p0_2.D; the
 * static block makes two more such calls.
 */
package com.dorredor.android.core_ui.compose.component;

import com.google.android.play.core.assetpacks.p0_2;

public abstract class ActionBarTextStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryStyle = p0_2.D(8364831, pa.t_2.s, false);
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryStyle = p0_2.D(-2132331572, pa.t_2.t, false);

    static {
        p0_2.D(1614146730, p0.s_2.r, false);
        p0_2.D(365180737, p0.s_2.s, false);
    }
}
