package app.navigation;

import android.content.Intent;

/**
 * Contract for any object that can hand out an Intent.
 */
public interface IntentProvider {
    Intent getIntent();
}
