/*
 * Points the shared Intent at a main activity class in the given package and sets a true
 * onboarding extra on it.
 */
package app.navigation;

import android.content.Intent;

public final class OnboardingMainIntent implements IntentProvider {
    public final Intent intent;

    /**
     * Every instance, and IntentHolder.baseIntent, hold the same Intent object. A second
     * construction with another package name changes what earlier instances return.
     */
    public OnboardingMainIntent(String packageName) {
        // Configures and reuses the shared intent instance.
        Intent intent = IntentHolder.sharedIntent;
        intent.setClassName(packageName, "com.dorredor.android.dortatia.ui.main.MainActivity");
        intent.putExtra("isFromOnboarding", true);
        this.intent = intent;
    }

    @Override
    public final Intent getIntent() {
        return this.intent;
    }
}
