package loading;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The holder that screens compose their content in, as the compiled lambdas call it, with the
 * explicit composer.
 */
public final class LoadingIndicatorHolder {
    private LoadingIndicatorHolder() {
    }

    public static void wrapContent(Function2 content, Composer composer, int changed) {
        LoadingIndicatorHolderKt.LoadingIndicatorHost(content, composer, 0);
    }
}
