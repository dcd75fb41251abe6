/*
 * Holds one shared composable lambda, created once when the class loads by passing a preview
 * lambda and a fixed number to p0_2.D.
 */
package app.cache3;

import com.google.android.play.core.assetpacks.p0_2;

import app.preview.PreviewDispatchLambda;

public abstract class CacheKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda sharedCache = p0_2.D(1610084484, PreviewDispatchLambda.GuestCloseIconPreview, false);

    static {
        p0_2.D(-1745966930, PreviewDispatchLambda.BrowseListPreview, false);
    }
}
