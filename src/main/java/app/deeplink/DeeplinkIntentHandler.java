/*
 * Declares a single callback through which an implementer receives an Android Intent to act on.
 */
package app.deeplink;

import android.content.Intent;

public interface DeeplinkIntentHandler {
    void handleIntent(Intent intent);
}
