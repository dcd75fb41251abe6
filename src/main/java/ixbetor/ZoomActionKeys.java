/*
 * Holds five shared ComposableLambda constants. Each is built once, when the class initialises, by
 * passing p0_2.D a fixed number, one OnboardingComposables member and false. The fields pair one
 * leading icon with four pan icons for up, right, down and left.
 */
package ixbetor;

import app.checkout.dialog.OnboardingComposables;
import com.google.android.play.core.assetpacks.p0_2;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ZoomActionKeys {

    /**
     * Being static final, each instance is shared by every user of the class and never rebuilt.
     */
    public static final ComposableLambda leadingIcon =
            p0_2.D(
                    1396954686,
                    OnboardingComposables.saveToListIcon,
                    false);

    public static final ComposableLambda panUpIcon =
            p0_2.D(
                    1090785577,
                    OnboardingComposables.upControlIcon,
                    false);

    public static final ComposableLambda panRightIcon =
            p0_2.D(
                    289536416,
                    OnboardingComposables.rightControlIcon,
                    false);

    public static final ComposableLambda panDownIcon =
            p0_2.D(
                    -104867423,
                    OnboardingComposables.downControlIcon,
                    false);

    public static final ComposableLambda panLeftIcon =
            p0_2.D(
                    -499271262,
                    OnboardingComposables.leftControlIcon,
                    false);
}
