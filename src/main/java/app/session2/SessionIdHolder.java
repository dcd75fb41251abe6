/*
 * Keeps a random UUID session id and the time of the last activity. refreshIfExpired replaces the
 * id after a long idle gap and stamps the activity time on every call.
 */
package app.session2;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class SessionIdHolder {

    public long lastActiveAt = System.currentTimeMillis();
    public String sessionId;

    public SessionIdHolder() {
        String uuid = UUID.randomUUID().toString();
        z0_2.q("randomUUID().toString()", uuid);
        this.sessionId = uuid;
    }

    // Starts a new session id after more than 30 minutes of inactivity.
    public final void refreshIfExpired() {
        // toMinutes truncates, so a gap of 30 min 59 s gives 30 and keeps the id; only 31 whole
        // minutes or more roll it.
        boolean z = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - this.lastActiveAt) > 30;
        if (z) {
            String uuid = UUID.randomUUID().toString();
            z0_2.q("randomUUID().toString()", uuid);
            this.sessionId = uuid;
        }
        // Set on every call, expired or not, so each call restarts the idle window.
        this.lastActiveAt = System.currentTimeMillis();
    }
}
