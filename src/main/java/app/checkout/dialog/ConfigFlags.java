/*
 * Builds ComposableLambda values once, in the static initializer. Each is made by passing a
 * numeric key, a lambda from SlotLambda or ListScreenContent, and false to p0_2.D.
 */
package app.checkout.dialog;

import app.checkout.ui4.ListScreenContent;
import app.suggestedlist.SlotLambda;

import com.google.android.play.core.assetpacks.p0_2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ConfigFlags {
    public static final ComposableLambda firstFlag;
    public static final ComposableLambda secondFlag;
    
    static {
        firstFlag = p0_2.D(148347854, SlotLambda.slot7, false);
        secondFlag = p0_2.D(275397585, ListScreenContent.lambda24, false);
        p0_2.D(407930964, ListScreenContent.lambda25, false);
        p0_2.D(825924542, ListScreenContent.lambda26, false);
    }
}
