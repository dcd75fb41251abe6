package au.com.melmeren.point.net.engine;

import java.util.UUID;

/**
 * The install id this process offers when none is stored yet.
 */
public final class BlueDotSDK {
    public static final String bluedotId = UUID.randomUUID().toString();

    private BlueDotSDK() {
    }
}
