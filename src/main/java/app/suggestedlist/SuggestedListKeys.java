/*
 * Holds ComposableLambda instances created once, during class initialization, from lambdas in
 * ListScreenContent and SuggestedListComposables. Three of them are kept in fields.
 */
package app.suggestedlist;

import app.checkout.ui4.ListScreenContent;

import com.google.android.play.core.assetpacks.p0_2;

public abstract class SuggestedListKeys {

    public static final androidx.compose.runtime.internal.ComposableLambda homeKey = p0_2.D(-1087574777, ListScreenContent.LAMBDA_11, false);
    public static final androidx.compose.runtime.internal.ComposableLambda listKey = p0_2.D(1014099921, ListScreenContent.LAMBDA_12, false);
    public static final androidx.compose.runtime.internal.ComposableLambda trolleyKey;

    static {
        // The other composable lambdas are created here as well, without keeping the instances.
        p0_2.D(1390905804, SuggestedListComposables.LAMBDA_2, false);
        // trolleyKey is final but assigned in this static block. Static initializers run in text
        // order, so homeKey and listKey are created first, then these three calls in sequence.
        trolleyKey = p0_2.D(1637465255, ListScreenContent.LAMBDA_13, false);
        p0_2.D(433545740, SuggestedListComposables.LAMBDA_3, false);
    }

}
