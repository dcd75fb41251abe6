package app.navigation5;

import app.paging.ComposableLambdaHolder;

import com.google.android.play.core.assetpacks.p0_2;

public abstract class NavigationKeys {
    /**
     * Created during class initialization, before the static block below runs.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda authKey = p0_2.D(1588198813, ComposableLambdaHolder.closeButtonWithLabel, false);

    static {
        // Registers the second composable lambda; its instance is not kept.
        p0_2.D(2016248422, ComposableLambdaHolder.progressIndicator, false);
    }
}
