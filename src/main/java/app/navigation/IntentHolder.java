package app.navigation;

import android.content.Intent;

/**
 * Holds one static Intent, and both fields refer to that same object.
 */
public abstract class IntentHolder {
    public static final Intent sharedIntent = new Intent();

    public static final Intent baseIntent = sharedIntent;
}
