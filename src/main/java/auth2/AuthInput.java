/*
 * Carries the Intent that AuthResultContract launches exactly as given.
 */
package auth2;

import android.content.Intent;

public final class AuthInput {
    public final Intent intent;

    public AuthInput(Intent intent) {
        this.intent = intent;
    }
}
