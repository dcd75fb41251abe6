/*
 * Holds two ComposableLambda values made once through p0_2.D from fixed integer keys and
 * SlotLambda slots. The static block makes a third for
 * OnboardingComposables.orderNotificationContent without keeping it.
 */
package app.ui.compose5;

import app.checkout.dialog.OnboardingComposables;
import app.suggestedlist.SlotLambda;
import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;
public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1 = p0_2.D(-918463016, SlotLambda.Slot9, false);

    public static final ComposableLambda lambda2 = p0_2.D(510671525, SlotLambda.Slot10, false);

    static {
        p0_2.D(-1444756604, OnboardingComposables.orderNotificationContent, false);
    }
}
