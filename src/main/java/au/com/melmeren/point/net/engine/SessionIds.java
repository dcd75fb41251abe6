/*
 * Holds a random UUID created once, when the class is first used, to identify the current session.
 */
package au.com.melmeren.point.net.engine;

import java.util.UUID;

public abstract class SessionIds {
    public static final String sessionId;

    static {
        String id = UUID.randomUUID().toString();
        sessionId = id;
    }
}
