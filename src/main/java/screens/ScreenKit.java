/*
 * Gives Java callers the screen composables, keeping the Kotlin parameter order with the Composer
 * and change flags trailing.
 */
package screens;

import androidx.compose.runtime.Composer;

import app.navigation2.OrderConfirmViewModel;
import app.pelvelor.PelvelorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The screen composables as the compiled fragment lambdas call them, with their explicit composer.
 */
public final class ScreenKit {
    private ScreenKit() {
    }

    public static void OrderConfirmScreen(OrderConfirmViewModel viewModel, Function0<Unit> onHome, Function0<Unit> onAddToCalendar, Function0<Unit> onDone, Function0<Unit> onTrolley, Function0<Unit> onFeedback, Composer composer, int changed) {
        // Both methods pass the caller's composer through but send 0 as the change flags, so the
        // composable compares each argument itself instead of relying on the caller's changed
        // value.
        OrderConfirmScreenKt.OrderConfirmScreen(viewModel, onHome, onAddToCalendar, onDone, onTrolley, onFeedback, composer, 0);
    }

    public static void PelvelorScreen(PelvelorViewModel viewModel, Function0<Unit> onBack, Function1<Object, Unit> onNavigate, Function1<Object, Unit> onShowMessage, Function0<Unit> onContactUs, Composer composer, int changed) {
        PelvelorScreenKt.PelvelorScreen(viewModel, onBack, onNavigate, onShowMessage, onContactUs, composer, 0);
    }
}
