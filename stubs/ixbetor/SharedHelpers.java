// Host of static helpers under a merged-class name (Kotlin Result and coroutine helpers, Sentry hint and date helpers, Compose's typeface style, view visibility, navigation, the no-connection error view); each member hands on to the Kotlin stdlib, Sentry, Compose, the navigation library or the app's view helpers.
package ixbetor;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import io.sentry.DateUtils;
import io.sentry.Hint;
import io.sentry.util.HintUtils;

import java.util.Date;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void unwrapOrThrow(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    public static <T> T wrapFailure(Throwable exception) {
        return (T) ResultKt.createFailure(exception);
    }

    @SuppressWarnings("unchecked")
    public static <T> T createFailure(Throwable exception) {
        return (T) ResultKt.createFailure(exception);
    }

    public static void requireFrame(Continuation<?> frame) {
        DebugProbesKt.probeCoroutineSuspended(frame);
    }

    public static Object getHint(Hint hint) {
        return HintUtils.getSentrySdkHint(hint);
    }

    public static Date currentDate() {
        return DateUtils.getCurrentDateTime();
    }

    public static void setVisible(android.view.View view, boolean visible) {
        app.ui.helpers.AppHelpersKt.setVisible(view, visible);
    }

    public static void navigate(androidx.fragment.app.Fragment fragment, int actionId, android.os.Bundle arguments,
            androidx.navigation.NavOptions navOptions) {
        navigator.NavigationKt.navigateTo(fragment, actionId, arguments, navOptions);
    }

    public static void showConnectionError(com.dorredor.android.core_ui.custom_views.ErrorView view,
            kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        app.ui.helpers.ErrorViewsKt.showNoInternetError(view, retry);
    }

    public static int computeFontStyle(androidx.compose.ui.text.font.FontWeight fontWeight, int fontStyle) {
        return androidx.compose.ui.text.font.AndroidFontUtils_androidKt.getAndroidTypefaceStyle(
                fontWeight.compareTo(androidx.compose.ui.text.font.FontWeight.Companion.getW600()) >= 0, fontStyle == 1);
    }
}
