/*
 * Shared composable lambdas for the category screen's empty, loading and error states. Each is
 * built once, when the class loads, by passing a fixed number and a lambda to p0_2.D.
 */
package app.categories;

import com.google.android.play.core.assetpacks.p0_2;

import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.compose3.ComposeLambdas;

import app.paging.ComposableLambdaHolder;

public abstract class CategoryComposables {
    public static final ComposableLambda emptyStateContent = p0_2.D(1315785238, ComposeLambdas.LAMBDA_14, false);
    public static final ComposableLambda loadingContent = p0_2.D(-1863345277, ComposeLambdas.LAMBDA_15, false);
    public static final ComposableLambda errorContent = p0_2.D(-378641501, ComposableLambdaHolder.errorDismissButton, false);

    static {
        // These four calls also run once at class load, but their results are not stored in any
        // field, so nothing here can reach them later.
        p0_2.D(-2054307639, ComposableLambdaHolder.veggieProductListA, false);
        p0_2.D(2071877669, ComposableLambdaHolder.veggieProductListB, false);
        p0_2.D(1449774389, ComposableLambdaHolder.domainErrorListA, false);
        p0_2.D(-549621927, ComposableLambdaHolder.domainErrorListB, false);
    }
}
