package app.ui.compose5;

import app.checkout.dialog.OnboardingComposables;
import app.suggestedlist.SlotLambda;
import com.google.android.play.core.assetpacks.p0_2;
import w0.a_2;

public abstract class ComposableSingletons {
    public static final a_2 lambda1 = p0_2.D(-918463016, SlotLambda.Slot9, false);

    public static final a_2 lambda2 = p0_2.D(510671525, SlotLambda.Slot10, false);

    static {
        // The result is not kept, unlike the two fields above.
        p0_2.D(-1444756604, OnboardingComposables.orderNotificationContent, false);
    }
}
