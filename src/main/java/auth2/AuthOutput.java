/*
 * Carries the ActivityResult that AuthResultContract builds from an activity's result code and
 * data.
 */
package auth2;

import androidx.activity.result.ActivityResult;

public final class AuthOutput {
    public final ActivityResult activityResult;

    public AuthOutput(ActivityResult activityResult) {
        this.activityResult = activityResult;
    }
}
