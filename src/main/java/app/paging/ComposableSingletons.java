/*
 * Builds composable lambdas once, at class initialization, by passing an integer, a lambda body
 * and false to p0_2.D. Seven of them are kept in static fields for reuse. The field initializers
 * run first, in textual order, and then the static block, which also makes three calls whose
 * results are thrown away but whose side effects still happen.
 */
package app.paging;

import com.google.android.play.core.assetpacks.p0_2;

import g2.c0_2;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda compositionLambda1 = p0_2.D(-1649430156, c0_2.u, false);
    public static final androidx.compose.runtime.internal.ComposableLambda compositionLambda2 = p0_2.D(-2001490889, c0_2.w, false);
    public static final androidx.compose.runtime.internal.ComposableLambda compositionLambda3 = p0_2.D(1191211859, c0_2.x, false);
    public static final androidx.compose.runtime.internal.ComposableLambda compositionLambda4 = p0_2.D(-1192318980, c0_2.y, false);
    public static final androidx.compose.runtime.internal.ComposableLambda compositionLambda5 = p0_2.D(146526555, c0_2.z, false);
    /**
     * Declared here without a value and assigned in the static block, so it is set only once class
     * initialization has finished.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda compositionLambda6;
    public static final androidx.compose.runtime.internal.ComposableLambda compositionLambda7;

    static {
        p0_2.D(-1383314921, c0_2.A, false);
        compositionLambda6 = p0_2.D(476615509, c0_2.D, false);
        p0_2.D(1535644441, ComposableLambdaHolder.b, false);
        compositionLambda7 = p0_2.D(-1703450285, ComposableLambdaHolder.c, false);
        p0_2.D(-1922765545, c0_2.v, false);
    }
}
