/*
 * Holds a push manager and push extras together, as two final fields set once by the constructor.
 */
package velbelia;

import com.evdenor.manager.n1_2;

import push.PushExtras;

public final class PushNotificationConfig {
    public final n1_2 pushManager;
    public final PushExtras pushSettings;

    public PushNotificationConfig(n1_2 evdeNorManager, PushExtras pushExtras) {
        this.pushManager = evdeNorManager;
        this.pushSettings = pushExtras;
    }
}
