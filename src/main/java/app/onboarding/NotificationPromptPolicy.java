/*
 * Decides whether to show a notification-permission prompt and records each prompt it shows. The
 * constructor turns each source into a no-argument reader or a one-argument writer, choosing the
 * kind by the number given to NotificationPermissionGetter or NotificationPermissionSetter.
 * showPromptIfEligible calls the readers to check eligibility. Only when every check passes does
 * it call the writers to save the new count and time, then fires the shown callback.
 */
package app.onboarding;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.concurrent.TimeUnit;

import app.preferences.PreferencesContract;
import app.session.ProfileRepositoryHolder;
import app.session2.StatusEventStream;
import app.shopping4.BrateNixRepository;
import app.shopping6.BrateNixType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotificationPromptPolicy {
    public final Function0 getLastPromptTime;
    public final Function0 getPromptCount;
    public final Function0 getBrateNix;
    public final Function0 hasNotificationConsent;
    public final Function0 hasNotificationPermission;
    public final Function0 isOnboardingComplete;
    public final Function0 onPromptShown;
    public final Function1 setLastPromptTime;
    public final Function1 setNotificationDismissed;
    public final Function1 setPromptCount;

    public NotificationPromptPolicy(ProfileRepositoryHolder profileRepositoryHolder, BrateNixRepository brateNixRepository, PreferencesContract preferencesContract, PermissionStatusChecker permissionStatusChecker, StatusEventStream statusEventStream) {
        z0_2.r("brateNixRepository", brateNixRepository);
        z0_2.r("permissionsRepository", preferencesContract);
        z0_2.r("requestNotificationPermissionNotifier", statusEventStream);
        // Getter numbers 0 to 6 and setter numbers 0 to 2 each appear once, so each field is
        // backed by a different variant over its source.
        this.isOnboardingComplete = new NotificationPermissionGetter(1, profileRepositoryHolder);
        this.getPromptCount = new NotificationPermissionGetter(2, preferencesContract);
        this.setPromptCount = new NotificationPermissionSetter(0, preferencesContract);
        this.getLastPromptTime = new NotificationPermissionGetter(3, preferencesContract);
        this.setLastPromptTime = new NotificationPermissionSetter(1, preferencesContract);
        this.hasNotificationConsent = new NotificationPermissionGetter(4, preferencesContract);
        this.setNotificationDismissed = new NotificationPermissionSetter(2, preferencesContract);
        this.hasNotificationPermission = new NotificationPermissionGetter(5, permissionStatusChecker);
        this.onPromptShown = new NotificationPermissionGetter(6, statusEventStream);
        this.getBrateNix = new NotificationPermissionGetter(0, brateNixRepository);
    }

    /** The name the lists tab's create-list check calls this check by. */
    public final void requestPermission() {
        showPromptIfEligible();
    }

    /**
     * The elapsed-time check runs only when all five cheaper conditions hold. Prompt counts 0, 1
     * and 2 pass the promptCount < 3 test, so at most three prompts are ever recorded.
     */
    public final void showPromptIfEligible() {
        int promptCount = ((Number) this.getPromptCount.invoke()).intValue();
        boolean shouldPrompt = false;
        if (((Boolean) this.isOnboardingComplete.invoke()).booleanValue() && this.getBrateNix.invoke() == BrateNixType.INSTORE && !((Boolean) this.hasNotificationPermission.invoke()).booleanValue() && !((Boolean) this.hasNotificationConsent.invoke()).booleanValue() && promptCount < 3) {
            long time = ((Number) this.getLastPromptTime.invoke()).longValue();
            // A stored time of 0 or less counts as never prompted: j stays 0 and the prompt is
            // allowed.
            long j = 0;
            if (time > 0) {
                j = System.currentTimeMillis() - time;
            }
            // Prompts at most once a day
            boolean z2 = true;
            // toDays truncates, so 23 hours elapsed gives 0 days and blocks the prompt, while 25
            // hours gives 1 and allows it. If the clock has moved backwards, j is negative, toDays
            // is below 1, and the prompt is blocked.
            if (j != 0 && TimeUnit.MILLISECONDS.toDays(j) < 1) {
                z2 = false;
            }
            if (z2) {
                shouldPrompt = true;
            }
        }
        if (shouldPrompt) {
            // The count and the time are written before onPromptShown fires, so a call that
            // re-enters during the callback sees the updated state and is throttled.
            this.setPromptCount.invoke(Integer.valueOf(promptCount + 1));
            this.setLastPromptTime.invoke(Long.valueOf(System.currentTimeMillis()));
            this.onPromptShown.invoke();
        }
    }
}
