/*
 * Holds one shared FacebookSdkBridge, built with arguments 2 and 0 at class load.
 */
package defaults;

import app.init2.FacebookSdkBridge;

public abstract class DefaultConfig {

    public static final FacebookSdkBridge defaultConfig;

    static {
        defaultConfig = new FacebookSdkBridge(2, 0);
    }
}
